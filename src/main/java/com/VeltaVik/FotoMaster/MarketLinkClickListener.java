/*
 * A tap on the bound view opens the app's store rating page through AppEntry.openMarketRating.
 */
package com.VeltaVik.FotoMaster;

import android.view.View;

class MarketLinkClickListener implements View.OnClickListener {

	final AppEntry activity;

	MarketLinkClickListener(AppEntry activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openMarketRating();
	}
}
