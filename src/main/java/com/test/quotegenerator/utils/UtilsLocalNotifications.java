/*
 * Schedules and posts a local notification. loadNotifications fetches the notifications model and
 * caches it in PrefManager. getNextNotificationTime and setupAlarmByTime arm a single wake-up
 * alarm that broadcasts to AlarmReceiver. showNotification posts a notification whose tap opens
 * MainActivity with the message passed as its first quote text. The alarm and the notification use
 * the same request code, and on Android 8 and later a channel is created before posting.
 */
package com.test.quotegenerator.utils;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.test.quotegenerator.R;
import com.test.quotegenerator.activities.MainActivity;
import com.test.quotegenerator.model.NotificationsModel;
import com.test.quotegenerator.network.ApiClient;
import com.test.quotegenerator.receivers.AlarmReceiver;

import java.util.Calendar;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import timber.log.Timber;

public class UtilsLocalNotifications {
    private static final int NOTIFICATION_HOUR = 18;
    private static final int ALARM_REQUEST_CODE = 1001;
    private static final String CHANNEL_ID = "daily_quote";

    public static void loadNotifications() {
        ApiClient.getInstance().getStaticApiService().getNotifications(new Callback<NotificationsModel>() {
            @Override
            public void success(NotificationsModel notifications, Response response) {
                // A null body leaves the cached model in place. A failure is only logged, so the
                // earlier cache also stays.
                if (notifications != null) PrefManager.instance().setNotifications(notifications);
            }

            @Override
            public void failure(RetrofitError error) {
                Timber.e("Notifications not loaded: " + error.getMessage());
            }
        });
    }

    // the next NOTIFICATION_HOUR o'clock that is at least a minute away
    public static long getNextNotificationTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, NOTIFICATION_HOUR);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Moves to tomorrow when today's target time has passed or is under a minute away. For
        // example, at 17:59:30 today's 18:00 is only 30 s ahead, so tomorrow's 18:00 is returned.
        if (calendar.getTimeInMillis() < System.currentTimeMillis() + 60000) calendar.add(Calendar.DAY_OF_YEAR, 1);
        return calendar.getTimeInMillis();
    }

    // the same request code and FLAG_UPDATE_CURRENT make each call replace the earlier alarm
    public static void setupAlarmByTime(Context context, long time) {
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, ALARM_REQUEST_CODE,
                new Intent(context, AlarmReceiver.class), flags());
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, time, alarmIntent);
    }

    public static void showNotification(Context context, String message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists is allowed, so this step runs on every call.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(context, MainActivity.class).putExtra(MainActivity.FIRST_QUOTE_TEXT, message)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The notification id equals ALARM_REQUEST_CODE, so a new notification replaces any
        // earlier one that is still shown.
        manager.notify(ALARM_REQUEST_CODE, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, ALARM_REQUEST_CODE, open, flags()))
                .build());
    }

    private static int flags() {
        // FLAG_UPDATE_CURRENT puts the latest intent's extras into the existing PendingIntent.
        // FLAG_IMMUTABLE exists only from Android 6, so it is added only there, and newer Android
        // versions require a mutability flag.
        return PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
    }
}
