package com.VeltaVik.FotoMaster;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Shares a snapshot of the shared static screenLayout; loadAd is called first on every share tap.
 */
class ShareCollageClickListener  implements View.OnClickListener
{
  final PictureFrameActivity activity;

  ShareCollageClickListener(final PictureFrameActivity activity)
  {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick ( final View widget )
  {
    activity.loadAd();
    PictureFrameActivity.screenLayout.invalidate();
    // saveScreen turns caching off after each save, so it is turned on here as saveScreen does.
    PictureFrameActivity.screenLayout.setDrawingCacheEnabled(true);
    // The shared bitmap is whatever the layout's drawing cache returns at this moment.
    Bitmap bmp = PictureFrameActivity.screenLayout.getDrawingCache();
    activity.imageHelper.shareBitmap(activity,bmp);
  }
}
