/*
 * Turns notification-type push messages into system notifications and forwards their content to
 * the app. onMessage drops messages that need a network while offline and messages whose TTL has
 * expired. It adjusts the icon URL for screen density, then either calls showNotification or only
 * tracks the message, depending on a stored flag. Whatever the display outcome, it then starts a
 * RECEIVE service intent carrying the custom data and content fields. showNotification
 * de-duplicates by message id in MessageDatabase, builds the Notification, and posts it either
 * directly or through NotificationSoundTask once a custom sound is ready. A NotificationException
 * from showNotification makes onMessage store the message and schedule a retry job.
 */
package app.push;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.widget.RemoteViews;

import com.pushpole.sdk.Constants;
import com.pushpole.sdk.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;

import c7.NotificationRetryStore;
import d7.Message;
import d7.NetworkUtils;
import d7.PushMessage;
import f7.ImageDownloader;
import g0.JsonSerializer;
import h7.MessageDatabase;
import h7.PrefStore;
import i7.NotificationException;
import j7.LogEntry;
import j7.Log2;
import l7.JobScheduler;
import l7.NotificationEvents;
import n.StringUtils;
import p7.ChannelHelper;
import p7.DataMap;
import p7.DefaultChannelHelper;
import p7.NotificationParams;
import p7.RequestIdGenerator;
import androidx.core.app.NotificationManagerCompat;
import x6.Callback;

public final class PushMessageHandler implements Callback {
    /**
     * Shared by every NotificationSoundTask started from this handler. Each task releases the
     * previous player before creating its own, and the delayed stop reads this field, so it acts
     * on whichever player is current when it fires.
     */
    public MediaPlayer ringtonePlayer;
    public Context context;

    public PushMessageHandler(Context context) {
        this.context = context;
    }

