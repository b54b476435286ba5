/*
 * Writes a message to the Android log at warning level under the tag "tag".
 */
package com.calvonor.waterslide;

import android.util.Log;

public class LogUtils {

	public static void out(String message){
		Log.w("tag", message);
	}
}
