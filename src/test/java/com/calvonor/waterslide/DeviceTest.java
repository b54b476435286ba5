/*
 * Checks what MainActivity reports about the device: SDK level, model, screen size in inches,
 * network access, and its debug log.
 */
package com.calvonor.waterslide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Job 7: the device facts that the game asks for. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
	/**
	 * Each call launches a new activity, so qualifiers set before it take effect.
	 */
	private static MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void deviceFacts() {
		MainActivity activity = launch();
		assertEquals(Build.VERSION.SDK_INT, activity.GetSDKVersion());
		assertEquals(Build.MODEL, activity.getModel());
		assertEquals(0, activity.internalGetTimeLeft());
		activity.internalDebugLog("hello");
		// internalDebugLog writes at warning level under the tag "tag".
		ShadowLog.LogItem item = ShadowLog.getLogsForTag("tag").get(0);
		assertEquals(Log.WARN, item.type);
		assertEquals("hello", item.msg);
	}

	@Test
	public void screenInEitherOrientation() {
		// The same 360x640 dp xxhdpi screen in both orientations. At 480 dpi (3x), 640 dp is 1920
		// px, or 4.0 in, and 360 dp is 1080 px, or 2.25 in. The diagonal is sqrt(4.0² + 2.25²),
		// about 4.59. Width is expected to be the longer side whichever way the device is held.
		for (String qualifiers : new String[] {"w360dp-h640dp-port-xxhdpi", "w640dp-h360dp-land-xxhdpi"}) {
			RuntimeEnvironment.setQualifiers(qualifiers);
			MainActivity activity = launch();
			assertEquals(qualifiers, 4.59, activity.GetScreenInches(), 0.01);
			assertEquals(qualifiers, 4.0, activity.GetScreenInchesWidth(), 0.01);
			assertEquals(qualifiers, 2.25, activity.GetScreenInchesHeight(), 0.01);
		}
	}

	@Test
	public void networkConnectedOrNone() {
		MainActivity activity = launch();
		assertTrue(activity.isNetworkAccess());
		// A null active network stands for a device with no connection.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(activity.isNetworkAccess());
	}
}
