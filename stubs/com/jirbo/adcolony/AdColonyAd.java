// Stand-in for the AdColony ad SDK: the ad that its listeners are told about.
package com.jirbo.adcolony;

public class AdColonyAd {
}
