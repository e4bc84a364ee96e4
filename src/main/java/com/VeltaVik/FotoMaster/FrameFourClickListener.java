/*
 * Click handler: sets the static PictureFrameActivity.slotIndex to 4, then calls pickPhoto on the
 * held activity.
 */
package com.VeltaVik.FotoMaster;

import android.view.View;

class FrameFourClickListener implements View.OnClickListener {

	final PictureFrameActivity activity;
	

	FrameFourClickListener(PictureFrameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PictureFrameActivity.slotIndex = 4;
		activity.pickPhoto();
	}
}
