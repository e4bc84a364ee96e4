/*
 * A click stores slot 7 in PictureFrameActivity's static slotIndex, then asks the activity for a
 * photo.
 */
package com.VeltaVik.FotoMaster;

import android.view.View;

class FrameMode7ClickListener40 implements View.OnClickListener
{
  final PictureFrameActivity activity;

  FrameMode7ClickListener40(final PictureFrameActivity activity)
  {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick ( final android.view.View widget )
  {
   // Set before pickPhoto runs; the listeners for slots 6 and 8 write this same static field.
   PictureFrameActivity.slotIndex=7; //7th image slot selected
   this.activity.pickPhoto(); //call pick photo
  }
}
