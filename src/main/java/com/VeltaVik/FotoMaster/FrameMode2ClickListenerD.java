/*
 * Click handler that sets PictureFrameActivity's shared static slotIndex to 2, then calls
 * pickPhoto, so the value is already set when that runs.
 */
package com.VeltaVik.FotoMaster;

import android.view.View;

class FrameMode2ClickListenerD implements View.OnClickListener
{
    final PictureFrameActivity activity;
    
    FrameMode2ClickListenerD(PictureFrameActivity pictureFrameActivity)
    {
        super();
        activity = pictureFrameActivity;
    }

    @Override
    public void onClick(View arg0)
    {
        PictureFrameActivity.slotIndex = 2;
        activity.pickPhoto();
    }
}
