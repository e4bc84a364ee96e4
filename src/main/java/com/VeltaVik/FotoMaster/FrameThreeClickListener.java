/*
 * Click handler that sets the static PictureFrameActivity.slotIndex to 3, then calls pickPhoto on
 * the held activity.
 */
package com.VeltaVik.FotoMaster;

import android.view.View;

class FrameThreeClickListener implements View.OnClickListener {

	final PictureFrameActivity activity;
	

	FrameThreeClickListener(PictureFrameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PictureFrameActivity.slotIndex = 3;
		activity.pickPhoto();
	}
}
