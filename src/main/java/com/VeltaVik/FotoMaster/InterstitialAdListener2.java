package com.VeltaVik.FotoMaster;

import com.google.android.gms.ads.AdListener;

/**
 * Shows PictureFrameActivity's interstitial once it has loaded.
 */
class InterstitialAdListener2 extends AdListener {

	final PictureFrameActivity activity;

	InterstitialAdListener2(PictureFrameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		activity.interstitialAd.show();
	}
}
