/*
 * Click handler: sets the static PictureFrameActivity.slotIndex to 1, then calls pickPhoto on the
 * held activity.
 */
package com.VeltaVik.FotoMaster;

import android.view.View;

class FrameOneClickListener implements View.OnClickListener {

	final PictureFrameActivity activity;
	

	FrameOneClickListener(PictureFrameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PictureFrameActivity.slotIndex = 1;
		activity.pickPhoto();
	}
}
