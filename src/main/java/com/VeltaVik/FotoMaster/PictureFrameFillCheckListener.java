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

  /**
   * True once as many pictures were placed as the template has slots; otherwise a toast asks the
   * user to fill every frame.
   */
  static boolean framesFilled(final PictureFrameActivity activity)
  {
    if (activity.bitmapCount < activity.slotCount) {
      Toast.makeText(activity, "Please fill every frame first", Toast.LENGTH_SHORT).show();
      return false;
    }
    return true;
  }

  @Override
  public void onClick(final View widget)
  {
    if (framesFilled(activity)) {
      activity.saveScreen();
    }
  }
}
