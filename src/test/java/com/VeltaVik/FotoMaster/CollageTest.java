/*
 * Robolectric tests that drive PictureFrameActivity end to end. A template is chosen through a
 * static field and slots are tapped. Pictures come back through the picker and PicsEditor as
 * activity results, and the collage is then saved, shared or recoloured. Files in the gallery
 * folder are recorded by name before each test, so only files the test added are deleted
 * afterwards. TouchPointerTracker and Vector2D are also checked on their own with hand-built
 * motion events.
 */
package com.VeltaVik.FotoMaster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest {
    /**
     * A relative path, resolved against the working directory; it is listed before and after each
     * test to find what a save added.
     */
    private static final File SAVED = new File("mnt/sdcard/instapic");
    private Set<String> savedBefore;

    @Before
    public void setUp() {
        Host.device();
        savedBefore = saved();
    }

    @After
    public void removeSaved() {
        // Only names absent from the snapshot are deleted, so files that were present before the
        // test survive.
        for (String name : saved()) {
            if (!savedBefore.contains(name)) {
                new File(SAVED, name).delete();
            }
        }
    }

    private static Set<String> saved() {
        // list() yields null when the folder is missing or is a plain file, and that case counts
        // as an empty folder.
        String[] names = SAVED.list();
        return new HashSet<>(names == null ? Arrays.<String>asList() : Arrays.asList(names));
    }

    private static PictureFrameActivity open(int template) {
        // The template lives in a static field, so it must be set before setup() runs the
        // activity's creation. It also stays set for any later activity in the same test.
        PicturesFrame.selectedImage = template;
        return Robolectric.buildActivity(PictureFrameActivity.class).setup().get();
    }

    /**
     * Index i holds slot number i + 1, matching the number each slot's listener must write to
     * slotIndex; slotSix at index 5 must write 6.
     */
    private static LinearLayout[] slots(PictureFrameActivity collage) {
        return new LinearLayout[] {collage.slotOne, collage.slotTwo, collage.slotThree, collage.slotFour,
                collage.slotFive, collage.slotSix, collage.slotSeven, collage.slotEight, collage.slotNine};
    }

    /** Taps the slot, picks a picture and takes it through the editor as the app does. */
    private static void place(PictureFrameActivity collage, LinearLayout slot, Uri picture) {
        slot.performClick();
        ShadowActivity shadow = shadowOf(collage);
        // The slot click starts a chooser that wraps ACTION_PICK. Its result, with the picture as
        // data, is handed back as if the gallery had answered.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        Intent gallery = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        // A successful pick starts PicsEditor for result, carrying the same picture as data.
        ShadowActivity.IntentForResult edit = shadow.getNextStartedActivityForResult();
        assertEquals(PicsEditor.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(picture, edit.intent.getData());
        // The editor is built from that very intent, and its done button finishes it without
        // setting a result.
        PicsEditor editor = Robolectric.buildActivity(PicsEditor.class, edit.intent).setup().get();
        editor.findViewById(R.id.done_btn).performClick();
        assertTrue(editor.isFinishing());
        // An activity finished without setResult reports RESULT_CANCELED with no data, so that is
        // what the collage receives. It still places the picture, as the next test checks.
        shadow.receiveResult(edit.intent, Activity.RESULT_CANCELED, null);
    }

    private static Bitmap draw(View view) {
        // Draws the view at its current laid-out size; a view of zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal, and a single pointer sits at view-local x and y.
        // recycle returns the event to the pool once it has been dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void everyTemplateOpensWithItsSlotsAndEachSlotAsksForItsOwnPicture() {
        // Templates 43 to 50 are skipped; every other number from 1 to 86 is opened in turn.
        for (int template = 1; template <= 86; template++) {
            if (template > 42 && template < 51) {
                continue;
            }
            PictureFrameActivity collage = open(template);
            assertTrue("template " + template, collage.slotCount > 0);
            assertEquals(1, collage.screenView.getChildCount());
            LinearLayout[] slots = slots(collage);
            for (int slot = 1; slot <= collage.slotCount; slot++) {
                assertNotNull("template " + template + " slot " + slot, slots[slot - 1]);
                // slotIndex is static, so it is reset to 0 before each tap. A slot whose listener
                // writes the wrong number, or none at all, fails the equality below.
                PictureFrameActivity.slotIndex = 0;
                slots[slot - 1].performClick();
                assertEquals("template " + template + " slot " + slot, slot, PictureFrameActivity.slotIndex);
                // Each tap must also start the picker for result. Taking it off the queue here
                // leaves the next slot's check starting clean.
                assertNotNull(shadowOf(collage).getNextStartedActivityForResult());
            }
        }
    }

    @Test
    public void pickedPictureGoesThroughTheEditorIntoItsSlot() throws Exception {
        // Template 10 has at least two slots. Only the second is filled, so an empty first slot
        // shows the picture went into the tapped one.
        PictureFrameActivity collage = open(10);
        place(collage, collage.slotTwo, Host.picture("a.jpg", 400, 200));
        assertEquals(0, collage.slotOne.getChildCount());
        assertEquals(1, collage.slotTwo.getChildCount());
        assertTrue(collage.slotTwo.getChildAt(0) instanceof RotatableBitmapView);
        assertEquals(1, collage.bitmapCount);
        // displayedBitmap is static on PicsEditor; it must be null again once the collage has
        // taken the picture.
        assertNull(PicsEditor.displayedBitmap);
    }

    @Test
    public void draggingMovesThePicture() throws Exception {
        PictureFrameActivity collage = open(9);
        place(collage, collage.slotOne, Host.picture("a.jpg", 400, 200));
        // Idling runs everything posted to the main looper before the picture is measured and
        // drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View picture = collage.slotOne.getChildAt(0);
        // The sample point sits a sixth of the width in and half-way down; for a 300-px-wide view
        // that is x = 50.
        int x = picture.getWidth() / 6;
        int y = picture.getHeight() / 2;
        assertTrue(isRed(draw(picture).getPixel(x, y)));
        // The finger goes down at (150,150) and moves right in two 50-px steps to (250,150), 100
        // px in all, before lifting. Afterwards the sample point must no longer show the red it
        // showed before.
        touch(picture, MotionEvent.ACTION_DOWN, 150, 150);
        touch(picture, MotionEvent.ACTION_MOVE, 200, 150);
        touch(picture, MotionEvent.ACTION_MOVE, 250, 150);
        touch(picture, MotionEvent.ACTION_UP, 250, 150);
        assertFalse(isRed(draw(picture).getPixel(x, y)));
    }

    private static boolean isRed(int pixel) {
        // The thresholds are loose rather than exact red, since the picture comes from a JPEG and
        // its decoded pixels are not exact.
        return Color.red(pixel) > 200 && Color.green(pixel) < 50 && Color.blue(pixel) < 50;
    }

    @Test
    public void saveWritesAJpegIntoTheGalleryOnlyOnceEveryFrameIsFilled() throws Exception {
        // Template 10 needs two pictures; with only one placed, save shows the toast and writes
        // nothing.
        PictureFrameActivity collage = open(10);
        place(collage, collage.slotOne, Host.picture("a.jpg", 300, 300));
        collage.findViewById(R.id.save_btn).performClick();
        assertEquals("Please fill every frame first", ShadowToast.getTextOfLatestToast());
        assertEquals(savedBefore, saved());

        place(collage, collage.slotTwo, Host.picture("b.jpg", 300, 300));
        // A plain file is put where the gallery folder belongs, so the save cannot write into it;
        // createNewFile returning true confirms the file is there. The success toast must not
        // appear, and the finally block removes the file whatever happens.
        SAVED.delete();
        SAVED.getParentFile().mkdirs();
        assertTrue(SAVED.createNewFile());
        try {
            collage.findViewById(R.id.save_btn).performClick();
            assertFalse(ShadowToast.showedToast("save sucesses"));
        } finally {
            SAVED.delete();
        }
        // With the path free again, the save succeeds and exactly one new .jpg appears.
        collage.findViewById(R.id.save_btn).performClick();
        assertTrue(ShadowToast.showedToast("save sucesses"));
        Set<String> added = saved();
        added.removeAll(savedBefore);
        assertEquals(1, added.size());
        File jpeg = new File(SAVED, added.iterator().next());
        assertTrue(jpeg.getName().endsWith(".jpg"));
        Bitmap written = android.graphics.BitmapFactory.decodeFile(jpeg.getAbsolutePath());
        // The JPEG is a picture of the collage area, so its width equals screenView's width.
        assertEquals(collage.screenView.getWidth(), written.getWidth());
        // The file must also be registered in the media store with its absolute path and the
        // image/jpeg MIME type. The loop checks every row rather than assuming the match is the
        // first.
        try (Cursor rows = collage.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE}, null, null, null)) {
            boolean found = false;
            while (rows.moveToNext()) {
                found |= jpeg.getAbsolutePath().equals(rows.getString(0)) && "image/jpeg".equals(rows.getString(1));
            }
            assertTrue(found);
        }
    }

    @Test
    public void shareAfterSaveOpensTheChooserWithTheCollageImage() throws Exception {
        // A single picture fills template 9: the save right after one place succeeds, as the
        // changed folder listing shows.
        PictureFrameActivity collage = open(9);
        place(collage, collage.slotOne, Host.picture("a.jpg", 300, 300));
        collage.findViewById(R.id.save_btn).performClick();
        assertNotEquals(savedBefore, saved());
        // The chooser wraps an ACTION_SEND whose EXTRA_STREAM points at the image. Resolving that
        // to a file path and decoding it must give a bitmap the size of screenView.
        collage.findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(collage).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        String path = MediaHelper.getRealPathFromUri(collage, image, null, null, null, null);
        Bitmap shared = android.graphics.BitmapFactory.decodeFile(path);
        assertEquals(collage.screenView.getWidth(), shared.getWidth());
        assertEquals(collage.screenView.getHeight(), shared.getHeight());
    }

    @Test
    public void colourPaintsTheCollageAreaOnOkOnlyOnceEveryFrameIsFilled() throws Exception {
        PictureFrameActivity collage = open(9);
        // Before any frame is filled, the colour button only shows the toast and no dialog is
        // created.
        collage.findViewById(R.id.color_btn).performClick();
        assertEquals("Please fill every frame first", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        place(collage, collage.slotOne, Host.picture("a.jpg", 300, 300));
        int before = ((ColorDrawable) collage.screenView.getBackground()).getColor();
        collage.findViewById(R.id.color_btn).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button must leave the background colour as it was. Dialog button handling
        // goes through the main looper, so the looper is idled before the colour is read.
        picker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, ((ColorDrawable) collage.screenView.getBackground()).getColor());

        collage.findViewById(R.id.color_btn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button must paint the area 0xff00ff00, which is fully opaque pure green.
        assertEquals(0xff00ff00, ((ColorDrawable) collage.screenView.getBackground()).getColor());
    }

    @Test
    public void aPickedPictureWhoseFileIsMissingIsRefused() throws Exception {
        PictureFrameActivity collage = open(9);
        // The file is made, registered in the gallery and then deleted, so the gallery row points
        // at a missing file.
        File file = Host.jpeg("gone.jpg", 100, 100, Color.BLUE);
        Uri picture = Host.inGallery(file);
        assertTrue(file.delete());
        collage.slotOne.performClick();
        ShadowActivity shadow = shadowOf(collage);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picture));
        // The picture is refused with that toast, and no editor is started: no further activity
        // for result is queued.
        assertEquals("is not a effective pic", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivityForResult());
    }

    @Test
    public void theCollageAreaIsSquareBelowAMarginThatGrowsWithTheScreenWidth() {
        // Each pair holds a screen width in dp and the expected top margin. Up to 240 gives 10, up
        // to 320 gives 40, up to 480 gives 100, up to 720 gives 150, and 721 gives 200. Each
        // boundary is tested on both sides.
        int[][] widthAndMargin = {{240, 10}, {241, 40}, {320, 40}, {321, 100}, {480, 100}, {481, 150}, {720, 150}, {721, 200}};
        for (int[] pair : widthAndMargin) {
            // mdpi has density 1, so dp equal px and the margin and size compare as raw numbers.
            // The height is fixed at 1000 dp.
            RuntimeEnvironment.setQualifiers("w" + pair[0] + "dp-h1000dp-mdpi");
            PictureFrameActivity collage = open(9);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) collage.screenView.getLayoutParams();
            assertEquals("width " + pair[0], pair[1], params.topMargin);
            // The area's height equals the screen width, and maxResolution is 20 less. For
            // example, width 321 gives height 321, top margin 100 and maxResolution 301.
            assertEquals(pair[0], params.height);
            assertEquals(pair[0] - 20, (int) collage.maxResolution);
        }
    }

    @Test
    public void theTrackerGivesEachMoveAsAStepAndTwoFingersAsDistanceAndAngle() {
        // getPointerVector reports each step since the previous event, not the total. Down at x 10
        // gives 0, moving to 14 gives 4, then moving to 15 gives 1.
        TouchPointerTracker tracker = new TouchPointerTracker(2);
        long now = SystemClock.uptimeMillis();
        tracker.track(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 0, 0));
        assertEquals(0f, tracker.getPointerVector(0).getX(), 0f);
        tracker.track(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 14, 0, 0));
        assertEquals(4f, tracker.getPointerVector(0).getX(), 0f);
        tracker.track(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 15, 0, 0));
        assertEquals(1f, tracker.getPointerVector(0).getX(), 0f);
        // After the last finger lifts, no pointer is active and there is no delta between pointers
        // 0 and 1.
        tracker.track(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 15, 0, 0));
        assertEquals(0, tracker.countActivePointers());
        assertNull(tracker.getDelta(0, 1));

        // There are two pointers with ids 0 and 1. Pointer 0 stays at the origin while pointer 1
        // moves from (10,0) to (0,20). Both events are ACTION_MOVE with two pointers, and both
        // pointers count as active.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[1].x = 10;
        tracker.track(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        at[1].x = 0;
        at[1].y = 20;
        tracker.track(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        assertEquals(2, tracker.countActivePointers());
        // getDelta gives the previous vector between the pointers, length 10, and getCurrentDelta
        // gives the newest, length 20. The two are perpendicular, so the angle between them is
        // π/2.
        assertEquals(10f, tracker.getDelta(0, 1).length(), 1e-4f);
        assertEquals(20f, tracker.getCurrentDelta(0, 1).length(), 1e-4f);
        assertEquals((float) (Math.PI / 2), Vector2D.angleBetween(tracker.getDelta(0, 1), tracker.getCurrentDelta(0, 1)), 1e-4f);
        // An angle involving a zero vector comes out as exactly 0.
        assertEquals(0f, Vector2D.angleBetween(new Vector2D(), new Vector2D(1, 0)), 0f);
    }
}
