/*
 * Tests for MainActivity's banner, more-games, full-screen and rewarded ads, driven through the
 * activity's ad units. No unit has an ad until deliver() is called, so each test makes its ads
 * arrive first. Rewards are counted from log entries tagged "Unity", which UnitySendMessage writes
 * once for each finished rewarded video.
 */
package com.calvonor.waterslide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Jobs 2 to 5: banner, more games, full-screen ad with the Back key, rewarded video. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	/**
	 * JUnit makes a new test instance for each test method, so each test gets a freshly launched
	 * activity whose ad units have received nothing.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	/**
	 * Sends a full press, down then up, as a hardware key does.
	 */
	private void pressBack() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	private int rewardsSent() {
		return ShadowLog.getLogsForTag("Unity").size();
	}

	@Test
	public void banner() {
		// Without this, show() would leave the unit not showing, because AdUnit shows only an ad
		// that has arrived.
		activity.m_JinghaiAds.kBannerAds.deliver();
		activity.internalShowFeatureView();
		assertTrue(activity.m_JinghaiAds.kBannerAds.isShowing());
		activity.internalHideFeatureView();
		assertFalse(activity.m_JinghaiAds.kBannerAds.isShowing());
	}

	@Test
	public void moreGames() {
		activity.m_JinghaiAds.kMoreGameAds.deliver();
		activity.internalMoreGames();
		assertTrue(activity.m_JinghaiAds.kMoreGameAds.isShowing());
	}

	@Test
	public void fullScreen() {
		assertFalse(activity.internalIsFulScreenSmallReady());
		activity.m_JinghaiAds.kFullScreenAds.deliver();
		assertTrue(activity.internalIsFulScreenSmallReady());
		activity.internalShowFullScreenSmall();
		assertTrue(activity.internalIsFullScreenSmallShowing());
		activity.internalHideFullScreenSmall();
		assertFalse(activity.internalIsFullScreenSmallShowing());
		// hide() leaves the received ad in place, so the exit variant can show the same unit
		// again.
		activity.internalShowFullScreenExitSmall();
		assertTrue(activity.internalIsFullScreenSmallShowing());
	}

	@Test
	public void backClosesAShowingAdElseGoesToTheActivity() {
		activity.m_JinghaiAds.kFullScreenAds.deliver();
		activity.internalShowFullScreenSmall();
		// The first press closes the showing ad and the activity keeps running. The second press
		// finds no ad showing and reaches the activity, which then finishes.
		pressBack();
		assertFalse(activity.internalIsFullScreenSmallShowing());
		assertFalse(activity.isFinishing());

		pressBack();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rewardedVideoReachesTheGame() {
		assertFalse(activity.isAdReadyToDisplay());
		// With no ad received, RewardedAdUnit.show returns false without calling the listener, so
		// no message reaches the game.
		activity.playRewarded();
		assertEquals(0, rewardsSent());

		activity.m_UnityAd.deliver();
		assertTrue(activity.isAdReadyToDisplay());
		activity.playRewarded();
		// UnitySendMessage joins the object name, the method name and the empty message as
		// "object.method(message)".
		assertEquals("AdManager.OnRewardedVideoFinished()", ShadowLog.getLogsForTag("Unity").get(0).msg);
	}

	@Test
	public void rewardedTriesUnityFirstThenAppLovin() {
		activity.m_UnityAd.deliver();
		activity.m_ApplovinAd.deliver();
		// Showing clears the Unity unit's received flag, so the first play uses Unity's ad. The
		// second play then falls back to AppLovin's ad, and each play sends one reward.
		activity.playRewarded();
		assertFalse(activity.m_UnityAd.received());
		assertTrue(activity.m_ApplovinAd.received());

		activity.playRewarded();
		assertFalse(activity.m_ApplovinAd.received());
		assertEquals(2, rewardsSent());
	}
}
