// Stand-in for Google's ads SDK, which no reachable registry serves: only what TitleScreen calls.
// There is no ad network here, so loadAd makes an ad ready at once and show displays it as a toast.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

public class InterstitialAd {

	private final Context context;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	/**
	 * The ad unit id is ignored here, while the SDK uses it to choose which ad to load.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest adRequest) {
		// The ad becomes ready at once and whatever request is passed is ignored. In the SDK,
		// loading runs over the network and isLoaded turns true only later.
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** Uses the ready ad up; a new one needs another loadAd. */
	public void show() {
		if (loaded) {
			loaded = false;
			Toast.makeText(context, "Ad", Toast.LENGTH_SHORT).show();
		}
	}
}
