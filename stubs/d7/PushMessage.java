// Stand-in for a push SDK internal: a notification message and its display options.
package d7;

import android.content.Context;

import java.util.ArrayList;

public class PushMessage extends Message {
    public String messageId;
    public String title;
    public String content;
    public String bigTitle;
    public String bigContent;
    public String summary;
    public String imageUrl;
    public String iconUrl;
    public String bigIconUrl;
    public String backgroundImageUrl;
    public String ticker;
    public String channelId;
    public String smallIconName;
    public String soundUrl;
    public Object action;
    public CustomData customData;
    public ArrayList buttons;
    public long ttl;
    public int ledColor;
    public int ledOnMs;
    public int ledOffMs;
    public int priority;
    public boolean requiresNetwork;
    public boolean displayable;
    public boolean forceDisplay;
    public boolean forceShow;
    public boolean usePushpoleIcon;
    public boolean ongoing;
    public boolean wakeScreen;

    public boolean isActive(Context context) {
        return false;
    }

    public boolean isSilent() {
        return false;
    }

    public static class CustomData {
        public Object toJson() {
            return "";
        }
    }

    public static class Button {
        public String icon;
        public String text;
        public Object action;

        public Object getData() {
            return null;
        }
    }
}
