/*
 * Launches MainActivity through its full start lifecycle and checks that it is registered as the
 * Unity player's activity. It also checks that it keeps the screen on, measures the screen,
 * prepares its full-screen ad unit, and opens a Flurry session, which it closes when stopped.
 * flurryLog is also used by AnalyticsTest.
 */
package com.calvonor.waterslide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Job 1, and the README's start command: MainActivity launched as the Unity player starts it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/**
	 * Joins every FlurryAgent log message, each ending in a newline, in the order logged.
	 */
	static String flurryLog() {
		StringBuilder b = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FlurryAgent")) {
			b.append(item.msg).append('\n');
		}
		return b.toString();
	}

	@Test
	public void start() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();

		assertSame(activity, UnityPlayer.currentActivity);
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertTrue(activity.GetScreenInches() > 0);
		assertNotNull(activity.m_JinghaiAds.kFullScreenAds);
		// Launching logs exactly one line: a session start with the key placeholder and the
		// activity's class name.
		assertEquals("start session YOUR_FLURRY_API_KEY " + MainActivity.class.getName() + "\n", flurryLog());

		controller.pause().stop();
		// endsWith, because the start line comes before the end line.
		assertTrue(flurryLog().endsWith("end session " + MainActivity.class.getName() + "\n"));
	}
}