    @Override
    public final void onMessage(Message message) {
        // Only the NOTIFICATION type or the second type from Constants.a get past this point.
        // Every other message returns before the PushMessage cast below.
        if (!Message.MessageType.NOTIFICATION.equals(message.getType()) && !Constants.a("").equals(message.getType())) {
            return;
        }

        // Assumes any message that passes the type filter is a PushMessage; any other class throws
        // ClassCastException here.
        PushMessage pushMessage = (PushMessage) message;

        // Offline messages flagged as needing the network are dropped outright, with no retry
        // scheduled.
        if (pushMessage.requiresNetwork && !NetworkUtils.isConnected(context)) {
            return;
        }

        // A ttl of zero or less means no expiry check; a positive ttl requires isActive to pass
        // before anything is shown or forwarded.
        boolean isTtlPresent = false;
        if (pushMessage.ttl > 0) {
            isTtlPresent = true;
        }

        if (isTtlPresent && !pushMessage.isActive(context)) {
            return;
        }

        // A suffix chosen by the screen-density bucket is spliced in before the file extension.
        // Example with suffix S: "a/icon.png" becomes "a/icon" + S + ".png". The rewritten URL
        // replaces the message's own iconUrl, so both the large-icon download and the forwarded
        // content use it.
        if (pushMessage.iconUrl != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int densityDpi = metrics.densityDpi;
            String m = "";
            if (densityDpi <= DisplayMetrics.DENSITY_MEDIUM) {
                m = "";
            } else if (densityDpi <= DisplayMetrics.DENSITY_HIGH) {
                m = "";
            } else if (densityDpi <= DisplayMetrics.DENSITY_XHIGH) {
                m = "";
            } else if (densityDpi > DisplayMetrics.DENSITY_XXHIGH && densityDpi <= DisplayMetrics.DENSITY_XXHIGH) {
                m = "";
            } else {
                m = "";
            }

            // The URL must contain a '.'. Without one, lastIndexOf returns -1 and substring
            // throws.
            String extension = pushMessage.iconUrl.substring(pushMessage.iconUrl.lastIndexOf("."));
            String iconUrl = pushMessage.iconUrl.substring(0, pushMessage.iconUrl.lastIndexOf("."));
            iconUrl = iconUrl.concat(m).concat(extension);

            Log2.debug("Notification Icon url for this device ",
                    new LogEntry("density", String.valueOf(metrics.densityDpi), "Icon url", iconUrl));

            pushMessage.iconUrl = iconUrl;
        }

        // Reads a stored boolean flag that defaults to false when absent.
        boolean isRegistered = PrefStore.getInstance(context).getBoolean(Constants.a(""), false);

        boolean hasTitle = pushMessage.title != null;

        // Decision table for a message that is displayable and has a title. With the flag false,
        // it is shown. With the flag true, it is shown only if forceDisplay is set; otherwise it
        // is only tracked with event 3. A message missing either condition is neither shown nor
        // tracked.
        if (pushMessage.displayable && hasTitle && (!isRegistered || pushMessage.forceDisplay)) {
            try {
                showNotification(pushMessage);
            } catch (NotificationException e) {
                // The retry store is cleared before this message is saved. A NotificationEvents
                // job is then scheduled with the message id and a "true" marker, so showing can be
                // attempted again later.
                NotificationRetryStore.clear();
                NotificationRetryStore.save(context, pushMessage);

                DataMap nextJobData = new DataMap();
                nextJobData.put(Constants.a(""), pushMessage.messageId);
                nextJobData.put(Constants.a(""), "true");

                Log2.error("First attempt at loading notification failed, scheduling task");
                JobScheduler.getInstance(context).schedule(NotificationEvents.class, nextJobData, null);
            }
        } else if (isRegistered && pushMessage.displayable && hasTitle) {
            NotificationEvents.track(3, context, pushMessage.messageId);
        }

        // Reached for every message that passed the filters above, whether the notification was
        // shown, only tracked, or failed. setPackage limits the intent to this app.
        Intent intent = new Intent("com.pushpole.sdk.RECEIVE");
        intent.setPackage(context.getPackageName());

        // The json extra is added only when custom data exists, so receivers must handle its
        // absence.
        if (pushMessage.customData != null) {
            Log2.info("Invoking custom message handler", new LogEntry("Custom Message", pushMessage.customData.toJson().toString()));
            intent.putExtra("json", JsonSerializer.serialize(pushMessage.customData));
        }

        // All eight content fields are put into the map even when null, and the map is serialized
        // as the messageContent extra.
        DataMap dataMap = new DataMap();

        dataMap.put("title", pushMessage.title);
        dataMap.put("content", pushMessage.content);
        dataMap.put("bigTitle", pushMessage.bigTitle);
        dataMap.put("bigContent", pushMessage.bigContent);
        dataMap.put("summary", pushMessage.summary);
        dataMap.put("imageUrl", pushMessage.imageUrl);
        dataMap.put("iconUrl", pushMessage.iconUrl);
        dataMap.put("ticker", pushMessage.ticker);

        intent.putExtra("messageContent", JsonSerializer.serialize(dataMap));

        context.startService(intent);
    }

