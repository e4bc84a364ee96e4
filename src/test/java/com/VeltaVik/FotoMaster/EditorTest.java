/*
 * Robolectric tests for the PicsEditor activity, driven through gallery pictures that Host writes
 * and registers. Opening a picture scales it so its longer side equals the "MaxResolution" extra,
 * or the screen width when that extra is missing or zero. EXIF orientation sets imageRotation and
 * swaps the shown width and height. A uri that is not a picture shows a toast and finishes. The
 * effects button hands the picture to an ACTION_EDIT activity and shows the picture that comes
 * back. Every check reads the static displayedBitmap and imageRotation, so these are reset before
 * each test.
 */
package com.VeltaVik.FotoMaster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * NATIVE graphics mode gives bitmaps real pixels, so JPEG sizes and getPixel values below come
 * from actual decoding.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    @Before
    public void setUp() {
        // The media store provider and GL configuration must be in place before any editor opens,
        // and the statics carry over between tests, so a refused uri can only be seen as null if
        // they are cleared first.
        Host.device();
        PicsEditor.displayedBitmap = null;
        PicsEditor.imageRotation = 0;
    }

    /**
     * setup() drives the activity through create, start and resume, and the tests read the result
     * right after it returns. The extra is put only when given, so passing null tests its absence.
     */
    private static PicsEditor open(Uri uri, Float maxResolution) {
        Intent intent = new Intent(Host.app(), PicsEditor.class).setData(uri);
        if (maxResolution != null) {
            intent.putExtra("MaxResolution", maxResolution.floatValue());
        }
        return Robolectric.buildActivity(PicsEditor.class, intent).setup().get();
    }

    /**
     * Checks the static bitmap, that is, whatever the most recently opened editor shows.
     */
    private static void assertShown(int width, int height) {
        assertEquals(width, PicsEditor.displayedBitmap.getWidth());
        assertEquals(height, PicsEditor.displayedBitmap.getHeight());
    }

    /**
     * Orientation is written into the file's EXIF and saved before the file is put into the
     * gallery, so the editor reads the tag when it opens the uri.
     */
    private static Uri turned(String name, int orientation) throws Exception {
        File file = Host.jpeg(name, 400, 200, Color.RED);
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, Integer.toString(orientation));
        exif.saveAttributes();
        return Host.inGallery(file);
    }

    @Test
    public void pictureOpensWithItsLongSideAtMaxResolution() throws Exception {
        // 400x200 at a limit of 300 scales by 0.75 to 300x150, and portrait mirrors that. The 250
        // square grows to 300, so the long side is set to the limit even when it is smaller.
        open(Host.picture("landscape.jpg", 400, 200), 300f);
        assertShown(300, 150);
        open(Host.picture("portrait.jpg", 200, 400), 300f);
        assertShown(150, 300);
        open(Host.picture("square.jpg", 250, 250), 300f);
        assertShown(300, 300);
    }

    @Test
    public void exifOrientationTurnsThePicture() throws Exception {
        // Each row is the EXIF tag, the expected rotation in degrees, then the shown width and
        // height. 400x200 scales to 300x150; turning by 90 or 270 swaps that to 150x300, and 180
        // keeps it.
        int[][] cases = {
                {ExifInterface.ORIENTATION_ROTATE_90, 90, 150, 300},
                {ExifInterface.ORIENTATION_ROTATE_180, 180, 300, 150},
                {ExifInterface.ORIENTATION_ROTATE_270, 270, 150, 300},
        };
        for (int[] c : cases) {
            open(turned("exif" + c[0] + ".jpg", c[0]), 300f);
            // imageRotation is compared as a float with no tolerance.
            assertEquals("orientation " + c[0], c[1], PicsEditor.imageRotation, 0f);
            assertShown(c[2], c[3]);
        }
    }

    @Test
    public void missingOrZeroMaxResolutionFallsBackToScreenWidth() throws Exception {
        // An 800x400 picture is 2:1, so at the screen width its height is half of that width.
        int screenWidth = Host.app().getResources().getDisplayMetrics().widthPixels;
        Uri uri = Host.picture("wide.jpg", 800, 400);
        open(uri, null);
        assertShown(screenWidth, screenWidth / 2);
        open(uri, 0f);
        assertShown(screenWidth, screenWidth / 2);
    }

    @Test
    public void uriThatIsNoPictureIsRefused() {
        // The first uri names an authority with no provider; the second lies inside the media
        // store but has an id that was never inserted.
        for (String uri : new String[] {"content://no.such.provider/images/1", "content://media/external/images/media/999"}) {
            // Clears earlier toasts, so the check below reads only this iteration's message.
            ShadowToast.reset();
            PicsEditor editor = open(Uri.parse(uri), 300f);
            assertEquals(uri, "is not a effective pic", ShadowToast.getTextOfLatestToast());
            assertTrue(uri, editor.isFinishing());
            assertNull(uri, PicsEditor.displayedBitmap);
        }
    }

    @Test
    public void effectsHandsThePictureToAnEditorAndShowsWhatComesBack() throws Exception {
        Uri uri = Host.picture("start.jpg", 400, 200);
        PicsEditor editor = open(uri, 300f);
        // Kept so the test can check afterwards that the replaced bitmap gets recycled.
        Bitmap before = PicsEditor.displayedBitmap;
        editor.findViewById(R.id.effects_btn).performClick();
        ShadowActivity shadow = shadowOf(editor);
        ShadowActivity.IntentForResult edit = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_EDIT, edit.intent.getAction());
        assertEquals(uri, edit.intent.getData());
        assertEquals("image/*", edit.intent.getType());
        // receiveResult below routes the reply back by this intent, so the activity sees it under
        // request code 1.
        assertEquals(1, edit.requestCode);

        Uri edited = Host.inGallery(Host.jpeg("edited.jpg", 120, 90, Color.BLUE));
        // The returned picture is shown at its own 120x90 size, not scaled to the 300 limit the
        // editor was opened with.
        shadow.receiveResult(edit.intent, Activity.RESULT_OK,
                new Intent().setData(edited).putExtra("bitmap-changed", true));
        assertShown(120, 90);
        // The centre pixel is checked against thresholds rather than exact blue because JPEG
        // compression shifts colours slightly.
        int pixel = PicsEditor.displayedBitmap.getPixel(60, 45);
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 50);
        assertTrue(before.isRecycled());
    }
}
