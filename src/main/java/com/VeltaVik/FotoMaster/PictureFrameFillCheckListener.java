package com.VeltaVik.FotoMaster;

import android.view.View;
import android.widget.Toast;

/**
 * Save: only a collage whose every frame holds a picture is saved.
 */
class PictureFrameFillCheckListener implements View.OnClickListener
{
  final PictureFrameActivity activity;

  PictureFrameFillCheckListener(final PictureFrameActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(final View widget)
  {
    if (activity.bitmapCount < activity.slotCount) {
      Toast.makeText(activity, "Please fill every frame first", Toast.LENGTH_SHORT).show();
    } else {
      activity.saveScreen();
    }
  }
}
