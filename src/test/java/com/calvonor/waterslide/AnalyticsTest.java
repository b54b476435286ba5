/*
 * Calls every flurryEvent_ method of FlurryEventActivity on a launched MainActivity by reflection.
 * Each call must leave exactly one "event Group {key=value}" line in the Flurry log, and that line
 * must contain every argument passed in.
 */
package com.calvonor.waterslide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;

/** Job 8: each flurryEvent_* method logs one event under its group's name with its parameter. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	/**
	 * Drops the session lines, such as the start line logged at launch, so that only event lines
	 * are compared.
	 */
	private static String events() {
		return StartTest.flurryLog().replaceAll("(?m)^.*session.*\n", "");
	}

	@Test
	public void everyEventIsLoggedUnderItsGroup() throws Exception {
		// The map's toString must hold exactly one entry: a comma would mean a second parameter.
		String oneEvent = "event (CurrencyShop|roler|vehicle|ornament|Tool|Level|Star|EndlessLevel|DieType|VRMode) \\{[^,]+=[^,]+\\}\n";
		for (Method method : FlurryEventActivity.class.getDeclaredMethods()) {
			// ToolUpgrade logs an empty map for some ids, which this pattern rejects, so it is
			// checked on its own below.
			if (!method.getName().startsWith("flurryEvent_") || method.getName().equals("flurryEvent_ToolUpgrade")) {
				continue;
			}
			Object[] args = new Object[method.getParameterCount()];
			for (int i = 0; i < args.length; i++) {
				// String parameters get "fall". Other parameters get 7 plus their index, so a
				// two-int method receives 7 and 8, which can be told apart in the logged text.
				args[i] = method.getParameterTypes()[i] == String.class ? "fall" : 7 + i;
			}
			// Clears the log so that events() sees only this call's output.
			ShadowLog.clear();
			method.invoke(activity, args);
			String event = events();
			assertTrue(method.getName() + ": " + event, event.matches(oneEvent));
			for (Object arg : args) {
				assertTrue(method.getName() + ": " + event, event.contains(arg.toString()));
			}
		}
	}

	@Test
	public void toolUpgradeNamesToolsZeroToTwoOnly() {
		// Ids 0 to 3 with level 3. Ids 0 to 2 log their own key and value, and id 3 logs an empty
		// map, "{}".
		for (int toolId = 0; toolId < 4; toolId++) {
			activity.flurryEvent_ToolUpgrade(toolId, 3);
		}
		assertEquals("event Tool {SpeedUpLevel=SpeedUp3}\nevent Tool {ShieldLevel=ShieldLevel3}\n"
				+ "event Tool {MagnetLevel=MagnetLevel3}\nevent Tool {}\n", events());
	}
}
