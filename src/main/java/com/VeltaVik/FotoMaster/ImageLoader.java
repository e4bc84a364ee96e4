package com.VeltaVik.FotoMaster;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.HashMap;

/**
 * Loads the exit dialog's icons, each on a thread of its own. While paused, the waiting tasks hold
 * until loadImages wakes them; then only positions inside the visible range load.
 */
public class ImageLoader {

	private static final HashMap<String, SoftReference<Drawable>> cache = new HashMap<String, SoftReference<Drawable>>();

	final Object lock = new Object();
	volatile boolean allowLoad = true;
	volatile boolean loadUnlimited = true;
	volatile int startLoadLimit = 0;
	volatile int stopLoadLimit = 0;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public void load(Integer position, String url, ImageLoadCallback callback) {
		new Thread(new SyncImageLoaderWaitTask(this, url, position, callback)).start();
	}

	/** Stops loading, as while the grid scrolls. */
	public void pause() {
		allowLoad = false;
		loadUnlimited = false;
	}

	public void setVisibleRange(int start, int end) {
		startLoadLimit = start;
		stopLoadLimit = end;
	}

	/** Allows loading again and wakes the waiting tasks. */
	public void loadImages() {
		allowLoad = true;
		synchronized (lock) {
			lock.notifyAll();
		}
	}

	/**
	 * Takes the drawable from the memory cache or downloads it, then hands it to the callback on
	 * the main thread; a failed download is reported there too.
	 */
	static void loadImage(ImageLoader loader, String url, Integer position, ImageLoadCallback callback) {
		SoftReference<Drawable> cached;
		synchronized (cache) {
			cached = cache.get(url);
		}
		Drawable drawable = cached == null ? null : cached.get();
		if (drawable != null) {
			loader.handler.post(new SyncImageLoaderDrawTaskOne(loader, callback, position, drawable));
			return;
		}
		try {
			InputStream in = new URL(url).openStream();
			drawable = Drawable.createFromStream(in, "src");
			in.close();
		} catch (IOException e) {
			drawable = null;
		}
		if (drawable == null) {
			loader.handler.post(new SyncImageLoaderCallbackTask(loader, callback, position));
			return;
		}
		synchronized (cache) {
			cache.put(url, new SoftReference<Drawable>(drawable));
		}
		loader.handler.post(new SyncImageLoaderDrawTaskTwo(loader, callback, position, drawable));
	}
}
