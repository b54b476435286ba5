package com.calvonor.game.ads;

import android.app.Activity;

/** Stand-in for the ad library's AppLovin adapter; no ad network is reached. */
public class ApplovinAdAdapter extends RewardedAdUnit {
	public ApplovinAdAdapter(Activity activity, RewardedVideoListener listener) {
		super(listener);
	}
}
