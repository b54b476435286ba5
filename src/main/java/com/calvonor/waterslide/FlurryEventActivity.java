/*
 * Records gameplay and purchase analytics with Flurry for a Unity game activity. The session opens
 * in onStart and closes in onStop, so events logged between those calls belong to one session.
 * Each public method builds a map holding a single parameter, whose value is usually a fixed
 * prefix joined to the argument. It logs that map under a category event name shared by related
 * methods, such as Level or vehicle.
 */
package com.calvonor.waterslide;

import com.flurry.android.FlurryAgent;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class FlurryEventActivity extends UnityPlayerActivity {
	/**
	 * Key passed to Flurry each time a session starts in onStart.
	 */
	private String FLURRY_ID = "YOUR_FLURRY_API_KEY";
	
	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this, FLURRY_ID);
	}
	
	@Override
	protected void onStop() {
		// Closes the session opened in onStart, so the two calls stay paired across each start and
		// stop of the activity.
		super.onStop();
		FlurryAgent.onEndSession(this);
	}
	
	/* CurrencyShop */
	public void flurryEvent_onBuyCoin(int buycoinID) 
	{
		// The key and event name strings are what Flurry records, so editing them, even their
		// spelling, logs under a new name apart from earlier data.
		Map<String, String> _Event = new HashMap<String, String>();
		// A buycoinID of 2 gives the value "coin2".
		_Event.put("BuyCion", "coin"+buycoinID);
		FlurryAgent.logEvent("CurrencyShop", _Event);
	}
	
	public void flurryEvent_onBuyDiamonds(int buyDiamondID) 
	{
		Map<String, String> _Event = new HashMap<String, String>();
		_Event.put("BuyDiamond", "diamond"+buyDiamondID);
		FlurryAgent.logEvent("CurrencyShop", _Event);
	}
	
	/* Roler */
	public void flurryEvent_unlockRoler(int unlockRolerID) 
	{
		Map<String, String> _Event = new HashMap<String, String>();
		_Event.put("unlockRoler", "roler"+unlockRolerID);
		FlurryAgent.logEvent("roler", _Event);
	}
	
	public void flurryEvent_ownRolerCount(int ownRholerCount) 
	{
		Map<String, String> _Event = new HashMap<String, String>();
		// Owning 5 gives the value "own5", so the count is logged as text rather than as a number.
		_Event.put("rolerCount", "own"+ownRholerCount);
		FlurryAgent.logEvent("roler", _Event);
	}
	
	/* Vehicle */
	public void flurryEvent_unlockVehicle(int unlockVehicleID) 
	{
		Map<String, String> _Event = new HashMap<String, String>();
		_Event.put("unlockVehicle", "vehicle"+unlockVehicleID);
		FlurryAgent.logEvent("vehicle", _Event);

	}
	
	public void flurryEvent_ownVehicleCount(int ownVehicleCount) 
	{
		Map<String, String> _Event = new HashMap<String, String>();
		_Event.put("vehicleCount", "own"+ownVehicleCount);
		FlurryAgent.logEvent("vehicle", _Event);

	}
	
	/* Ornament */
	public void flurryEvent_unlockOrnament(int unlockOrnamentID) 
	{
		Map<String, String> _Event = new HashMap<String, String>();
		_Event.put("unlockOrnament", "ornament"+unlockOrnamentID);
		FlurryAgent.logEvent("ornament", _Event);
	}
	
	public void flurryEvent_ownOrnamentCount(int ownOrnamentCount) 
	{
		Map<String, String> _Event = new HashMap<String, String>();
		_Event.put("ornamentCount", "own"+ownOrnamentCount);
		FlurryAgent.logEvent("ornament", _Event);
	}
	
	public void flurryEvent_LevelOfVehicle(int vehicleID,int vehicleTotallevel) 
	{
		Map<String, String> _Event = new HashMap<String, String>();
		// The key carries the vehicle id and the value carries the level, so each vehicle gets its
		// own parameter. Vehicle 3 at level 7 logs key "vehicle 3 TotalLevel" with value
		// "vehicleLevel7".
		_Event.put("vehicle "+vehicleID +" TotalLevel", "vehicleLevel"+vehicleTotallevel);
		FlurryAgent.logEvent("vehicle", _Event);
	}
	public void flurryEvent_LevelOfOrnament(int ornamentID,int ornamentTotalLevel) 
	{
		Map<String, String> _Event = new HashMap<String, String>();
		// Same scheme as the vehicle version: ornament 2 at level 5 gives key "ornament 2
		// TotalLevel" and value "ornament5".
		_Event.put("ornament "+ornamentID+" TotalLevel", "ornament"+ornamentTotalLevel);
		FlurryAgent.logEvent("ornament", _Event);
	}
	
	/* Tool */
	public void flurryEvent_BuyDoubleCoin() 
	{
		Map<String, String> _Event = new HashMap<String, String>();
		_Event.put("BuyDoubleCoins", "DoubleCoin");
		FlurryAgent.logEvent("Tool", _Event);
	}
	
	public void flurryEvent_BuyDoubleDiamond() 
	{
		Map<String, String> _Event = new HashMap<String, String>();
		_Event.put("BuyDoubleDiamonds", "DoubleDiamond");
		FlurryAgent.logEvent("Tool", _Event);
	}
	
	public void flurryEvent_ToolUpgrade(int toolId, int toolLevel)
	{
		Map<String, String> _Event = new HashMap<String, String>();
		// Only ids 0, 1 and 2 add a parameter. Any other id still logs a Tool event, with an empty
		// map.
		if (toolId == 0)
		{
			_Event.put("SpeedUpLevel", "SpeedUp"+toolLevel);
		}
		else if(toolId == 1)
		{
			_Event.put("ShieldLevel", "ShieldLevel"+toolLevel);
		}
		else if(toolId == 2)
		{
			_Event.put("MagnetLevel", "MagnetLevel"+toolLevel);
		}
		
		FlurryAgent.logEvent("Tool", _Event);		
	}

	/* Level */
	public void flurryEvent_UnlockLevel(int unlocklevel) 
	{
		Map<String, String> _Event = new HashMap<String, String>();
		_Event.put("UnlockLevel", "level"+unlocklevel);
		FlurryAgent.logEvent("Level", _Event);
	}
	
	public void flurryEvent_EnterLevelTimes(int entelevel) 
	{
		Map<String, String> _Event = new HashMap<String, String>();
		_Event.put("EnterLevelTimes", "level"+entelevel);
		FlurryAgent.logEvent("Level", _Event);
	}
	
	public void flurryEvent_LevelSuccessTimes(int successlevel) 
	{
		Map<String, String> _Event = new HashMap<String, String>();
		_Event.put("LevelSuccessTimes", "level"+successlevel);
		FlurryAgent.logEvent("Level", _Event);
	}
	
	public void flurryEvent_LevelFailTimes(int failLevel) 
	{
		Map<String, String> _Event = new HashMap<String, String>();
		_Event.put("LevelFailTimes", "level"+failLevel);
		FlurryAgent.logEvent("Level", _Event);
	}
	
	/* Star */
	public void flurryEvent_TotalStar(int Star) 
	{
		Map<String, String> _Event = new HashMap<String, String>();
		_Event.put("TotalStar", "starCount"+Star);
		FlurryAgent.logEvent("Star", _Event);
	}
	
	public void flurryEvent_LevelTaskCompleteTimes(int levelID,int sID) 
	{
		Map<String, String> _Event = new HashMap<String, String>();
		// Level 4, task 2 gives the value "level_4_task_2".
		_Event.put("LevelTaskCompleteTimes", "level_" + levelID + "_task_" + sID);
		FlurryAgent.logEvent("Star", _Event);
	}
	
	/* SpecialLevel */
	public void flurryEvent_EnterSpecialLevel(String specialevelName) 
	{
		Map<String, String> _Event = new HashMap<String, String>();
		// The name string is logged unchanged, and the event goes to the Level category rather
		// than a separate one.
		_Event.put("EnterSpecialLevel", specialevelName);
		FlurryAgent.logEvent("Level", _Event);
	}
	
	/* EndlessLevel */
	public void flurryEvent_EnterEndlessLevel() 
	{
		Map<String, String> _Event = new HashMap<String, String>();
		_Event.put("EnterEndlessLevel", "endlessLevel");
		FlurryAgent.logEvent("EndlessLevel", _Event);
	}
	
	public void flurryEvent_TotalPieces(int Pice) 
	{
		Map<String, String> _Event = new HashMap<String, String>();
		_Event.put("PiecesCount", "total"+ Pice);
		FlurryAgent.logEvent("EndlessLevel", _Event);
	}
	
	public void flurryEvent_ReviveTimes(int RiviveTime) 
	{
		Map<String, String> _Event = new HashMap<String, String>();
		// With 3 revives the value is "_3".
		_Event.put("ReviveTimes", "_"+RiviveTime);
		FlurryAgent.logEvent("EndlessLevel", _Event);
	}

	public void flurryEvent_HowDie(String sCharacterDieType)
	{
		Map<String, String> event = new HashMap<String, String>();
		// The die type text comes from the caller and is logged as is.
		event.put("Die",sCharacterDieType);

		FlurryAgent.logEvent("DieType", event);
	}

	/* VR */

	public void flurryEvent_VREnter(int VRlevel)
	{
		Map<String, String> event = new HashMap<String, String>();
		// The VR level number is appended to the value, so entries are counted per level, for
		// example "enterVRTimes2".
		event.put("EnterVRTimes","enterVRTimes"+VRlevel);
		FlurryAgent.logEvent("VRMode",event);
	}

	public void flurryEvent_VRDie(int VRlevel)
	{
		Map<String, String> event = new HashMap<String, String>();
		// Deaths in VR go to the same VRMode event as entries and are told apart by the key.
		event.put("DieTimesInVR","dieTimesInVR"+VRlevel);
		FlurryAgent.logEvent("VRMode",event);
	}

}
