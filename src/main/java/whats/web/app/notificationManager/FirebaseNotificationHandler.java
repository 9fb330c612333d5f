/*
 * Receives Firebase Cloud Messaging data messages and, when the package named in app_id is not
 * installed, builds and posts a notification from the message's fields. onMessageReceived filters
 * on purchase state and installation, then createNotification assembles the builder: text, icon,
 * colour, an optional large icon and big picture loaded synchronously through Glide, and the
 * ongoing and auto-cancel flags. A tap sends a broadcast to NotificationBroadcastReceiver carrying
 * click_to_action. Every notification is posted under id 177, so a new one replaces the previous
 * one.
 */
package whats.web.app.notificationManager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.concurrent.ExecutionException;

import whats.web.app.Whatscan;
import whats.web.app.activity.MainActivity;
import whats.web.app.utils.SharedPrefUtils;

public class FirebaseNotificationHandler extends FirebaseMessagingService {

    /**
     * Alternating off and on durations in milliseconds, starting with a 100 ms wait; applied to
     * every notification built here.
     */
    private final long[] vibrationPattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};
    /**
     * Fetched on the first notification and reused afterwards.
     */
    private NotificationManager notificationManager;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Map<String, String> data = remoteMessage.getData();
        // Purchased users only see messages flagged for everyone
        if (SharedPrefUtils.getInstance(this).getPurchased()) {
            // Boolean.parseBoolean returns false for a missing key, so purchased users never see a
            // message without showToAll set to true, while non-purchased users pass this check for
            // every message.
            if (!Boolean.parseBoolean(data.get("showToAll"))) {
                return;
            }
        }

        String small_icon = data.get("small_icon");
        String appName = data.get("app_name");
        String app_name_color = data.get("app_name_color");
        String subtitle = data.get("subtitle");
        String title = data.get("title");
        String text = data.get("text");
        String summary_text = data.get("summary_text");
        String large_icon = data.get("large_icon");
        String feature_image = data.get("feature_image");
        String click_to_action = data.get("click_to_action");
        String app_id = data.get("app_id");
        String auto_cancel = data.get("auto_cancel");
        String on_going = data.get("on_going");


        // Only notify when the promoted app is not installed yet
        if (app_id != null && !app_id.isEmpty()) {
            if (!appInstalledOrNot(app_id)) {
                try {
                    // The Glide loads inside createNotification block this thread, which is why
                    // the checked exceptions from futureTarget.get() reach this point.
                    createNotification(small_icon, appName, app_name_color, subtitle, title, text, summary_text, large_icon, feature_image, click_to_action, auto_cancel, on_going);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag that the exception cleared, so code further up
                    // can still see it.
                    Thread.currentThread().interrupt();
                }
            }
        }


    }

    private void createNotification(String small_icon, String appName, String app_name_color, String subtitle, String title, String text, String summary_text, String _large_icon, String _feature_image, String _click_to_action, String _auto_cancel, String _on_going) throws ExecutionException, InterruptedException {
        Intent notificationIntent;
        PendingIntent contentIntent;
        Intent broadcastIntent = new Intent(this, NotificationBroadcastReceiver.class);
        broadcastIntent.setAction("Clicked");
        broadcastIntent.putExtra("key", "key");
        broadcastIntent.putExtra("click_to_action", _click_to_action);
        // The same value is used as the PendingIntent request code and as the id passed to notify
        // below.
        broadcastIntent.putExtra("_notificationId", 177);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From M onward the broadcast intent is immutable. Every release updates the extras of
            // an existing PendingIntent that has the same request code.
            contentIntent = PendingIntent.getBroadcast(this, 177, broadcastIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            contentIntent = PendingIntent.getBroadcast(this, 177, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }

        NotificationCompat.Builder mBuilder;
        // On O and later the channel given to the builder controls sound and vibration; older
        // versions rely on the priority set in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder = new NotificationCompat.Builder(this, Whatscan.CHANNEL_ID);
            notificationIntent = new Intent(this, Whatscan.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mBuilder
                    .setContentTitle(title)
                    .setContentText(text)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setContentIntent(contentIntent)
                    .setVibrate(vibrationPattern);

        } else {
            mBuilder = new NotificationCompat.Builder(this, Whatscan.CHANNEL_ID);
            notificationIntent = new Intent(this, MainActivity.class);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mBuilder
                        .setContentTitle(title)
                        .setContentText(text)
                        .setDefaults(NotificationCompat.DEFAULT_ALL)
                        .setVibrate(vibrationPattern)
                        .setContentIntent(contentIntent)
                        .setPriority(NotificationCompat.PRIORITY_HIGH);
            } else {
                mBuilder
                        .setContentTitle(title)
                        .setContentText(text)
                        .setDefaults(NotificationCompat.DEFAULT_ALL)
                        .setVibrate(vibrationPattern)
                        .setContentIntent(contentIntent)
                        .setPriority(NotificationCompat.PRIORITY_HIGH);
            }
        }

        if (small_icon != null && !small_icon.isEmpty()) {
            // A value such as R.drawable.name is resolved by getResourceId; a name with no
            // matching resource yields 0.
            mBuilder.setSmallIcon(getResourceId(small_icon));
        } else {
            mBuilder.setSmallIcon(android.R.drawable.ic_popup_reminder);
        }

        if (app_name_color != null && !app_name_color.isEmpty()) {
            // Color.parseColor accepts forms like #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on anything else, which nothing here catches.
            mBuilder.setColor(Color.parseColor(app_name_color));
        }

        if (subtitle != null && !subtitle.isEmpty()) {
            mBuilder.setSubText(subtitle);
        }
        if (_large_icon != null && !_large_icon.isEmpty()) {
            FutureTarget<Bitmap> futureTarget =
                    Glide.with(this)
                            .asBitmap()
                            .load(_large_icon)
                            .submit();
            // get() blocks until Glide finishes, which works because FCM calls onMessageReceived
            // off the main thread; a failed load throws ExecutionException.
            Bitmap bitmap = futureTarget.get();

            // The bitmap is copied as immutable before the target is cleared, because clearing may
            // return the loaded bitmap to Glide's pool.
            mBuilder.setLargeIcon(bitmap.copy(bitmap.getConfig(), false));
            // Clearing the target lets Glide reuse the bitmap; the builder has its own copy of the
            // image.
            Glide.with(this).clear(futureTarget);
        }

        if (_feature_image != null && !_feature_image.isEmpty()) {
            FutureTarget<Bitmap> futureTarget =
                    Glide.with(this)
                            .asBitmap()
                            .load(_feature_image)
                            .submit();

            Bitmap bitmap = futureTarget.get();
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle().bigPicture(bitmap.copy(bitmap.getConfig(), false));
            // The summary text appears only when the expanded big picture is shown.
            if (summary_text != null && !summary_text.isEmpty()) {
                bigPictureStyle.setSummaryText(summary_text);
            }
            mBuilder.setStyle(bigPictureStyle);
            Glide.with(this).clear(futureTarget);
        }

        if (_auto_cancel != null && !_auto_cancel.isEmpty()) {
            // The ongoing flag comes from on_going but is set only when auto_cancel is present;
            // Boolean.parseBoolean treats any value other than "true", ignoring case, as false.
            mBuilder.setOngoing(Boolean.parseBoolean(_on_going));
        }

        Notification notification = mBuilder.build();
        if (Boolean.parseBoolean(_auto_cancel)) {
            // Added to the other flags whenever auto_cancel is "true".
            notification.flags |= Notification.FLAG_AUTO_CANCEL;

        }
        // Reusing id 177 replaces any notification this service posted earlier rather than adding
        // a second one.
        notificationManager.notify(177, notification);

    }

    // Resolves a name like "R.drawable.icon" to its resource id
    private int getResourceId(String icon) {
        int small_icon;
        // Example: "R.drawable.icon" becomes "drawable.icon", which splits into type "drawable"
        // and name "icon"; a value with no remaining dot throws ArrayIndexOutOfBoundsException.
        String[] iconSplit = icon.replaceFirst("R.", "").split("\\.");
        small_icon = getResources().getIdentifier(iconSplit[1], iconSplit[0], getPackageName());
        return small_icon;
    }

    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            // Throws NameNotFoundException when no package with this name is visible to the app.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    public void onNewToken(String token) {
        // Only passes the token up; it is not stored or sent anywhere here.
        super.onNewToken(token);
    }


}
