package com.VeltaVik.FotoMaster;

import android.view.View;

/**
 * Colour: the background can be coloured once every frame holds a picture.
 */
class ColorFillCheckListener implements View.OnClickListener
{
  final PictureFrameActivity activity;

  ColorFillCheckListener(final PictureFrameActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(final View widget)
  {
    if (PictureFrameFillCheckListener.framesFilled(activity)) {
      activity.showColorPicker();
    }
  }
}
