/*
 * Checks the alarms that internalSetNotification schedules and internalCancelNotification removes,
 * as seen through Robolectric's alarm manager. The alarm's PendingIntent is then fired so that
 * MyReceiver posts the notification. The tests expect a one-shot alarm after the given seconds for
 * id 5, daily 8:00 alarms for id 1, and 72-hour alarms for id 2. The clock is pinned with clockAt
 * so that trigger times can be compared exactly.
 */
package com.calvonor.waterslide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;
import java.util.List;

/**
 * Job 6: alarms set and cancelled by MainActivity, delivered through MyReceiver. The app's
 * classes are instrumented, so that their clock is the one that the test sets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.calvonor.waterslide")
public class NotificationTest {
	/**
	 * One hour in milliseconds.
	 */
	private static final long HOUR = 3600 * 1000L;
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	private final AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
	private final NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

	private List<ScheduledAlarm> scheduled() {
		return shadowOf(alarms).getScheduledAlarms();
	}

	/** Sets the clock to today at the given time and returns it. */
	private long clockAt(int hour, int minute) {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, hour);
		c.set(Calendar.MINUTE, minute);
		// Zeroing seconds and milliseconds keeps the expected trigger times exact.
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		// Instrumented app code reads this clock. Returning the same instant lets each test build
		// its expected triggers from it.
		SystemClock.setCurrentTimeMillis(c.getTimeInMillis());
		return c.getTimeInMillis();
	}

	@Test
	public void setAndDeliver() throws Exception {
		long noon = clockAt(12, 0);
		// 60 seconds after noon gives noon + 60000 ms, and an interval of 0 means the alarm fires
		// once.
		activity.internalSetNotification(5, 0, 60, "Water Slide", "Come back");
		ScheduledAlarm alarm = scheduled().get(0);
		assertEquals(noon + 60000, alarm.getTriggerAtMs());
		assertEquals(0, alarm.getIntervalMs());

		// Fires the alarm's intent, then runs the main looper so that MyReceiver handles it and
		// posts the notification.
		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		Notification n = shadowOf(notifications).getNotification(5);
		assertEquals("Water Slide", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Come back", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// Exactly FLAG_AUTO_CANCEL and no other flag.
		assertEquals(Notification.FLAG_AUTO_CANCEL, n.flags);
		assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void cancelRemovesOnlyThatId() {
		// Id 2 schedules a 72-hour repeating alarm, so after id 5 is cancelled it is the one left.
		activity.internalSetNotification(2, 0, 0, "t", "m");
		activity.internalSetNotification(5, 0, 60, "t", "m");
		activity.internalCancelNotification(5);
		assertEquals(1, scheduled().size());
		assertEquals(72 * HOUR, scheduled().get(0).getIntervalMs());
	}

	@Test
	public void schedules() {
		long sixOClock = clockAt(6, 0);
		// At 6:00, id 1 fires at 8:00 the same day, 2 hours on, and repeats every 24 hours.
		activity.internalSetNotification(1, 0, 99, "t", "m");
		assertEquals(sixOClock + 2 * HOUR, scheduled().get(0).getTriggerAtMs());
		assertEquals(24 * HOUR, scheduled().get(0).getIntervalMs());

		// A second argument of 1 moves the alarm a day later: 8:00 tomorrow is 6:00 + 26 h.
		activity.internalSetNotification(1, 1, 99, "t", "m");
		assertEquals(sixOClock + 26 * HOUR, scheduled().get(0).getTriggerAtMs());

		long halfPastEight = clockAt(8, 30);
		// At 8:30, today's 8:00 has passed, so the next 8:00 is 23 h 30 min away.
		activity.internalSetNotification(1, 0, 99, "t", "m");
		assertEquals(halfPastEight + 23 * HOUR + 30 * 60000, scheduled().get(0).getTriggerAtMs());

		// Removing id 1 leaves id 2's alarm as the only one, at index 0.
		activity.internalCancelNotification(1);
		activity.internalSetNotification(2, 0, 99, "t", "m");
		// For id 2 the 99 seconds play no part: it fires 72 h from now and repeats every 72 h.
		assertEquals(halfPastEight + 72 * HOUR, scheduled().get(0).getTriggerAtMs());
		assertEquals(72 * HOUR, scheduled().get(0).getIntervalMs());
	}

	@Test
	public void intentMissingAnExtraPostsNothing() {
		// The intent carries only a title, a message and an id, and the receiver is expected to
		// post nothing for it.
		Intent intent = new Intent(activity, MyReceiver.class).putExtra("title", "t").putExtra("message", "m").putExtra("id", 3);
		new MyReceiver().onReceive(activity, intent);
		assertNull(shadowOf(notifications).getNotification(3));
	}
}
