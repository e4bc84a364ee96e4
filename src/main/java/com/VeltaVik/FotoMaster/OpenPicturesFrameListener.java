package com.VeltaVik.FotoMaster;

import android.content.Intent;
import android.view.View;

/**
 * Play: loads the interstitial and opens the template chooser.
 */
class OpenPicturesFrameListener implements View.OnClickListener {

	final AppEntry activity;

	OpenPicturesFrameListener(AppEntry activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loadInterstitialAd();
		activity.startActivity(new Intent(activity, PicturesFrame.class));
	}
}
