// Stand-in for the AdColony ad SDK: told when a video ad starts and when the attempt to show it ends.
package com.jirbo.adcolony;

public interface AdColonyAdListener {
	void onAdColonyAdStarted(AdColonyAd ad);

	void onAdColonyAdAttemptFinished(AdColonyAd ad);
}
