/*
 * After the device boots, schedules the next local-notification alarm at the computed next
 * notification time.
 */
package com.test.quotegenerator.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.test.quotegenerator.utils.UtilsLocalNotifications;

import timber.log.Timber;

public class StartupReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Timber applies this tag only to the next log call, which is the boot message.
        Timber.tag(StartupReceiver.class.getSimpleName());
        Timber.i("Device booted");
        UtilsLocalNotifications.setupAlarmByTime(context, UtilsLocalNotifications.getNextNotificationTime());
    }
}