    public final void showNotification(PushMessage pushMessage) throws NotificationException {
        // The database is opened here and not closed in this method.
        MessageDatabase db = MessageDatabase.getInstance(context);

        db.open();

        // A message id seen before is dropped, unless the message has a positive ttl or forceShow.
        // Those are shown again without a second insert.
        boolean alreadyReceived = db.contains(pushMessage.messageId);
        boolean duplicateNotification = false;
        boolean isTtlPresent = false;

        if (alreadyReceived) {

            if (pushMessage.ttl > 0) {
                isTtlPresent = true;
            }

            if (!isTtlPresent && !pushMessage.forceShow) {
                duplicateNotification = true;
                Log2.warn("Ignoring duplicate notification with MessageID = " + pushMessage.messageId);
            }
        }

        if (duplicateNotification) {
            return;
        }

        // if not duplicate add to list of receive msg ids
        if (!alreadyReceived) {
            String messageId = pushMessage.messageId;
            int messageType = Message.MessageType.NOTIFICATION.value;
            // The receive moment is stored twice: as a yyyy-MM-dd text date and as epoch
            // milliseconds.
            String receiveDate = DateFormat.format("yyyy-MM-dd", new Date()).toString();
            long receiveTime = new Date().getTime();

            if (!db.contains(messageId)) {
                ContentValues messageSqlVal = new ContentValues();

                messageSqlVal.put("gcm_msg_id", messageId);
                messageSqlVal.put("msg_type", messageType);
                messageSqlVal.put("msg_create_date", receiveDate);
                messageSqlVal.put("msg_create_time", receiveTime);

                try {
                    // A failed insert is only logged; building and posting the notification
                    // continues either way.
                    long newRowId = db.database.insertOrThrow("_upstream_n_notif_table", null, messageSqlVal);
                    if (newRowId == -1) {
                        Log2.warn("Inserting notification messageId to android sqlite DB failed.");
                    }
                } catch (SQLException e) {
                    Log2.error("Error when inserting notification messageId to android sqlite DB: " + e.getMessage(), e);
                }
            }
        }

        // The id is random, so each call posts a separate notification rather than replacing an
        // earlier one for the same message. The same id is later used by notify and by the delete
        // intent.
        int notificationId = RequestIdGenerator.random.nextInt();
        NotificationParams params = new NotificationParams(context, pushMessage, notificationId);

        Notification.Builder builder = new Notification.Builder(params.context);

        // pick the notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = params.message.channelId;
            if (channelId != null && !channelId.isEmpty()) {
                ChannelHelper.setChannelId(builder, params.message.channelId);
            } else if (params.message.isSilent() && params.message.ledColor != 0) {
                ChannelHelper.setChannelId(builder, "__pushpole_notif_silent_channel_id" + params.message.ledColor);
                String silentChannelId = "__pushpole_notif_silent_channel_id" + params.message.ledColor;
                params.createChannel(params.message.ledColor, silentChannelId, "Alternative Channel", true);
            } else if (params.message.isSilent() && params.message.ledColor == 0) {
                DefaultChannelHelper.apply(builder);
                params.createChannel(0, "__pushpole_notif_silent_channel_id", "Alternative Channel", true);
            } else if (!params.message.isSilent() && params.message.ledColor != 0) {
                ChannelHelper.setChannelId(builder,
                        Constants.a("") + params.message.ledColor);
                String ledChannelId = Constants.a("")
                        + params.message.ledColor;
                String ledChannelName = Constants.a("");
                params.createChannel(params.message.ledColor, ledChannelId, ledChannelName, false);
            } else if (!params.message.isSilent() && params.message.ledColor == 0) {
                ChannelHelper.setChannelId(builder, Constants.a(""));
                params.createChannel(0, Constants.a(""),
                        Constants.a(""), false);
            }
        }

