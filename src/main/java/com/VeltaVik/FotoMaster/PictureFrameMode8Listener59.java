/*
 * A click stores slot 8 in PictureFrameActivity's static slotIndex, then asks the activity to pick
 * a photo.
 */
package com.VeltaVik.FotoMaster;

import android.view.View;

class PictureFrameMode8Listener59 implements View.OnClickListener
{
  final PictureFrameActivity activity;

  PictureFrameMode8Listener59(final PictureFrameActivity activity)
  {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick ( final android.view.View widget )
  {
   // Assigned before the pickPhoto call; every click on another slot listener replaces this static
   // value.
   PictureFrameActivity.slotIndex=8; //8th image slot selected
   this.activity.pickPhoto(); //call pick photo
  }
}
