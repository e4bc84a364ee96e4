/*
 * Click handler that stores 1 in the static PictureFrameActivity.slotIndex and then calls
 * pickPhoto on its activity.
 */
package com.VeltaVik.FotoMaster;

import android.view.View;

class FrameOneAltClickListener implements View.OnClickListener {

	final PictureFrameActivity activity;
	

	FrameOneAltClickListener(PictureFrameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PictureFrameActivity.slotIndex = 1;
		activity.pickPhoto();
	}
}