        // Random request codes keep each PendingIntent distinct, so FLAG_UPDATE_CURRENT cannot
        // overwrite the extras of another notification's intent.
        PendingIntent contentIntent = PendingIntent.getService(params.context, RequestIdGenerator.random.nextInt(),
                params.createActionIntent(params.message.action, null), PendingIntent.FLAG_UPDATE_CURRENT);
        Context paramsContext = params.context;
        int deleteRequestCode = RequestIdGenerator.random.nextInt();
        // The delete intent carries the notification id, the message id, a third fixed entry and
        // params.getData(). It is built by JobScheduler.createIntent, so dismissing the
        // notification starts that service path.
        DataMap deleteData = new DataMap();
        deleteData.put(Constants.a(""), String.valueOf(params.notificationId));
        deleteData.put(Constants.a(""), params.message.messageId);
        deleteData.put(Constants.a(""),
                Constants.a(""));
        deleteData.put("data", params.getData());
        PendingIntent deleteIntent = PendingIntent.getService(paramsContext, deleteRequestCode,
                JobScheduler.getInstance(params.context).createIntent(deleteData), PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(contentIntent).setDeleteIntent(deleteIntent);

        String backgroundImageUrl = params.message.backgroundImageUrl;
        // A background image swaps the title and text for a custom RemoteViews layout. A failed
        // download throws NotificationException, which makes onMessage schedule a retry.
        if (backgroundImageUrl != null && !backgroundImageUrl.isEmpty()) {
            RemoteViews views = new RemoteViews(params.context.getPackageName(), R.layout.pushpole_custom_notification);
            Bitmap bitmap = ImageDownloader.download(params.message.backgroundImageUrl);
            if (bitmap == null) {
                throw new NotificationException("Downloading pushpole_custom_notification big icon failed");
            }
            views.setImageViewBitmap(R.id.pushpole_notif_bkgrnd_image, bitmap);
            builder.setContent(views);
        } else {
            builder.setContentTitle(params.message.title);
            builder.setContentText(params.message.content);
        }

        String ticker = params.message.ticker;
        if (ticker != null && !ticker.isEmpty()) {
            builder.setTicker(params.message.ticker);
        }

        // BigPicture style is used when imageUrl is set. Otherwise BigText style is used if a big
        // title or big content exists, and neither style is applied when both are missing.
        Notification.Style style = null;
        String imageUrl = params.message.imageUrl;
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Notification.BigPictureStyle pictureStyle = new Notification.BigPictureStyle();
            style = pictureStyle;
            String bigTitle = params.message.bigTitle;
            if (bigTitle != null && !bigTitle.isEmpty()) {
                pictureStyle.setBigContentTitle(params.message.bigTitle);
            }
            String summary = params.message.summary;
            if (summary != null && !summary.isEmpty()) {
                pictureStyle.setSummaryText(params.message.summary);
            }
            String bigIconUrl = params.message.bigIconUrl;
            if (bigIconUrl != null && !bigIconUrl.isEmpty()) {
                // A SecurityException is swallowed and only that image is skipped. A null bitmap
                // still throws NotificationException, because this catch does not cover it.
                try {
                    Bitmap bitmap = ImageDownloader.download(params.message.bigIconUrl);
                    if (bitmap == null) {
                        throw new NotificationException("Downloading pushpole_custom_notification big icon failed");
                    }
                    pictureStyle.bigLargeIcon(bitmap);
                } catch (SecurityException e) {
                }
            }
            String pictureUrl = params.message.imageUrl;
            if (pictureUrl != null && !pictureUrl.isEmpty()) {
                try {
                    Bitmap bitmap = ImageDownloader.download(params.message.imageUrl);
                    if (bitmap == null) {
                        throw new NotificationException("Downloading pushpole_custom_notification image failed");
                    }
                    pictureStyle.bigPicture(bitmap);
                } catch (SecurityException e) {
                }
            }
        } else {
            String bigTitle = params.message.bigTitle;
            String bigContent = params.message.bigContent;
            boolean hasBigTitle = bigTitle != null && !bigTitle.isEmpty();
            boolean hasBigContent = bigContent != null && !bigContent.isEmpty();
            if (hasBigTitle || hasBigContent) {
                Notification.BigTextStyle textStyle = new Notification.BigTextStyle();
                style = textStyle;
                // Each missing half of the big text falls back to the normal field. Example:
                // bigTitle empty and bigContent "X" give the title as heading and "X" as body.
                textStyle.setBigContentTitle(hasBigTitle ? params.message.bigTitle : params.message.title);
                textStyle.bigText(hasBigContent ? params.message.bigContent : params.message.content);
                String summary = params.message.summary;
                if (summary != null && !summary.isEmpty()) {
                    textStyle.setSummaryText(params.message.summary);
                }
            }
        }

        if (style != null) {
            builder.setStyle(style);
        }

