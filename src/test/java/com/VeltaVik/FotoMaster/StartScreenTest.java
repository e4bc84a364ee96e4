/*
 * Robolectric tests for the start screen AppEntry, the PicturesFrame template chooser and
 * ImageLoader. AppEntry fetches a list of apps from AppServer on a JiFenExit$setdata thread; start
 * waits for that thread, so jiFenExit.items is settled before any check. Back shows a "Rate Me"
 * alert until the "rating" flag in the "main" preferences is true, and after that it shows the
 * exit dialog, whose grid lists the fetched apps with icons loaded in the background. ImageLoader
 * tests count SyncImageLoaderWaitTask threads by stack frame to see whether loads are waiting,
 * blocked or done.
 */
package com.VeltaVik.FotoMaster;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import standin.AppServer;

/**
 * NATIVE graphics decode icons for real, so sameAs compares actual pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenTest {

    /**
     * This app's own store link, which the like and rate-now paths open.
     */
    private static final String STORE = "market://details?id=com.VeltaVik.FotoMaster";
    /**
     * Base address under which the loader test requests icons.
     */
    private static final String ICONS = "http://apps.example/icons/";

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = new AppServer().pointAppHere();
        PackageInfo notepad = new PackageInfo();
        notepad.packageName = "com.example.notepad";
        // applicationInfo is filled in as well, so the package also appears among installed
        // applications.
        notepad.applicationInfo = new ApplicationInfo();
        notepad.applicationInfo.packageName = notepad.packageName;
        shadowOf(Host.app().getPackageManager()).installPackage(notepad);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /**
     * Each round idles the main looper so posted callbacks run, then polls every 20 ms and fails
     * with "timed out" after 10 seconds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /**
     * A thread matches when any frame of its current stack has exactly this class name, so nested
     * classes need their binary name with a dollar sign. A thread counts only while it is inside
     * that class's code, and a null state matches any state.
     */
    private static List<Thread> threadsRunning(String className, Thread.State state) {
        List<Thread> found = new ArrayList<>();
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            boolean match = false;
            for (StackTraceElement frame : e.getValue()) {
                match |= frame.getClassName().equals(className);
            }
            if (match && (state == null || e.getKey().getState() == state)) {
                found.add(e.getKey());
            }
        }
        return found;
    }

    /** Starts the start screen and waits until its app-list fetch has ended. */
    private static AppEntry start() throws InterruptedException {
        AppEntry entry = Robolectric.buildActivity(AppEntry.class).setup().get();
        // Joins each fetch thread for up to 10 seconds and fails if it is still running, so the
        // item list is final once start returns.
        for (Thread fetch : threadsRunning(JiFenExit.class.getName() + "$setdata", null)) {
            fetch.join(10_000);
            assertFalse(fetch.isAlive());
        }
        return entry;
    }

    private static Dialog exitDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The grid is what sets the exit dialog apart from the rating alert.
        assertNotNull(dialog.findViewById(R.id.gridview));
        return dialog;
    }

    private static Intent nextStarted(AppEntry entry) {
        Intent intent = shadowOf(entry).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static void back(AppEntry entry) {
        // onKeyDown must report the key as handled; idling afterwards lets any dialog it opens
        // appear.
        assertTrue(entry.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Bitmap served(String icon) {
        // Decodes the same icon file the server hands out, read relative to the basedir property
        // or the current folder, for pixel comparison.
        return BitmapFactory.decodeFile(new File(System.getProperty("basedir", "."), "stubs/host/server/icons/" + icon).getPath());
    }

    private static boolean shows(View cell, Bitmap icon) {
        // The icon sits as the background of sItemIcon and is matched by pixels, not by identity.
        Drawable background = cell.findViewById(R.id.sItemIcon).getBackground();
        return background instanceof BitmapDrawable && ((BitmapDrawable) background).getBitmap().sameAs(icon);
    }

    @Test
    public void playOpensTheTemplateChooser() throws Exception {
        AppEntry entry = start();
        entry.findViewById(R.id.btn_play).performClick();
        assertEquals(PicturesFrame.class.getName(), nextStarted(entry).getComponent().getClassName());
    }

    @Test
    public void likeOpensTheStoreAndBackThenOffersTheExitDialog() throws Exception {
        AppEntry entry = start();
        // Like opens the store and sets the rating flag at the same time. Back then skips the
        // rating alert and goes straight to the exit dialog, leaving the activity running.
        entry.findViewById(R.id.btn_like).performClick();
        Intent store = nextStarted(entry);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
        assertTrue(entry.getSharedPreferences("main", 0).getBoolean("rating", false));
        back(entry);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        exitDialog();
        assertFalse(entry.isFinishing());
    }

    @Test
    public void backBeforeRatingAsks_maybeLaterFinishes_rateNowOpensTheStore() throws Exception {
        AppEntry later = start();
        back(later);
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rating.isShowing());
        assertEquals("Rate Me", shadowOf(rating).getTitle().toString());
        // The positive button finishes without opening the store or setting the flag.
        rating.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(later.isFinishing());
        assertNull(shadowOf(later).getNextStartedActivity());
        assertFalse(later.getSharedPreferences("main", 0).getBoolean("rating", false));

        AppEntry now = start();
        back(now);
        // The negative button keeps the activity, opens the store and sets the flag.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(now.isFinishing());
        Intent store = nextStarted(now);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
        assertTrue(now.getSharedPreferences("main", 0).getBoolean("rating", false));
    }

    @Test
    public void exitDialogListsServedAppsNotInstalledWithTheirIconsAndOpensOne() throws Exception {
        // With the flag set beforehand, back goes straight to the exit dialog.
        Host.app().getSharedPreferences("main", 0).edit().putBoolean("rating", true).commit();
        AppEntry entry = start();
        assertEquals(2, entry.jiFenExit.items.size());
        back(entry);
        GridView grid = exitDialog().findViewById(R.id.gridview);
        assertEquals(2, grid.getAdapter().getCount());
        // Icons load asynchronously, so this polls until both cells exist and show the first and
        // third served icons.
        await(() -> grid.getChildCount() == 2
                && shows(grid.getChildAt(0), served("app1.png")) && shows(grid.getChildAt(1), served("app3.png")));
        assertEquals("Star Map", ((JiFenItem) entry.jiFenExit.items.get(1)).getName());

        // Clicking position 1 opens the store page for that app's package.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent open = nextStarted(entry);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("market://details?id=com.example.starmap", open.getDataString());
    }

    @Test
    public void moreShowsTheExitDialog_shareSharesTheStoreLink_exitFinishes() throws Exception {
        AppEntry entry = start();
        entry.findViewById(R.id.btn_more).performClick();
        Dialog dialog = exitDialog();
        assertEquals(2, ((GridView) dialog.findViewById(R.id.gridview)).getAdapter().getCount());
        // button3 closes the dialog and starts a chooser around a plain-text ACTION_SEND carrying
        // the web store link.
        dialog.findViewById(R.id.button3).performClick();
        assertFalse(dialog.isShowing());
        Intent chooser = nextStarted(entry);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.VeltaVik.FotoMaster",
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(entry.isFinishing());

        entry.findViewById(R.id.btn_more).performClick();
        Dialog again = exitDialog();
        // button1 closes the dialog and finishes the activity.
        again.findViewById(R.id.button1).performClick();
        assertFalse(again.isShowing());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void failedFetchLeavesTheListEmpty() throws Exception {
        // With the server stopped before start, the fetch fails and the list stays empty, yet the
        // dialog still opens with an empty grid.
        server.stop();
        AppEntry entry = start();
        assertTrue(entry.jiFenExit.items.isEmpty());
        entry.findViewById(R.id.btn_more).performClick();
        assertEquals(0, ((GridView) exitDialog().findViewById(R.id.gridview)).getAdapter().getCount());
    }

    @Test
    public void templateButtonOpensTheCollageWithItsNumber() {
        // selectedImage is static, so it is reset before the click to make 57 come from this test.
        PicturesFrame.selectedImage = 0;
        PicturesFrame frame = Robolectric.buildActivity(PicturesFrame.class).setup().get();
        frame.findViewById(R.id.Image57).performClick();
        Intent collage = shadowOf(frame).getNextStartedActivity();
        assertEquals(PictureFrameActivity.class.getName(), collage.getComponent().getClassName());
        assertEquals(57, PicturesFrame.selectedImage);
    }

    /**
     * Down, move and up along one line within 60 ms make a quick horizontal swipe; idling
     * afterwards lets the page change finish.
     */
    private static void fling(PicturesFrame frame, float fromX, float toX) {
        long down = SystemClock.uptimeMillis();
        float y = 300;
        frame.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(down, down + 30, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, toX, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean green(PicturesFrame frame, int id) {
        Drawable shown = ((ImageView) frame.findViewById(id)).getDrawable();
        Bitmap greenBitmap = BitmapFactory.decodeResource(frame.getResources(), R.drawable.green);
        // The indicator for the current page holds the green drawable, compared by pixels.
        return ((BitmapDrawable) shown).getBitmap().sameAs(greenBitmap);
    }

    @Test
    public void flingsFlipThePagesAndMoveTheGreenIndicator() {
        PicturesFrame frame = Robolectric.buildActivity(PicturesFrame.class).setup().get();
        assertEquals(0, frame.flipper.getDisplayedChild());
        assertTrue(green(frame, R.id.firstimage));
        assertFalse(green(frame, R.id.secondimage));

        // A right-to-left fling moves to page 1, and the reverse fling returns to page 0.
        fling(frame, 300, 20);
        assertEquals(1, frame.flipper.getDisplayedChild());
        assertFalse(green(frame, R.id.firstimage));
        assertTrue(green(frame, R.id.secondimage));

        fling(frame, 20, 300);
        assertEquals(0, frame.flipper.getDisplayedChild());
        assertTrue(green(frame, R.id.firstimage));
        assertFalse(green(frame, R.id.secondimage));
    }

    private static int mine(List<Thread> threads, Set<Thread> earlier) {
        // Drops threads that existed before the test, so only loader threads started here are
        // counted; the list passed in is changed in place.
        threads.removeAll(earlier);
        return threads.size();
    }

    private static final class Recorder implements ImageLoadCallback {
        /**
         * A TreeMap keeps positions in ascending order, so its key list can be compared directly.
         * calls counts only successful loads.
         */
        final Map<Integer, Drawable> loaded = new TreeMap<>();
        final List<Integer> failed = new ArrayList<>();
        int calls;

        @Override
        public void onImageLoaded(Integer position, Drawable drawable) {
            calls++;
            loaded.put(position, drawable);
        }

        @Override
        public void onLoadFailed(Integer position) {
            failed.add(position);
        }
    }

    @Test
    public void pausedLoaderWaitsThenLoadsOnlyTheVisibleRange_andReportsFailures() throws Exception {
        String task = SyncImageLoaderWaitTask.class.getName();
        ImageLoader loader = new ImageLoader();
        Recorder recorder = new Recorder();
        // Snapshot of existing threads, taken before any loader thread starts.
        Set<Thread> earlier = Thread.getAllStackTraces().keySet();
        loader.pause();
        for (int position = 0; position < 4; position++) {
            // Positions 0 to 3 request app1, app2, app3 and app1, since position % 3 + 1 wraps
            // after 3.
            loader.load(position, ICONS + "app" + (position % 3 + 1) + ".png", recorder);
        }
        // While paused, each of the four loads parks its task thread in WAITING, and nothing is
        // reported.
        await(() -> mine(threadsRunning(task, Thread.State.WAITING), earlier) == 4);
        assertTrue(recorder.loaded.isEmpty());
        assertTrue(recorder.failed.isEmpty());

        // After the range 1 to 2 is set, loadImages releases every waiting task: all four threads
        // end, 1 and 2 report loads, and 0 and 3 report neither a load nor a failure. Position 2
        // was given app3.
        loader.setVisibleRange(1, 2);
        loader.loadImages();
        await(() -> mine(threadsRunning(task, null), earlier) == 0);
        // One more idle runs callbacks posted after the last polling round.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1, 2), new ArrayList<>(recorder.loaded.keySet()));
        assertTrue(((BitmapDrawable) recorder.loaded.get(2)).getBitmap().sameAs(served("app3.png")));
        assertTrue(recorder.failed.isEmpty());

        Recorder once = new Recorder();
        // An unpaused loader fetches right away and reports exactly once.
        new ImageLoader().load(0, ICONS + "app1.png", once);
        await(() -> once.calls > 0 && mine(threadsRunning(task, null), earlier) == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, once.calls);

        // loadImages comes after the task saw the pause but before it waits
        ImageLoader late = new ImageLoader();
        Recorder woken = new Recorder();
        late.pause();
        // Holding the loader's lock makes the task block on entering it. loadImages is called
        // while the lock is held, so the test passes only if the task, once it gets the lock, sees
        // that the pause has been lifted instead of waiting for a wake-up that has already
        // happened.
        synchronized (late.lock) {
            late.load(0, ICONS + "app1.png", woken);
            await(() -> mine(threadsRunning(task, Thread.State.BLOCKED), earlier) == 1);
            late.loadImages();
        }
        await(() -> woken.calls == 1);

        Recorder missing = new Recorder();
        // A file the server does not have makes the load fail, and onLoadFailed reports position 7
        // with nothing loaded.
        new ImageLoader().load(7, ICONS + "missing.png", missing);
        await(() -> !missing.failed.isEmpty());
        assertEquals(Arrays.asList(7), missing.failed);
        assertTrue(missing.loaded.isEmpty());
    }
}
