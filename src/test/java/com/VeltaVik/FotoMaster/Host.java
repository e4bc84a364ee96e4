/*
 * Static helpers the tests use to prepare the Robolectric device and fill its gallery. device
 * registers MediaStoreStandIn under the media store authority and reports a GL ES version to the
 * activity manager. jpeg writes a one-colour picture into the cache folder, inGallery inserts a
 * media row that points at such a file, and picture chains the two with red. device has to run
 * before inGallery, because the insert goes to the provider it registers.
 */
package com.VeltaVik.FotoMaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import standin.MediaStoreStandIn;

/** The device as the tests' app sees it: the media store and OpenGL ES 2.0 for GPUImage. */
final class Host {

    /**
     * Only static members, so no instance is ever made.
     */
    private Host() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static void device() {
        // Registering under MediaStore.AUTHORITY makes content resolver calls on media store uris
        // reach this provider.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        ConfigurationInfo gl = new ConfigurationInfo();
        // reqGlEsVersion keeps the major version in the upper 16 bits and the minor version in the
        // lower 16.
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
    }

    /** A JPEG of one colour in the app's cache folder. */
    static File jpeg(String name, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // try-with-resources closes the stream before the file is returned, so whoever reads
            // it sees the whole JPEG.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** Puts a file into the gallery and gives its uri. */
    static Uri inGallery(File file) {
        ContentValues values = new ContentValues();
        // The DATA column carries the absolute path, which is the only link between the row and
        // the file.
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The uri returned is whatever the registered provider's insert gives back.
        return app().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    static Uri picture(String name, int width, int height) throws IOException {
        return inGallery(jpeg(name, width, height, Color.RED));
    }
}
