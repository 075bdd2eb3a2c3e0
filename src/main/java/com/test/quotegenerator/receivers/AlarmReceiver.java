/*
 * On each alarm, shows one randomly chosen notification message in the selected language when
 * notifications are enabled and messages exist. It then logs an analytics event and schedules the
 * next alarm.
 */
package com.test.quotegenerator.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.test.quotegenerator.ghostanalytics.AnalyticsHelper;
import com.test.quotegenerator.utils.PrefManager;
import com.test.quotegenerator.utils.UtilsLocalNotifications;

import java.util.List;
import java.util.Random;

import timber.log.Timber;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.i("Alarm received");

        PrefManager manager = PrefManager.instance();

        // Both checks are needed: notifications can be switched off, or never loaded.
        if (manager.isNotificationsEnabled() && manager.getNotifications() != null) {
            List<String> messages = manager.getNotifications().getMessages(manager.getSelectedLanguage());

            if (messages != null && messages.size() > 0) {
                Random rand = new Random();
                // nextInt(size) yields an index from 0 to size-1, e.g. 0 to 2 for three messages.
                String message = messages.get(rand.nextInt(messages.size()));
                UtilsLocalNotifications.showNotification(context, message);
            }
        }

        AnalyticsHelper.sendAppEvent("NotificationReceived");
        // Runs even when nothing was shown, so later alarms keep being scheduled after
        // notifications are disabled or messages are missing.
        UtilsLocalNotifications.setupAlarmByTime(context, UtilsLocalNotifications.getNextNotificationTime());
    }
}
