package com.calvonor.game.ads;

/**
 * Stand-in of the ad library's rewarded video: show() plays the ad that arrived, once, and tells
 * the listener that the view finished. It returns whether an ad played.
 */
public class RewardedAdUnit extends AdUnit {
	private final RewardedVideoListener m_Listener;

	RewardedAdUnit(RewardedVideoListener listener) {
		m_Listener = listener;
	}

	@Override
	public boolean show() {
		if (!m_bReceived) {
			return false;
		}
		m_bReceived = false;
		m_Listener.onRewardedVideoFinished();
		return true;
	}
}
