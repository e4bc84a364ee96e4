package com.VeltaVik.FotoMaster;

import android.graphics.drawable.Drawable;

/**
 * Receives ImageLoader's results on the main thread.
 */
interface ImageLoadCallback {

	void onImageLoaded(Integer position, Drawable drawable);

	void onLoadFailed(Integer position);
}
