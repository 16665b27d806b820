// Stand-in for the AdColony ad SDK, which no registry here serves: it shows no ads and logs one line
// for each change that it would make. Only the members that MainActivity calls are here.
package com.jirbo.adcolony;

import android.app.Activity;
import android.util.Log;

public class AdColony {
	static final String TAG = "AdColony";

	public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
		Log.i(TAG, "configure " + appId);
	}

	public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
	}

	public static void pause() {
		Log.i(TAG, "pause");
	}

	public static void resume(Activity activity) {
		Log.i(TAG, "resume");
	}
}
