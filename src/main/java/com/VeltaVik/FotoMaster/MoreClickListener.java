/*
 * A tap on the bound view calls showDialog on the JiFenExit that AppEntry holds in jiFenExit.
 */
package com.VeltaVik.FotoMaster;

import android.view.View;

class MoreClickListener implements View.OnClickListener {

	final AppEntry activity;

	MoreClickListener(AppEntry activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.jiFenExit.showDialog();
	}
}
