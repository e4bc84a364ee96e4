package com.VeltaVik.FotoMaster;

import android.content.DialogInterface;

/**
 * "Rate Now" in the rating dialog: opens the app's store page.
 */
class RateNowListener implements DialogInterface.OnClickListener {

	final AppEntry activity;

	RateNowListener(AppEntry activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.openMarketRating();
	}
}
