/*
 * Click handler that stores 2 in the static PictureFrameActivity.slotIndex and then calls
 * pickPhoto on its activity.
 */
package com.VeltaVik.FotoMaster;

import android.view.View;

class FrameTwoAltClickListener implements View.OnClickListener {

	final PictureFrameActivity activity;
	

	FrameTwoAltClickListener(PictureFrameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PictureFrameActivity.slotIndex = 2;
		activity.pickPhoto();
	}
}
