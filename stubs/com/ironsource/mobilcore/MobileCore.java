// Stand-in for the MobileCore ad SDK, which no registry here serves: it shows no ads and logs one line
// for each ad that it would show. Only the members that MainActivity calls are here.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public class MobileCore {
	private static final String TAG = "MobileCore";
	private static boolean initialized = false;

	public enum LOG_TYPE { DEBUG }

	public enum AD_UNITS { ALL_UNITS }

	public enum AD_UNIT_SHOW_TRIGGER { APP_START, BUTTON_CLICK }

	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
		initialized = true;
		Log.i(TAG, "init");
	}

	public static void showInterstitial(Activity activity, AD_UNIT_SHOW_TRIGGER trigger, Object callback) {
		Log.i(TAG, "interstitial " + trigger);
	}

	public static boolean isStickeeReady() {
		return initialized;
	}

	public static void showStickee(Activity activity) {
		Log.i(TAG, "stickee");
	}
}
