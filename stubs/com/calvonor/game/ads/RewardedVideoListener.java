package com.calvonor.game.ads;

/** Stand-in of the ad library: told when a rewarded video has been watched to its end. */
public interface RewardedVideoListener {
	void onRewardedVideoFinished();
}
