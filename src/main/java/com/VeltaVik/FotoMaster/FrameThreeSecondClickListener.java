/*
 * Click handler that stores 3 in the static PictureFrameActivity.slotIndex before calling
 * pickPhoto on its activity.
 */
package com.VeltaVik.FotoMaster;

import android.view.View;

class FrameThreeSecondClickListener implements View.OnClickListener {

	final PictureFrameActivity activity;
	

	FrameThreeSecondClickListener(PictureFrameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PictureFrameActivity.slotIndex = 3;
		activity.pickPhoto();
	}
}
