/*
 * Click handler: sets the static PictureFrameActivity.slotIndex to 2, then calls pickPhoto on the
 * held activity.
 */
package com.VeltaVik.FotoMaster;

import android.view.View;

class FrameTwoClickListener implements View.OnClickListener {

	final PictureFrameActivity activity;
	

	FrameTwoClickListener(PictureFrameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PictureFrameActivity.slotIndex = 2;
		activity.pickPhoto();
	}
}
