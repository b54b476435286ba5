/*
 * Main Unity game activity that keeps the screen on, measures the physical screen size, and lets
 * Back close a full-screen ad. It also schedules reminder alarms that broadcast to MyReceiver,
 * which posts the notification. An alarm is identified by its id, used as the PendingIntent
 * request code, so setting the same id again replaces it.
 */
package com.calvonor.waterslide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

public class MainActivity extends AdActivity {
	/**
	 * Class name passed to MyReceiver, which loads it by reflection to open when the notification
	 * is tapped.
	 */
	public static String ActivityName = "com.calvonor.waterslide.MainActivity";
	
	double m_dScreenInches;
	float m_fScreenWidthInches;
	float m_fScreenHeightInches;
	Context mContext = null;

	/**
	 * Returns false when there is no active network or when the lookup throws.
	 */
	public boolean isNetworkAccess(){  
		boolean netSataus = false;  
		try {  
			ConnectivityManager cwjManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);  
			NetworkInfo info = cwjManager.getActiveNetworkInfo();  
			if (info != null){
				netSataus = info.isConnected();  
			}  
		} catch (Exception e) {  
			e.printStackTrace();  
		}  
		return netSataus;  
	}

	@SuppressLint("NewApi")
	protected void onCreate(android.os.Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mContext = this;
		
        try  
        {  
            // Keeps the display on while this window is visible; a failure here is ignored.
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,   
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);           
        }  
        catch (Exception e)  
        {  
        }  

		InitScreenInches();
	}
	
	public int GetSDKVersion()
	{
		return android.os.Build.VERSION.SDK_INT;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Back first dismisses a showing full-screen ad and consumes the key. Otherwise normal
		// handling applies.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			if(internalIsFullScreenSmallShowing()) {
				internalHideFullScreenSmall();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	public void internalCancelNotification(int id)
	{
		Activity unityActivity = UnityPlayer.currentActivity;
		AlarmManager am = (AlarmManager) unityActivity
			.getSystemService(Activity.ALARM_SERVICE);
		// Matches the intent from SetNotification by component and action, and with the same id
		// this lets AlarmManager find the alarm. Extras take no part in that match.
		Intent intent = new Intent(unityActivity, MyReceiver.class).setAction(MyReceiver.class.getName());

		PendingIntent pendingIntent = PendingIntent.getBroadcast(unityActivity,
	            id, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		am.cancel(pendingIntent);
	}
	
	public void internalSetNotification(int id, int hasGetReward, long delay, String titleInfo, String contentInfo)
	{
		SetNotification(id, hasGetReward, ActivityName, delay, titleInfo, contentInfo, "type");
	}
	
	public void SetNotification(int id, int hasGetReward, String unityClass,long delay, String titleInfo, String contentInfo, String type)
	{
		Activity unityActivity = UnityPlayer.currentActivity;
		AlarmManager am = (AlarmManager) unityActivity
				.getSystemService(Activity.ALARM_SERVICE);
		Intent intent = new Intent(unityActivity, MyReceiver.class).setAction(MyReceiver.class.getName());
		intent.putExtra("title", titleInfo);
		intent.putExtra("message", contentInfo);
		intent.putExtra("id", id);
		intent.putExtra("unityClass", unityClass);
		intent.putExtra("Type", type);
		
		// Id 1 repeats daily at 8:00 local time, id 2 repeats every 72 hours, and any other id
		// fires once after delay seconds. The delay argument is ignored for ids 1 and 2.
		if(id == 1)	{
			long firstTriggerTime;
			long intervalMillis;
			PendingIntent sender;
			
			Time timeToTriggerAlarm = new Time();
			timeToTriggerAlarm.setToNow();
			int triggerHour = 8;
			
			int currentHour = timeToTriggerAlarm.hour;
			int currentMinute = timeToTriggerAlarm.minute;
			int currentSeconds = timeToTriggerAlarm.second;
			
			// From 8 o'clock on, or once the reward has been collected, the first alert moves to
			// tomorrow's 8:00.
			if (currentHour >= triggerHour || hasGetReward == 1) {
				triggerHour += 24;
			}

			// Seconds until triggerHour o'clock. At 6:30:00 with no reward, 28800 - 23400 = 5400
			// s, which is 8:00 today. At 9:15:00 the hour becomes 32, and 115200 - 33300 = 81900
			// s, which is 8:00 tomorrow.
			delay = 3600 * triggerHour - (3600 * currentHour + 60 * currentMinute + currentSeconds);
			delay = delay * 1000;

			firstTriggerTime = System.currentTimeMillis() + delay;
			intervalMillis = 24 * 60 * 60 * 1000;
			
			// FLAG_UPDATE_CURRENT keeps an existing pending intent for this id but replaces its
			// extras with the new title and message.
			sender = PendingIntent.getBroadcast(unityActivity,id,intent,PendingIntent.FLAG_UPDATE_CURRENT);
			am.setRepeating(AlarmManager.RTC_WAKEUP, firstTriggerTime,intervalMillis, sender);
		}
		else if(id == 2) {
			long firstTriggerTime;
			long intervalMillis;
			PendingIntent sender;
			
			firstTriggerTime = System.currentTimeMillis() + 1000 * 60 * 60 * 72;
			intervalMillis = 1000 * 60 * 60 * 72;

			sender = PendingIntent.getBroadcast(unityActivity,id,intent,PendingIntent.FLAG_UPDATE_CURRENT);
			am.setRepeating(AlarmManager.RTC_WAKEUP, firstTriggerTime,intervalMillis, sender);
		}
		else {
			delay = 1000 * delay;
			PendingIntent pendingIntent = PendingIntent.getBroadcast(unityActivity,id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis()+ delay, pendingIntent);
		}
	}
	
	public long internalGetTimeLeft()
	{
		return 0;
	}
	
	public void internalDebugLog(String info)
	{
		LogUtils.out(info);
	}
	
	public String getModel()  
	{  
		return android.os.Build.MODEL;
	} 

	public double GetScreenInches()
	{
		return m_dScreenInches;
	}

	void InitScreenInches()
	{
		double width = getWindowManager().getDefaultDisplay().getWidth();
		double height = getWindowManager().getDefaultDisplay().getHeight();
		DisplayMetrics dm = getResources().getDisplayMetrics();
		double x1 = Math.pow(width/dm.xdpi, 2);
		double y1 = Math.pow(height/dm.ydpi, 2);
		
		// Width and height here are inches along each axis. The width field always gets the larger
		// value and the height field the smaller, whatever the orientation, so 1080x1920 pixels at
		// 480 dpi gives 4.0 and 2.25.
		m_fScreenWidthInches = (float) ((width/dm.xdpi > height/dm.ydpi)?width/dm.xdpi : height/dm.ydpi);
		m_fScreenHeightInches = (float) ((width/dm.xdpi > height/dm.ydpi)?height/dm.ydpi : width/dm.xdpi);
		
		// Diagonal by Pythagoras: in that example, sqrt(2.25² + 4.0²) ≈ 4.59 inches.
		m_dScreenInches = Math.sqrt(x1 + y1);
	}
	
	float GetScreenInchesWidth()
	{
		return m_fScreenWidthInches;
	}

	float GetScreenInchesHeight()
	{
		return m_fScreenHeightInches;
	}
}
