/*
 * Only onAdLoaded is overridden; interstitialAd is read when the callback fires, so the activity
 * must have set it by then.
 */
package com.VeltaVik.FotoMaster;

import com.google.android.gms.ads.AdListener;

/**
 * Shows PictureFrameActivity's interstitial once it has loaded.
 */
class PictureFrameInterstitialAdListener extends AdListener {

	final PictureFrameActivity activity;

	PictureFrameInterstitialAdListener(PictureFrameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		activity.interstitialAd.show();
	}
}
