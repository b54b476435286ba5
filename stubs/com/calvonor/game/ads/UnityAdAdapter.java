package com.calvonor.game.ads;

import android.app.Activity;

/** Stand-in for the ad library's Unity Ads adapter; no ad network is reached. */
public class UnityAdAdapter extends RewardedAdUnit {
	public UnityAdAdapter(Activity activity, String gameId, RewardedVideoListener listener) {
		super(listener);
	}
}
