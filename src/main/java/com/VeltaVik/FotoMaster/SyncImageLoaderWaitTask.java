package com.VeltaVik.FotoMaster;

class SyncImageLoaderWaitTask implements Runnable
{
  final ImageLoader loader;
  private final String imageUrl;
  private final Integer position;
  private final ImageLoadCallback callback;

  SyncImageLoaderWaitTask(ImageLoader loader, String imageUrl, Integer position, ImageLoadCallback callback)
  {
    this.loader = loader;
    this.imageUrl = imageUrl;
    this.position = position;
    this.callback = callback;
  }

  @Override
  public void run()
  {
    // block until the loader allows loading
    if (!this.loader.allowLoad)
    {
      DebugLog.log("prepare to load");
      // Waits for one notify on loader.lock, unless loadImages allowed loading before the lock was
      // taken; allowLoad is checked again below, since waking does not make it true.
      synchronized (this.loader.lock)
      {
        try
        {
          if (!this.loader.allowLoad)
            this.loader.lock.wait();
        }
        catch (InterruptedException interruptedException)
        {
          // An interrupt ends the wait early; the allowLoad checks below still decide whether
          // anything loads.
          interruptedException.printStackTrace();
        }
      }
    }
    // loadUnlimited skips the range test, which is inclusive: limits 10 and 20 load positions 10
    // through 20.
    if (this.loader.allowLoad && this.loader.loadUnlimited)
      ImageLoader.loadImage(this.loader, this.imageUrl, this.position, this.callback);
    // only load positions inside the current load range
    else if (this.loader.allowLoad && this.position <= this.loader.stopLoadLimit && this.position >= this.loader.startLoadLimit)
      ImageLoader.loadImage(this.loader, this.imageUrl, this.position, this.callback);
  }
}
