// Stand-in for the PushPole SDK's resource ids (the library is not served here).
package com.pushpole.sdk;

public final class R {
    public static final class layout {
        public static final int pushpole_custom_notification = 0;
    }

    public static final class id {
        public static final int pushpole_notif_bkgrnd_image = 0;
    }

    public static final class drawable {
        public static final int ic_pushpole = 0;
    }
}
