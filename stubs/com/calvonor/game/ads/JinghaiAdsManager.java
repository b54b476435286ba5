package com.calvonor.game.ads;

import android.app.Activity;

/**
 * Stand-in for the maker's ad manager (the Jinghai ad service is not rebuilt): each prepare call
 * makes the unit for its placement id.
 */
public class JinghaiAdsManager {
	public AdUnit kBannerAds;
	public AdUnit kFullScreenAds;
	public AdUnit kMoreGameAds;

	public JinghaiAdsManager(Activity activity) {
	}

	public void prepareBannerAds(int placementId) {
		kBannerAds = new AdUnit();
	}

	public void prepareFullScreenAds(int placementId) {
		kFullScreenAds = new AdUnit();
	}

	public void prepareWallAds(int placementId) {
		kMoreGameAds = new AdUnit();
	}
}
