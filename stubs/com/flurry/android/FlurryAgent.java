package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Small replacement for Flurry's analytics calls: its server can't be reached, so each session
 * start and end and each event with its parameters is written to the Android log instead.
 */
public final class FlurryAgent {
	static final String TAG = "FlurryAgent";

	public static void onStartSession(Context context, String apiKey) {
		Log.i(TAG, "start session " + apiKey + " " + context.getClass().getName());
	}

	public static void onEndSession(Context context) {
		Log.i(TAG, "end session " + context.getClass().getName());
	}

	public static void logEvent(String eventId, Map<String, String> parameters) {
		Log.i(TAG, "event " + eventId + " " + parameters);
	}
}
