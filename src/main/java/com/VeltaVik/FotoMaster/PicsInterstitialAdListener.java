/*
 * Only onAdLoaded is overridden, so other ad events keep AdListener's empty defaults and a failed
 * load shows nothing.
 */
package com.VeltaVik.FotoMaster;

import com.google.android.gms.ads.AdListener;

/**
 * Shows PicsEditor's interstitial once it has loaded.
 */
class PicsInterstitialAdListener extends AdListener {

	final PicsEditor activity;

	PicsInterstitialAdListener(PicsEditor activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		activity.interstitialAd.show();
	}
}
