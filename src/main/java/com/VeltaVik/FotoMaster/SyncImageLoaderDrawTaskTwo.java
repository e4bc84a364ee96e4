/*
 * A Runnable that, when run, passes the stored position and drawable to callback.onImageLoaded,
 * but only while loader.allowLoad is true.
 */
package com.VeltaVik.FotoMaster;

import android.graphics.drawable.Drawable;

class SyncImageLoaderDrawTaskTwo
  implements Runnable
{
  final ImageLoader loader;
  private final ImageLoadCallback callback;
  private final Integer position;
  private final Drawable drawable;

  SyncImageLoaderDrawTaskTwo(ImageLoader loader, ImageLoadCallback callback, Integer position, Drawable drawable)
  {
    this.loader = loader;
    this.callback = callback;
    this.position = position;
    this.drawable = drawable;
  }

  @Override
  public void run()
  {
    // The flag is read when the task runs, not when it is built, so turning loading off drops
    // results already queued.
    if (this.loader.allowLoad)
      this.callback.onImageLoaded(this.position, this.drawable);
  }
}