        String largeIconUrl = params.message.iconUrl;
        boolean hasLargeIcon = largeIconUrl != null && !largeIconUrl.isEmpty();
        PushMessage message = params.message;
        int smallIcon;
        // Small icon order: the SDK icon if requested; otherwise a drawable named after
        // smallIconName, falling back to the app icon; with no name, "ic_silhouette" or else the
        // app icon. Spaces and dashes become underscores, so "bell-ring icon" looks up
        // "bell_ring_icon". getIdentifier returns 0 when nothing matches.
        if (message.usePushpoleIcon) {
            smallIcon = R.drawable.ic_pushpole;
            builder.setSmallIcon(smallIcon);
        } else {
            String smallIconName = message.smallIconName;
            if (smallIconName != null && !smallIconName.isEmpty()) {
                String resourceName = "" + params.message.smallIconName.replaceAll("[- ]", "_");
                smallIcon = params.context.getResources().getIdentifier(resourceName, "drawable", params.context.getPackageName());
                if (smallIcon > 0) {
                    builder.setSmallIcon(smallIcon);
                } else {
                    builder.setSmallIcon(params.context.getApplicationInfo().icon);
                }
            } else {
                smallIcon = params.context.getResources().getIdentifier("ic_silhouette", "drawable", params.context.getPackageName());
                if (smallIcon <= 0) {
                    smallIcon = params.context.getApplicationInfo().icon;
                }
                builder.setSmallIcon(smallIcon);
            }
        }

        // Uses the density-adjusted URL from onMessage, with the same failure rules as the other
        // downloads.
        if (hasLargeIcon) {
            try {
                Bitmap bitmap = ImageDownloader.download(params.message.iconUrl);
                if (bitmap == null) {
                    throw new NotificationException("Downloading pushpole_custom_notification large image icon failed");
                }
                builder.setLargeIcon(bitmap);
            } catch (SecurityException e) {
            }
        }

        PushMessage lightsMessage = params.message;
        int ledColor = lightsMessage.ledColor;
        // Lights are set only for a non-zero color; zero means no LED.
        if (ledColor != 0) {
            builder.setLights(ledColor, lightsMessage.ledOnMs, lightsMessage.ledOffMs);
        }

        ArrayList buttons = params.message.buttons;
        if (buttons != null) {
            // Button icons resolve like the small icon, with "ic_empty" as the fallback, which can
            // itself be 0 if absent. Each button gets its own PendingIntent with a random request
            // code and the button's own data.
            for (PushMessage.Button button : (ArrayList<PushMessage.Button>) buttons) {
                Context buttonContext = params.context;
                String iconName = button.icon;
                int iconId;
                if (iconName == null) {
                    iconId = 0;
                } else {
                    String resourceName = "" + iconName.replaceAll("[- ]", "_");
                    iconId = buttonContext.getResources().getIdentifier(resourceName, "drawable", buttonContext.getPackageName());
                }
                if (iconId == 0) {
                    iconId = params.context.getResources().getIdentifier("ic_empty", "drawable", params.context.getPackageName());
                }
                PendingIntent actionIntent = PendingIntent.getService(params.context, RequestIdGenerator.random.nextInt(),
                        params.createActionIntent(button.action, button.getData()), 0);
                builder.addAction(iconId, button.text, actionIntent);
            }
        }

        // the custom sound is played separately, so only fall back to the default one
        if (!StringUtils.isNotEmpty(params.message.soundUrl)) {
            builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        }

        builder.setOngoing(params.message.ongoing);

        // MIN, LOW, DEFAULT and HIGH pass through unchanged, and every other value becomes MAX.
        // Example: priority 5 or -7 yields PRIORITY_MAX.
        int priority = params.message.priority;
        if (priority == Notification.PRIORITY_MIN) {
            builder.setPriority(Notification.PRIORITY_MIN);
        } else if (priority == Notification.PRIORITY_LOW) {
            builder.setPriority(Notification.PRIORITY_LOW);
        } else if (priority == Notification.PRIORITY_DEFAULT) {
            builder.setPriority(Notification.PRIORITY_DEFAULT);
        } else {
            builder.setPriority(priority != Notification.PRIORITY_HIGH ? Notification.PRIORITY_MAX : Notification.PRIORITY_HIGH);
        }

        Notification notification = builder.build();

