/*
 * Click handler that sets PictureFrameActivity's shared static slotIndex to 4, then calls
 * pickPhoto, so the value is already set when that runs.
 */
package com.VeltaVik.FotoMaster;

import android.view.View;

class FrameMode4ClickListenerC implements View.OnClickListener
{
    final PictureFrameActivity activity;
    
    FrameMode4ClickListenerC(PictureFrameActivity pictureFrameActivity)
    {
        super();
        activity = pictureFrameActivity;
    }

    @Override
    public void onClick(View arg0)
    {
        PictureFrameActivity.slotIndex = 4;
        activity.pickPhoto();
    }
}
