package whats.web.app.notificationManager;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Receives the tap on a promotional notification: opens its click_to_action link and clears the
 * notification.
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"Clicked".equals(intent.getAction())) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(intent.getIntExtra("_notificationId", 177));
        String clickToAction = intent.getStringExtra("click_to_action");
        if (clickToAction != null && !clickToAction.isEmpty()) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(clickToAction));
            view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(view);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
