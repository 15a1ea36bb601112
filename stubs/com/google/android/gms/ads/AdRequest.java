/*
 * Stand-in for the ad service's ad request, as f_2 builds it. No ad network is reached.
 */
package com.google.android.gms.ads;

import java.util.List;

public class AdRequest {
	final List<String> testDevices;

	AdRequest(List<String> testDevices) {
		this.testDevices = testDevices;
	}
}
