package com.calvonor.waterslide.adhandler;

import com.calvonor.game.ads.RewardedVideoListener;
import com.unity3d.player.UnityPlayer;

/**
 * Hands a finished rewarded video, from either network, on to the game's scripts.
 */
public class ApplovinHandler implements RewardedVideoListener {
	@Override
	public void onRewardedVideoFinished() {
		UnityPlayer.UnitySendMessage("AdManager", "OnRewardedVideoFinished", "");
	}
}
