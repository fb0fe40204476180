// Stand-in for Google's ads SDK, which no reachable registry serves: only what TitleScreen calls.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		/**
		 * This Builder takes no targeting options, unlike the SDK's. build always returns an empty
		 * request.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
