package com.VeltaVik.FotoMaster;

import com.google.android.gms.ads.AdListener;

/**
 * Shows AppEntry's interstitial once it has loaded.
 */
class InterstitialAdListener extends AdListener {

	final AppEntry activity;

	InterstitialAdListener(AppEntry activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		activity.interstitialAd.show();
	}
}