        // Without a sound URL the notification is posted at once. Otherwise NotificationSoundTask
        // posts it from onPrepared or onError, after this method has returned.
        if (!StringUtils.isNotEmpty(pushMessage.soundUrl)) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(notificationId, notification);
        } else {
            NotificationSoundTask task = new NotificationSoundTask();
            task.execute(pushMessage.soundUrl, notificationId, notification);
        }

        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired, and
        // ON_AFTER_RELEASE keeps it on briefly after the immediate release.
        if (pushMessage.wakeScreen) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
                    | PowerManager.ON_AFTER_RELEASE, "com.pushpole.sdk.WAKE_LOCK");
            wakeLock.acquire();
            wakeLock.release();
        }

        // Before Android N, the hidden AppOps check is reached by reflection. Any reflection
        // failure counts as enabled. The result picks tracking event 1 for enabled or 4 for
        // disabled, recorded even when the sound task has not yet posted the notification.
        NotificationManagerCompat checker = NotificationManagerCompat.from(context);
        boolean enabled = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            enabled = checker.areNotificationsEnabled();
        } else {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            try {
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                int value = (Integer) opPostNotificationValue.get(Integer.class);
                if ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED) {
                    enabled = true;
                }
            } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException
                    | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                enabled = true;
            }
        }

        if (enabled) {
            NotificationEvents.track(
                    1,
                    context,
                    pushMessage.messageId);
        } else {
            NotificationEvents.track(
                    4,
                    context,
                    pushMessage.messageId);
        }
    }

    /**
     * Receives the sound URL, notification id and notification through execute, prepares a
     * MediaPlayer for the URL, and posts the notification from whichever listener fires.
     * onPrepared plays the sound and posts; onError posts without sound.
     */
    public final class NotificationSoundTask extends AsyncTask implements MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
        public String soundUrl;
        public int notificationId;
        public Notification notification;

        public NotificationSoundTask() {
        }

        @Override
        public final Object doInBackground(Object... params) {
            // The argument order must match the execute call in showNotification: String, then
            // Integer, then Notification.
            this.soundUrl = (String) params[0];
            this.notificationId = (Integer) params[1];
            this.notification = (Notification) params[2];

            String sound = soundUrl;

            // Releasing the earlier player means a newer notification cuts off any custom sound
            // still playing.
            if (ringtonePlayer != null) {
                ringtonePlayer.release();
            }

            ringtonePlayer = new MediaPlayer();

            try {
                ringtonePlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
                ringtonePlayer.setOnErrorListener(this);
                ringtonePlayer.setDataSource(sound);
                ringtonePlayer.prepareAsync();
                ringtonePlayer.setOnPreparedListener(this);
            } catch (Exception e) {
                Log2.error("Error in setting notification's sound url", e);
                onError(ringtonePlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }

            return null;
        }

        // A sound that can't be played still leaves the notification to be shown, without it.
        @Override
        public final boolean onError(MediaPlayer mp, int what, int extra) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId, notification);
            // Returning true tells MediaPlayer the error was handled.
            return true;
        }

        @Override
        public final void onPrepared(MediaPlayer mp) {
            NotificationManager manager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // In vibrate mode, default vibration is added and the custom sound is still started.
            // In silent mode the notification is posted without starting the player. Any other
            // mode plays and posts.
            int audioMode = audioManager.getRingerMode();
            if (audioMode == AudioManager.RINGER_MODE_VIBRATE) {
                notification.defaults |= Notification.DEFAULT_VIBRATE;
            } else if (audioMode == AudioManager.RINGER_MODE_SILENT) {
                manager.notify(notificationId, notification);
                return;
            }

            mp.start();
            manager.notify(notificationId, notification);

            // stop the custom sound after a few seconds
            new Handler(Looper.getMainLooper())
                    .postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (ringtonePlayer != null && ringtonePlayer.isPlaying()) {
                                    ringtonePlayer.stop();
                                }
                            } catch (Exception e) {
                                Log2.warn("Error in stopping media player of notification's sound", e);
                            }
                        }
                    }, 4000L);
        }
    }
}
