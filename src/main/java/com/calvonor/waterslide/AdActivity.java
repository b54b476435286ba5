/*
 * Sets up the ad providers when the activity is created and exposes show, hide and readiness
 * calls. Banner, full-screen and more-games requests go to one ads manager, and rewarded video
 * requests go to two adapters. Every method reads fields that onCreate fills in, so none may be
 * called before it has run.
 */
package com.calvonor.waterslide;

import com.calvonor.game.ads.ApplovinAdAdapter;
import com.calvonor.game.ads.JinghaiAdsManager;
import com.calvonor.game.ads.UnityAdAdapter;
import com.calvonor.waterslide.adhandler.ApplovinHandler;

public class AdActivity extends FlurryEventActivity
{
	protected UnityAdAdapter m_UnityAd;
	protected ApplovinAdAdapter m_ApplovinAd;
    protected JinghaiAdsManager m_JinghaiAds;
	
	protected void onCreate(android.os.Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        m_JinghaiAds = new JinghaiAdsManager(this);
        m_JinghaiAds.prepareBannerAds(640300);
        m_JinghaiAds.prepareFullScreenAds(600709);
        m_JinghaiAds.prepareWallAds(745022);
		// One handler instance is passed to both rewarded adapters, so their callbacks arrive at
		// the same object.
		ApplovinHandler cHandler = new ApplovinHandler();
		m_UnityAd = new UnityAdAdapter(this, "YOUR_UNITY_GAME_ID", cHandler);
		m_ApplovinAd = new ApplovinAdAdapter(this, cHandler);
	}
	
	public void internalShowFeatureView()
	{
        m_JinghaiAds.kBannerAds.show();
	}
	
	public void internalHideFeatureView()
	{
        m_JinghaiAds.kBannerAds.hide();
	}
	
	public void internalMoreGames()
	{
        m_JinghaiAds.kMoreGameAds.show();
	}
	
	public void internalShowFullScreenSmall()
	{
        m_JinghaiAds.kFullScreenAds.show();
	}
	
	public void internalShowFullScreenExitSmall()
	{
        m_JinghaiAds.kFullScreenAds.show();
	}
	
	public void internalHideFullScreenSmall()
	{
        m_JinghaiAds.kFullScreenAds.hide();
	}
	
	public boolean internalIsFullScreenSmallShowing()
	{
		return m_JinghaiAds.kFullScreenAds.isShowing();
	}
	
	public boolean internalIsFulScreenSmallReady()
	{
		return m_JinghaiAds.kFullScreenAds.received();
	}
	
	public boolean isAdReadyToDisplay()
	{
		return m_ApplovinAd.received() || m_UnityAd.received();
	}
	
	/**
	 * Prefers the Unity ad. AppLovin is shown only if Unity has nothing loaded or its show call
	 * returns false, and nothing happens when neither has an ad.
	 */
	public void playRewarded()
	{
		if(m_UnityAd.received())
		{
			if(m_UnityAd.show() == false)
			{
				// Failed to play unity ad
				if(m_ApplovinAd.received())
				{
					m_ApplovinAd.show();
				}
			}
		}
		else if(m_ApplovinAd.received())
		{
			m_ApplovinAd.show();
		}
	}
}
