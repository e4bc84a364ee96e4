/*
 * Media store helpers: resolving a content uri to a file path, reading a JPEG's EXIF rotation in
 * degrees, sharing a bitmap through a chooser, and registering an existing file as a gallery
 * image. insertImageToGallery calls getExifRotation on the same path to fill the orientation
 * column. Only getRealPathFromUri is static; the rest need an instance.
 */
package com.VeltaVik.FotoMaster;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.ImageColumns;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class MediaHelper
{
    private static String TAG = "";
    
    /**
     * Queries the uri and returns the DATA column of the first row; a null projection returns all
     * columns. If DATA is absent, getColumnIndexOrThrow throws IllegalArgumentException; if the
     * result is empty, moveToFirst returns false and getString throws.
     */
    public static String getRealPathFromUri(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
    {
        Cursor returnCursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
        int column_index = returnCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        returnCursor.moveToFirst();
        
        String returnString = returnCursor.getString(column_index);
        
        returnCursor.close();
        
        return returnString;
    }
    
    /**
     * Maps the EXIF orientation tag to degrees: ROTATE_90 gives 90, ROTATE_180 gives 180,
     * ROTATE_270 gives 270; a missing tag, an unreadable file or any other value, mirrored ones
     * included, gives 0.
     */
    public int getExifRotation(String imagepath)
    {
        int rotation = 0;
        ExifInterface exif = null;
        try
        {
            exif = new ExifInterface(imagepath);
        }
        catch (IOException e)
        {
            // On a read failure exif stays null, so the method skips the tag lookup and returns 0.
            Log.e(TAG, "cannot read exif", e);
        }
        
        if (exif != null)
        {
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            if (orientation != -1)
            {
                // We only recognize a subset of orientation tag values.
                switch (orientation)
                {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotation = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotation = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotation = 270;
                        break;
                }
            }
        }
        return rotation;
    }
    
    /**
     * Builds a send intent typed image/png; it is started through a chooser only when the media
     * store insert below returns a uri.
     */
    public void shareBitmap(Context context, Bitmap bitmap)
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_SUBJECT, "\ufffd\ufffd\ufffd\ufffd");
        // insertImage saves the bitmap to the media store and returns its uri as a string, which
        // becomes the shared stream. It is null when the insert fails, and then nothing is shared.
        String stream = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null, null);
        if (stream == null)
        {
            return;
        }
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(stream));
        context.startActivity(Intent.createChooser(intent, "share"));
    }
    
    /**
     * Adds a media store row for a file already on disk, with both title and display name set to
     * the file name and the type always image/jpeg; if the file does not exist, nothing is
     * inserted.
     */
    public void insertImageToGallery(Context context, String path)
    {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        File f = new File(path);
        
        if (f.exists())
        {
            String title = f.getName();
            String name = f.getName();
            String _data = f.getAbsolutePath();
            // The current time serves as the taken time; integer division drops milliseconds, e.g.
            // 5,432 ms becomes 5 s for the two second-based columns.
            long dateTaken = System.currentTimeMillis();
            long size = f.length();
            
            ContentValues values = new ContentValues();
            values.put(ImageColumns.TITLE, title);
            // DATE_ADDED and DATE_MODIFIED are in seconds, DATE_TAKEN in milliseconds.
            values.put(ImageColumns.DATE_ADDED, dateTaken / 1000);
            values.put(ImageColumns.DATE_MODIFIED, dateTaken / 1000);
            values.put(ImageColumns.DATE_TAKEN, dateTaken);
            values.put(ImageColumns.DISPLAY_NAME, name);
            values.put(ImageColumns.MIME_TYPE, "image/jpeg");
            values.put(ImageColumns.ORIENTATION, getExifRotation(path));
            values.put(ImageColumns.DATA, _data);
            values.put(ImageColumns.SIZE, size);
            
            // The uri returned by insert is not used.
            resolver.insert(uri, values);
        }
    }
}
