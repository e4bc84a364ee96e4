package com.VeltaVik.FotoMaster;

import android.content.DialogInterface;

/**
 * "Maybe Later" in the rating dialog: the user pressed back, so the start screen closes.
 */
class ExitConfirmListener implements DialogInterface.OnClickListener {

	final AppEntry activity;

	ExitConfirmListener(AppEntry activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
