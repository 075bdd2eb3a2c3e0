/*
 * Checks the local notification alarm with Robolectric shadows. alarms() reaches the shadow of the
 * system AlarmManager, and assertNextAlarmSet requires exactly one alarm that targets
 * AlarmReceiver at the time getNextNotificationTime reports, which must lie in the future. One
 * test fires the receiver by hand and checks the notification it shows; the other sends a boot
 * broadcast and checks that the alarm was set.
 */
package com.test.quotegenerator;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.test.quotegenerator.activities.MainActivity;
import com.test.quotegenerator.receivers.AlarmReceiver;
import com.test.quotegenerator.utils.PrefManager;
import com.test.quotegenerator.utils.UtilsLocalNotifications;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NotificationsTest extends AppTest {

    private static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    private static void assertNextAlarmSet() {
        // Exactly one alarm: firing the receiver must leave a single pending alarm, not add a
        // second one beside an earlier one.
        assertEquals(1, alarms().getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertEquals(UtilsLocalNotifications.getNextNotificationTime(), alarm.getTriggerAtMs());
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        // The alarm's PendingIntent must wrap an intent addressed to AlarmReceiver.
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void alarmShowsStoredTextAndSetsNextAlarm() throws Exception {
        // The stored notification texts must be present before the receiver runs, since the shown
        // text is checked against them.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return PrefManager.instance().getNotifications() != null;
            }
        });
        // Language 1 chooses the message list that getMessages(1) returns below.
        PrefManager.instance().setSelectedLanguage(1);
        Application app = RuntimeEnvironment.getApplication();
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        String text = shadowOf(shown.get(0)).getContentText().toString();
        assertTrue(text, PrefManager.instance().getNotifications().getMessages(1).contains(text));
        // Tapping the notification must open the app with the same text passed as
        // FIRST_QUOTE_TEXT.
        assertEquals(text, shadowOf(shown.get(0).contentIntent).getSavedIntent().getStringExtra(MainActivity.FIRST_QUOTE_TEXT));
        assertNextAlarmSet();
    }

    @Test
    public void bootSetsTheAlarm() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast is delivered on the main looper, so idling it runs the receiver before the
        // alarm is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNextAlarmSet();
    }
}
