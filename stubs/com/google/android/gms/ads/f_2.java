/*
 * Stand-in for the ad service's request builder, known here only by its published
 * name f_2. No ad network is reached.
 */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
	private final List<String> testDevices = new ArrayList<String>();

	/** Adds a test device. */
	public f_2 b(String device) {
		testDevices.add(device);
		return this;
	}

	/** Builds the request. */
	public AdRequest a() {
		return new AdRequest(testDevices);
	}
}
