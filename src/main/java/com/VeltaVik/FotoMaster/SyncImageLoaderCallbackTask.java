/*
 * A Runnable that, when run, reports the stored position to callback.onLoadFailed; unlike the draw
 * tasks, it does not check loader.allowLoad first.
 */
package com.VeltaVik.FotoMaster;

class SyncImageLoaderCallbackTask
  implements Runnable
{
  final ImageLoader loader;
  private final ImageLoadCallback callback;
  private final Integer position;

  SyncImageLoaderCallbackTask(ImageLoader loader, ImageLoadCallback callback, Integer position)
  {
    this.loader = loader;
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void run()
  {
    this.callback.onLoadFailed(this.position);
  }
}
