/*
 * Turns an alarm broadcast into a status bar notification whose title, text, target activity and
 * id come from the intent extras. Nothing is posted unless the class name, title and message
 * extras are all present.
 */
package com.calvonor.waterslide;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MyReceiver extends BroadcastReceiver {
    
	@Override
	public void onReceive(Context context, Intent intent) {
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(
	            Context.NOTIFICATION_SERVICE);
		 
        String unityClass = intent.getStringExtra("unityClass");
        String title = intent.getStringExtra("title");
        String message = intent.getStringExtra("message");
        intent.getStringExtra("Type");

        if(unityClass != null && title != null && message != null)
        {
            int id  = intent.getIntExtra("id", 0);
            Class<?> activityClass = null;  
            try  
            {  
                // The class name is resolved by reflection, and the tapped notification opens that
                // activity.
                activityClass = Class.forName(unityClass);  
            }  
            catch (Exception e)  
            {  
                e.printStackTrace();  
            }  
            Intent notificationIntent = new Intent(context,  
            		activityClass);  
            // Every notification shares request code 0, so FLAG_UPDATE_CURRENT updates that one
            // pending intent in place.
            PendingIntent contentIntent = PendingIntent.getActivity( context,  
                    0, notificationIntent,  
                    PendingIntent.FLAG_UPDATE_CURRENT );  
            Notification mNotification = new Notification(R.drawable.app_icon,  
                    "WaterSlide 3D", System.currentTimeMillis());  
            mNotification.setLatestEventInfo( context, title, message,  
                    contentIntent );
            mNotification.defaults |= Notification.DEFAULT_SOUND;
            // Plain assignment, so FLAG_AUTO_CANCEL is the only flag set, and the notification is
            // removed when tapped.
            mNotification.flags = Notification.FLAG_AUTO_CANCEL;
            // Because the alarm id is used here, a later alarm with the same id replaces this
            // notification instead of adding another.
            notificationManager.notify(id, mNotification);
            
    		Log.i("Notification", "onReceive");
        }
	}	
}
