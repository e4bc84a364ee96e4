/*
 * On a click, stores slot 4 in the static PictureFrameActivity.slotIndex, which the other
 * listeners also overwrite, and then calls pickPhoto on the held activity, in that order.
 */
package com.VeltaVik.FotoMaster;

import android.view.View;

class FrameMode4ClickListener12  implements View.OnClickListener
{
  final PictureFrameActivity activity;

  FrameMode4ClickListener12(final PictureFrameActivity activity)
  {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick ( final android.view.View widget )
  {
   PictureFrameActivity.slotIndex=4; //4th image slot selected
   this.activity.pickPhoto(); //call pickPhoto().
  }
}
