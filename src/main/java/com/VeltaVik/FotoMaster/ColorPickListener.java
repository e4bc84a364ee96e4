package com.VeltaVik.FotoMaster;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * OK paints the collage area with the chosen colour; cancel leaves it as it is.
 */
class ColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
  final PictureFrameActivity activity;

  ColorPickListener(final PictureFrameActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onOk(AmbilWarnaDialog dialog, int color)
  {
    PictureFrameActivity.screenLayout.setBackgroundColor(color);
  }

  @Override
  public void onCancel(AmbilWarnaDialog dialog)
  {
  }
}
