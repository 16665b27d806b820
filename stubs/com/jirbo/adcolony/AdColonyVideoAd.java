// Stand-in for the AdColony ad SDK: a video ad that logs the zone that it would play and tells its
// listener that it started and that the attempt finished.
package com.jirbo.adcolony;

import android.util.Log;

public class AdColonyVideoAd extends AdColonyAd {
	private final String zoneId;
	private AdColonyAdListener listener;

	public AdColonyVideoAd(String zoneId) {
		this.zoneId = zoneId;
	}

	public AdColonyVideoAd withListener(AdColonyAdListener listener) {
		this.listener = listener;
		return this;
	}

	public void show() {
		Log.i(AdColony.TAG, "video " + zoneId);
		listener.onAdColonyAdStarted(this);
		listener.onAdColonyAdAttemptFinished(this);
	}
}
