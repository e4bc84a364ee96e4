/*
 * Builds a collage editor screen: onCreate sizes a square collage area from the display width,
 * inflates the frame layout chosen by the static frameId, and gives each of its picture slots a
 * click listener built with this activity. A picture reaches a slot through two activity results:
 * the gallery chooser started by pickPhoto returns a URI whose file path is checked, PicsEditor is
 * then started with that URI and a size limit, and its static displayedBitmap is copied, recycled
 * and placed into the slot named by the static slotIndex. saveScreen renders the collage view's
 * drawing cache to a JPEG with a random name, and onDestroy recycles the bitmaps collected along
 * the way.
 */
package com.VeltaVik.FotoMaster;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Several fields are static, so a new instance starts with whatever the previous one left in them:
 * onCreate overwrites frameId, screenWidth, screenHeight and screenLayout, while slotIndex and
 * screenshot keep their old values until set again.
 */
public class PictureFrameActivity extends Activity {

    /**
     * Increased by one each time onActivityResult places an edited picture and never reset here,
     * so a slot filled twice counts twice; like the other unmodified fields it is package-visible
     * to the listener objects built with this activity.
     */
    int bitmapCount = 0;
    /**
     * Holds the copy of the latest PicsEditor output; each edit replaces it, while earlier copies
     * stay referenced by the bitmaps list and by their slot views. onDestroy recycles the list
     * only while this field is non-null.
     */
    Bitmap editedBitmap;
    RelativeLayout rootLayout;
    /**
     * The nine slot fields are filled in order by onCreate, as many as the chosen frame has; a
     * frame with three slots leaves slotFour through slotNine null, and a frameId with no branch
     * leaves all nine null.
     */
    LinearLayout slotOne;
    LinearLayout slotTwo;
    LinearLayout slotThree;
    LinearLayout slotFour;
    LinearLayout slotFive;
    LinearLayout slotSix;
    LinearLayout slotSeven;
    LinearLayout slotEight;
    LinearLayout slotNine;

    /**
     * Display width in pixels, taken in onCreate; it becomes the collage height, selects the top
     * margin and, less 20, gives the editor's maximum resolution.
     */
    public static int screenWidth = 0;

    private ImageButton saveButton;
    private ImageButton colorButton;

    String photoName;
    /**
     * Found by the same R.id.screen as screenView, so both fields name one view; the chosen frame
     * layout is added into it after its size has been set.
     */
    public static RelativeLayout screenLayout;
    RelativeLayout screenView;
    /**
     * Number of picture slots in the chosen frame; every branch of onCreate sets it to exactly the
     * number of slot fields that branch wires, from 1 for frame 9 up to 9 for frame 4, and it
     * stays 0 when frameId matches no branch.
     */
    int slotCount = 0;

    /**
     * Display height taken in onCreate; the sizing code in this class uses only the width.
     */
    public static int screenHeight = 0;

    /**
     * Selects the slot that receives the next edited picture: onActivityResult only reads it,
     * mapping 1 through 9 to slotOne through slotNine, and for any other value it still stores the
     * bitmap in the list but adds no view.
     */
    public static int slotIndex;
    /**
     * Used by saveScreen to hand the written file to the gallery; the path lookup in
     * onActivityResult goes through a static MediaHelper method instead.
     */
    MediaHelper imageHelper;
    InterstitialAd interstitialAd;
    /**
     * Raw list of every edited copy placed so far, kept so onDestroy can recycle them; onDestroy
     * casts each element to Bitmap, so only Bitmap objects may be added.
     */
    ArrayList bitmaps = new ArrayList();
    /**
     * Set in onCreate to screenWidth - 20 and passed to PicsEditor under the key MaxResolution; on
     * a 720-pixel-wide display it is 700.0.
     */
    float maxResolution = 0;
    /**
     * Copied from PicturesFrame.selectedImage in onCreate; it picks the layout and the slot
     * listeners. Values 1 to 42 and 51 to 86 have branches, while 43 to 50 and any other value
     * leave the collage area empty.
     */
    public static int frameId = 0;
    /**
     * Request code for the gallery chooser; it must stay distinct from 1 and 2, which
     * onActivityResult treats as other results, because the first matching condition there wins.
     */
    private static int pickRequestCode = 3;
    static Bitmap pendingBitmap = null;
    /**
     * Bitmap taken from the collage view's drawing cache by saveScreen; releaseScreenshot clears
     * it before each new picture is placed.
     */
    public static Bitmap screenshot = null;
    int pendingCount = 0;
    View cachedView = null;

    // Top margin of the collage area, chosen by screen width
    private int computeTopMargin(int width) {
        // Each branch returns, so when a later test runs the width already exceeds the earlier
        // bound. Example: width 480 fails the first two tests and matches 321 to 480, giving 100;
        // 720 gives 150; 1080 falls through to 200; zero or negative widths give 10.
        if (width <= 240) {
            return 10;
        }
        if (width > 240 && width <= 320) {
            return 40;
        }
        if (width > 320 && width <= 480) {
            return 100;
        }
        if (width > 480 && width <= 720) {
            return 150;
        }
        return 200;
    }

    /**
     * Drops the static reference to the last captured cache bitmap and frees screenView's cache;
     * when nothing is held it does nothing, so calling it before every placement is harmless.
     */
    private void releaseScreenshot() {
        if (screenshot != null) {
            screenshot = null;
            // Removes children kept on only for a removal animation, so they are not held
            // alongside the cached bitmap.
            screenView.clearDisappearingChildren();
            screenView.destroyDrawingCache();
            // Only a request to the runtime; collection may or may not run at this point.
            System.gc();
        }
    }

    /**
     * The result comes back to onActivityResult under pickRequestCode; wrapping the pick in a
     * chooser lets the user choose which app supplies the image.
     */
    protected void pickPhoto() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");
        startActivityForResult(Intent.createChooser(pickIntent, "Select Picture"), pickRequestCode);
    }

    /**
     * Opens the colour dialog with opaque green as its starting colour; the chosen colour is
     * delivered to a ColorPickListener built with this activity.
     */
    protected void showColorPicker() {
        new yuku.ambilwarna.AmbilWarnaDialog(this, 0xff00ff00, true, new ColorPickListener(this)).show();
    }

    /**
     * Captures exactly what the collage view shows, frame and pictures together, as one bitmap and
     * writes it out, so anything drawn outside R.id.screen is not saved.
     */
    protected void saveScreen() {
        // The view is looked up again through rootLayout at each save; it is the same R.id.screen
        // view held in screenLayout and screenView.
        View layout = rootLayout.findViewById(R.id.screen);
        // Caching has to be on before getDrawingCache, which otherwise builds nothing and returns
        // whatever cache is left, possibly none.
        layout.setDrawingCacheEnabled(true);
        screenshot = layout.getDrawingCache();
        // A random UUID names the file, so every save creates a new JPEG and no earlier one is
        // overwritten.
        photoName = UUID.randomUUID().toString();
        File folder = new File("mnt/sdcard/instapic/");
        // mkdirs also creates absent parent folders; a folder that cannot be created shows up when
        // the stream opens below, as a FileNotFoundException caught at the end of the try.
        if (folder.exists() == false) {
            folder.mkdirs();
        }
        try {
            File outputFile = new File("mnt/sdcard/instapic/" + photoName + ".jpg");
            FileOutputStream fileStream = new FileOutputStream(outputFile);
            // JPEG at quality 100, the top of the 0 to 100 range; JPEG stores no alpha channel, so
            // transparent parts of the collage are not kept as transparency.
            screenshot.compress(Bitmap.CompressFormat.JPEG, 100, fileStream);
            // MediaHelper receives this activity and the file's absolute path to create the
            // gallery entry.
            imageHelper.insertImageToGallery(PictureFrameActivity.this,
                    outputFile.getAbsolutePath());
            fileStream.close();
            // The toast appears only once the file is written.
            Toast.makeText(getApplicationContext(), "save sucesses", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException exception) {
            // Either failure only prints a stack trace; no toast appears, and the method still
            // goes on to free the cache and switch caching off.
            exception.printStackTrace();
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        // The cache is released and caching is turned off after each save. Caching stays off until
        // the next saveScreen call or share tap turns it on again; onCreate only turns it on for
        // the first capture.
        layout.destroyDrawingCache();
        layout.setDrawingCacheEnabled(false);
    }

    /**
     * Each call builds a new interstitial, so one already stored in interstitialAd is replaced;
     * the PictureFrameInterstitialAdListener built with this activity receives the ad's callbacks.
     */
    protected void loadAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.setAdListener(new PictureFrameInterstitialAdListener(this));
        // A plain AdRequest with no extra settings starts the load, which finishes asynchronously,
        // so the ad is not ready when this method returns.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * The three request codes are tested in order: 1 and pickRequestCode only with RESULT_OK, then
     * 2 with any result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String selectedImagePath = null;
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            Uri uri = data.getData();
            Bundle bundleExtras = data.getExtras();
            if (bundleExtras != null) {
                @SuppressWarnings("unused")
                boolean isChanged = bundleExtras.getBoolean("bitmap-changed");
            }
        } else if (resultCode == RESULT_OK && requestCode == pickRequestCode) {
            // The pick branch turns the chosen URI into a file path; PicsEditor is started only
            // when that path is non-null, a file exists there and the URI itself is non-null.
            Uri selectedImage = data.getData();
            selectedImagePath = MediaHelper.getRealPathFromUri(this, selectedImage, null, null, null, null);
            // A null path means MediaHelper produced no file path for the URI; the user sees a
            // toast and nothing else happens.
            if (selectedImagePath == null) {
                Toast.makeText(PictureFrameActivity.this, "is not a effective pic", Toast.LENGTH_SHORT).show();
            } else {
                File selectedFile = new File(selectedImagePath);
                // A path that resolves but has no file behind it gets the same toast and also
                // stops here.
                if (selectedFile != null && !selectedFile.exists()) {
                    Toast.makeText(PictureFrameActivity.this, "is not a effective pic", Toast.LENGTH_SHORT).show();
                } else {
                    if (selectedImage != null) {
                        Intent editIntent = new Intent(PictureFrameActivity.this, PicsEditor.class);
                        editIntent.setData(selectedImage);
                        // The editor receives the URI as data and maxResolution as a float extra;
                        // on a 1080-pixel-wide display that extra is 1060.0.
                        editIntent.putExtra("MaxResolution", maxResolution);
                        // Request code 2 routes the editor's return to the branch below, which
                        // reads the editor's static bitmap rather than anything in the result
                        // Intent.
                        startActivityForResult(editIntent, 2);
                    }
                }
            }
        } else if (requestCode == 2) {
            // Edited picture from PicsEditor goes into the selected slot
            Bitmap bitmap = PicsEditor.displayedBitmap;
            // This branch runs for any result code from the editor, including a cancel; whether a
            // picture is placed depends only on PicsEditor.displayedBitmap being non-null at this
            // moment.
            if (PicsEditor.displayedBitmap != null) {
                // The copy keeps the source's pixel config and mutability, so a mutable editor
                // bitmap yields a mutable copy and an immutable one an immutable copy.
                Bitmap.Config config = bitmap.getConfig();
                if (!bitmap.isMutable()) {
                    editedBitmap = bitmap.copy(config, false);
                } else {
                    editedBitmap = bitmap.copy(config, true);
                }
                // The held capture no longer matches the collage once a picture is added, so it is
                // released before the layout changes.
                releaseScreenshot();
                if (PicsEditor.displayedBitmap != null) {
                    // The copy above has to come first: recycling frees the editor's pixels, and
                    // nulling the static field keeps the same bitmap from being read again by a
                    // later editor result.
                    if (!PicsEditor.displayedBitmap.isRecycled()) {
                        PicsEditor.displayedBitmap.recycle();
                        PicsEditor.displayedBitmap = null;
                        System.gc();
                    }
                }
                // Every copy stays in the list until onDestroy, even when a later picture lands in
                // the same slot.
                bitmaps.add(editedBitmap);
                // The view wraps the copy, not the recycled original, and is built with the
                // application context rather than this activity.
                RotatableBitmapView bitmapView = new RotatableBitmapView(getApplicationContext(), editedBitmap);
                bitmapCount++;

                // The matching slot loses its background drawable, gets a white background and
                // gains the new view; an earlier view in that slot is not removed, so a second
                // picture for the same slot is added after it in the LinearLayout.
                if (slotIndex == 1) {
                    slotOne.setBackgroundDrawable(null);
                    slotOne.setBackgroundColor(Color.WHITE);
                    slotOne.addView(bitmapView);
                } else if (slotIndex == 2) {
                    slotTwo.setBackgroundDrawable(null);
                    slotTwo.setBackgroundColor(Color.WHITE);
                    slotTwo.addView(bitmapView);
                } else if (slotIndex == 3) {
                    slotThree.setBackgroundDrawable(null);
                    slotThree.setBackgroundColor(Color.WHITE);
                    slotThree.addView(bitmapView);
                } else if (slotIndex == 4) {
                    slotFour.setBackgroundDrawable(null);
                    slotFour.setBackgroundColor(Color.WHITE);
                    slotFour.addView(bitmapView);
                } else if (slotIndex == 5) {
                    slotFive.setBackgroundDrawable(null);
                    slotFive.setBackgroundColor(Color.WHITE);
                    slotFive.addView(bitmapView);
                } else if (slotIndex == 6) {
                    slotSix.setBackgroundDrawable(null);
                    slotSix.setBackgroundColor(Color.WHITE);
                    slotSix.addView(bitmapView);
                } else if (slotIndex == 7) {
                    slotSeven.setBackgroundDrawable(null);
                    slotSeven.setBackgroundColor(Color.WHITE);
                    slotSeven.addView(bitmapView);
                } else if (slotIndex == 8) {
                    slotEight.setBackgroundDrawable(null);
                    slotEight.setBackgroundColor(Color.WHITE);
                    slotEight.addView(bitmapView);
                } else if (slotIndex == 9) {
                    // Slot nine is assigned only by frame 4, the one frame with nine slots.
                    slotNine.setBackgroundDrawable(null);
                    slotNine.setBackgroundColor(Color.WHITE);
                    slotNine.addView(bitmapView);
                }
            }
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // R.layout.second supplies RelativeLayout1, the screen area and the save, share and colour
        // buttons looked up below.
        setContentView(R.layout.second);
        imageHelper = new MediaHelper();

        // The deprecated Display getters give the size in pixels, which is why the method
        // suppresses deprecation warnings.
        Display display = getWindowManager().getDefaultDisplay();
        screenHeight = display.getHeight();
        screenWidth = display.getWidth();
        // Leaves 20 pixels of the width out of the editor's limit; a 480-pixel-wide display passes
        // 460.0.
        maxResolution = screenWidth - 20;

        // rootLayout is used only by saveScreen to find the collage view again.
        rootLayout = (RelativeLayout) findViewById(R.id.RelativeLayout1);

        screenView = (RelativeLayout) findViewById(R.id.screen);

        screenLayout = (RelativeLayout) findViewById(R.id.screen);
        // The area is resized through its existing params, so this cast holds only while
        // R.id.screen sits directly inside a RelativeLayout in R.layout.second.
        RelativeLayout.LayoutParams screenParams = (RelativeLayout.LayoutParams) screenLayout.getLayoutParams();
        // Example: a 720-pixel-wide display gets a top margin of 150 and a 720-pixel-tall area,
        // which is square when the area also spans the full width.
        screenParams.topMargin = computeTopMargin(screenWidth);
        // Height must be set before a frame is added below, because each branch copies
        // getLayoutParams().height into the frame's own params at addView time; a later change
        // would not reach the frame.
        screenParams.height = screenWidth;
        screenLayout.setLayoutParams(screenParams);
        screenLayout.setDrawingCacheEnabled(true);

        // frameId is read once here, so changing PicturesFrame.selectedImage after onCreate does
        // not alter this screen.
        frameId = PicturesFrame.selectedImage;
        saveButton = (ImageButton) findViewById(R.id.save_btn);
        // Each button listener gets this activity, which gives it access to package-visible
        // members such as saveScreen, pickPhoto and showColorPicker.
        saveButton.setOnClickListener(new PictureFrameFillCheckListener(this));
        ImageButton shareButton = (ImageButton) findViewById(R.id.share_btn);
        shareButton.setOnClickListener(new ShareCollageClickListener(this));
        colorButton = (ImageButton) findViewById(R.id.color_btn);
        colorButton.setOnClickListener(new ColorFillCheckListener(this));

        // The first chain covers frames 1 to 11. Every branch follows one pattern: set slotCount,
        // inflate a layout, add it to screenLayout at the area's size, then look up each slot by
        // id and attach a listener built with this activity.
        if (frameId == 1) {
            // Frame 1: layout pic11 with ids prefixed pic1_ and four slots; slots one to three use
            // FrameOneClickListener, FrameTwoClickListener and FrameThreeClickListener, while slot
            // four uses FrameMode4ClickListenerB rather than FrameFourClickListener.
            slotCount = 4;
            // A fresh inflater is fetched in each branch; all come from the same system service.
            LayoutInflater inflater1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null root the layout's own root layout_width and layout_height are not
            // applied, so the params passed to addView alone decide the frame's size.
            View myView1 = inflater1.inflate(R.layout.pic11, null);
            // Adding to screenLayout has to come before the findViewById calls, since the
            // activity's lookup reaches only views already in its hierarchy. Width is copied from
            // the area's params as set in the layout file, height is screenWidth.
            screenLayout.addView(myView1, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));
            // Lookups go through the whole activity, so if another view in R.layout.second carried
            // the same id, the first match in the hierarchy would be returned instead of the slot.
            slotOne = (LinearLayout) findViewById(R.id.pic1_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic1_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic1_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic1_four);
            slotFour.setOnClickListener(new FrameMode4ClickListenerB(this));

        } else if (frameId == 2) {
            // Frame 2: layout pic4, ids prefixed pic4_, seven slots; with frame 4 it is one of two
            // frames that fill slotSeven. Slot one uses FrameMode1ClickListenerD and slot three
            // FrameThreeAltClickListener, the rest the common listeners, with
            // FrameMode7ClickListener40 on slot seven.
            slotCount = 7;
            LayoutInflater inflater2 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView2 = inflater2.inflate(R.layout.pic4, null);
            screenLayout.addView(myView2, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic4_one);
            slotOne.setOnClickListener(new FrameMode1ClickListenerD(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic4_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic4_three);
            slotThree.setOnClickListener(new FrameThreeAltClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic4_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.pic4_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

            slotSix = (LinearLayout) findViewById(R.id.pic4_six);
            slotSix.setOnClickListener(new FrameMode6ClickListener29(this));

            slotSeven = (LinearLayout) findViewById(R.id.pic4_seven);
            slotSeven.setOnClickListener(new FrameMode7ClickListener40(this));

        } else if (frameId == 3) {
            // Frame 3: layout pic3, five slots wired with what this method treats as the common
            // set: FrameOneClickListener through FrameFourClickListener for slots one to four and
            // FrameMode5ClickListener02 for slot five. Many frames below reuse this set, adding
            // FrameMode6ClickListener29 when they have a sixth slot.
            slotCount = 5;
            LayoutInflater inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView3 = inflater3.inflate(R.layout.pic3, null);
            screenLayout.addView(myView3, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));
            slotOne = (LinearLayout) findViewById(R.id.pic3_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic3_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic3_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic3_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.pic3_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

        } else if (frameId == 4) {
            // Frame 4: layout pic2, whose ids use the bare pic_ prefix, and nine slots, the
            // largest count and the only frame that assigns slotEight and slotNine; those get
            // PictureFrameMode8Listener59 and FrameMode9ClickListener07, and slot seven
            // FrameMode7ClickListener40.
            slotCount = 9;
            LayoutInflater inflater4 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView4 = inflater4.inflate(R.layout.pic2, null);
            screenLayout.addView(myView4, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.pic_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

            slotSix = (LinearLayout) findViewById(R.id.pic_six);
            slotSix.setOnClickListener(new FrameMode6ClickListener29(this));

            slotSeven = (LinearLayout) findViewById(R.id.pic_seven);
            slotSeven.setOnClickListener(new FrameMode7ClickListener40(this));

            slotEight = (LinearLayout) findViewById(R.id.pic_eight);
            slotEight.setOnClickListener(new PictureFrameMode8Listener59(this));

            slotNine = (LinearLayout) findViewById(R.id.pic_nine);
            slotNine.setOnClickListener(new FrameMode9ClickListener07(this));

        } else if (frameId == 5) {
            // Frame 5: layout pic5, six slots; slots one to four use their own listeners,
            // FrameMode1ClickListener192, FrameMode2ClickListener30, FrameMode3ClickListener412
            // and FrameMode4ClickListener52, while slots five and six use the common ones.
            slotCount = 6;
            LayoutInflater inflater5 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView5 = inflater5.inflate(R.layout.pic5, null);
            screenLayout.addView(myView5, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic5_one);
            slotOne.setOnClickListener(new FrameMode1ClickListener192(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic5_two);
            slotTwo.setOnClickListener(new FrameMode2ClickListener30(this));

            slotThree = (LinearLayout) findViewById(R.id.pic5_three);
            slotThree.setOnClickListener(new FrameMode3ClickListener412(this));

            slotFour = (LinearLayout) findViewById(R.id.pic5_four);
            slotFour.setOnClickListener(new FrameMode4ClickListener52(this));

            slotFive = (LinearLayout) findViewById(R.id.pic5_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

            slotSix = (LinearLayout) findViewById(R.id.pic5_six);
            slotSix.setOnClickListener(new FrameMode6ClickListener29(this));

        } else if (frameId == 6) {
            // Frame 6: layout pic6 with pic6_ ids and six slots, all on the common listeners; it
            // differs from frame 7 only in the resource names.
            slotCount = 6;
            LayoutInflater inflater6 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView6 = inflater6.inflate(R.layout.pic6, null);
            screenLayout.addView(myView6, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic6_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic6_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic6_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic6_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.pic6_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

            slotSix = (LinearLayout) findViewById(R.id.pic6_six);
            slotSix.setOnClickListener(new FrameMode6ClickListener29(this));

        } else if (frameId == 7) {
            // Frame 7: layout pic7 with pic7_ ids, six slots on the common listeners, the same
            // wiring as frame 6.
            slotCount = 6;
            LayoutInflater inflater7 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView7 = inflater7.inflate(R.layout.pic7, null);
            screenLayout.addView(myView7, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic7_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic7_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic7_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic7_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.pic7_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

            slotSix = (LinearLayout) findViewById(R.id.pic7_six);
            slotSix.setOnClickListener(new FrameMode6ClickListener29(this));

        } else if (frameId == 8) {
            // Frame 8: layout pic8, five slots on the common listeners, leaving slotSix to
            // slotNine unassigned.
            slotCount = 5;
            LayoutInflater inflater8 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView8 = inflater8.inflate(R.layout.pic8, null);
            screenLayout.addView(myView8, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic8_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic8_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic8_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic8_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.pic8_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

        } else if (frameId == 9) {
            // Frame 9: layout one, a single slot whose id is imageone rather than a prefixed name;
            // slotCount 1 is the smallest value any branch sets.
            slotCount = 1;
            LayoutInflater inflater9 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView9 = inflater9.inflate(R.layout.one, null);
            screenLayout.addView(myView9, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.imageone);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

        } else if (frameId == 10) {
            // Frame 10: layout two, ids two_one and two_two, two slots on FrameOneClickListener
            // and FrameTwoClickListener.
            slotCount = 2;
            LayoutInflater inflater10 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView10 = inflater10.inflate(R.layout.two, null);
            screenLayout.addView(myView10, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.two_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.two_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

        } else if (frameId == 11) {
            // Frame 11: layout three with three_ ids but only two slots, so here the layout name
            // does not give the slot count.
            slotCount = 2;
            LayoutInflater inflater11 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView11 = inflater11.inflate(R.layout.three, null);
            screenLayout.addView(myView11, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.three_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.three_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));
        }

        // A separate if starts here; since frameId holds one value, a frame from 1 to 11 that
        // already matched above fails every test below, so splitting the chain does not change
        // which branch runs.
        if (frameId == 12) {
            // Frame 12: layout five, ids five_one to five_three, three slots on the first three
            // common listeners.
            slotCount = 3;
            LayoutInflater inflater12 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView12 = inflater12.inflate(R.layout.five, null);
            screenLayout.addView(myView12, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.five_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.five_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.five_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

        } else if (frameId == 13) {
            // Frame 13: layout six, three slots with six_ ids, wired like frame 12.
            slotCount = 3;
            LayoutInflater inflater13 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView13 = inflater13.inflate(R.layout.six, null);
            screenLayout.addView(myView13, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.six_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.six_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.six_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

        } else if (frameId == 14) {
            // Frame 14: layout seven, three slots with seven_ ids, wired like frames 12 and 13.
            slotCount = 3;
            LayoutInflater inflater14 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView14 = inflater14.inflate(R.layout.seven, null);
            screenLayout.addView(myView14, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.seven_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.seven_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.seven_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

        } else if (frameId == 15) {
            // Frame 15: layout eight, three slots with eight_ ids; the last of the run of
            // three-slot frames that began at 12.
            slotCount = 3;
            LayoutInflater inflater15 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView15 = inflater15.inflate(R.layout.eight, null);
            screenLayout.addView(myView15, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.eight_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.eight_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.eight_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

        } else if (frameId == 16) {
            // Frame 16: layout nine, four slots with nine_ ids, all on the common listeners
            // including FrameFourClickListener.
            slotCount = 4;
            LayoutInflater inflater16 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView16 = inflater16.inflate(R.layout.nine, null);
            screenLayout.addView(myView16, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.nine_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.nine_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.nine_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.nine_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

        } else if (frameId == 17) {
            // Frame 17: layout ten, four slots; slots one and two use the common listeners, but
            // slots three and four switch to FrameMode3ClickListenerA and
            // FrameMode4ClickListenerA.
            slotCount = 4;
            LayoutInflater inflater17 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView17 = inflater17.inflate(R.layout.ten, null);
            screenLayout.addView(myView17, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.ten_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.ten_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.ten_three);
            slotThree.setOnClickListener(new FrameMode3ClickListenerA(this));

            slotFour = (LinearLayout) findViewById(R.id.ten_four);
            slotFour.setOnClickListener(new FrameMode4ClickListenerA(this));

        } else if (frameId == 18) {
            // Frame 18: layout eleven, four slots, each with its own lettered listener:
            // FrameMode1ClickListenerA, FrameMode2ClickListenerA, FrameMode3ClickListenerB and
            // FrameMode4ClickListenerC.
            slotCount = 4;
            LayoutInflater inflater18 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView18 = inflater18.inflate(R.layout.eleven, null);
            screenLayout.addView(myView18, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.eleven_one);
            slotOne.setOnClickListener(new FrameMode1ClickListenerA(this));

            slotTwo = (LinearLayout) findViewById(R.id.eleven_two);
            slotTwo.setOnClickListener(new FrameMode2ClickListenerA(this));

            slotThree = (LinearLayout) findViewById(R.id.eleven_three);
            slotThree.setOnClickListener(new FrameMode3ClickListenerB(this));

            slotFour = (LinearLayout) findViewById(R.id.eleven_four);
            slotFour.setOnClickListener(new FrameMode4ClickListenerC(this));

        } else if (frameId == 19) {
            // Frame 19: layout twelve, four slots with lettered listeners B, B, C and D for slots
            // one to four; none of the common listeners is used.
            slotCount = 4;
            LayoutInflater inflater19 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView19 = inflater19.inflate(R.layout.twelve, null);
            screenLayout.addView(myView19, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.twelve_one);
            slotOne.setOnClickListener(new FrameMode1ClickListenerB(this));

            slotTwo = (LinearLayout) findViewById(R.id.twelve_two);
            slotTwo.setOnClickListener(new FrameMode2ClickListenerB(this));

            slotThree = (LinearLayout) findViewById(R.id.twelve_three);
            slotThree.setOnClickListener(new FrameMode3ClickListenerC(this));

            slotFour = (LinearLayout) findViewById(R.id.twelve_four);
            slotFour.setOnClickListener(new FrameMode4ClickListenerD(this));

        } else if (frameId == 20) {
            // Frame 20: layout thirteen, four slots with lettered listeners C, C, D and E,
            // continuing the run from frames 18 and 19.
            slotCount = 4;
            LayoutInflater inflater20 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView20 = inflater20.inflate(R.layout.thirteen, null);
            screenLayout.addView(myView20, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.thirteen_one);
            slotOne.setOnClickListener(new FrameMode1ClickListenerC(this));

            slotTwo = (LinearLayout) findViewById(R.id.thirteen_two);
            slotTwo.setOnClickListener(new FrameMode2ClickListenerC(this));

            slotThree = (LinearLayout) findViewById(R.id.thirteen_three);
            slotThree.setOnClickListener(new FrameMode3ClickListenerD(this));

            slotFour = (LinearLayout) findViewById(R.id.thirteen_four);
            slotFour.setOnClickListener(new FrameMode4ClickListenerE(this));

        } else if (frameId == 21) {
            // Frame 21: layout fourteen, four slots; lettered listeners E for slot one, D for slot
            // two, E for slot three and F for slot four.
            slotCount = 4;
            LayoutInflater inflater21 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView21 = inflater21.inflate(R.layout.fourteen, null);
            screenLayout.addView(myView21, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.fourteen_one);
            slotOne.setOnClickListener(new FrameMode1ClickListenerE(this));

            slotTwo = (LinearLayout) findViewById(R.id.fourteen_two);
            slotTwo.setOnClickListener(new FrameMode2ClickListenerD(this));

            slotThree = (LinearLayout) findViewById(R.id.fourteen_three);
            slotThree.setOnClickListener(new FrameMode3ClickListenerE(this));

            slotFour = (LinearLayout) findViewById(R.id.fourteen_four);
            slotFour.setOnClickListener(new FrameMode4ClickListenerF(this));

        } else if (frameId == 22) {
            // Frame 22: layout fifteen, four slots with lettered listeners F, E, F and G; it is
            // the last frame in the run wired only with lettered listeners.
            slotCount = 4;
            LayoutInflater inflater22 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView22 = inflater22.inflate(R.layout.fifteen, null);
            screenLayout.addView(myView22, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.fifteen_one);
            slotOne.setOnClickListener(new FrameMode1ClickListenerF(this));

            slotTwo = (LinearLayout) findViewById(R.id.fifteen_two);
            slotTwo.setOnClickListener(new FrameMode2ClickListenerE(this));

            slotThree = (LinearLayout) findViewById(R.id.fifteen_three);
            slotThree.setOnClickListener(new FrameMode3ClickListenerF(this));

            slotFour = (LinearLayout) findViewById(R.id.fifteen_four);
            slotFour.setOnClickListener(new FrameMode4ClickListenerG(this));

        } else if (frameId == 23) {
            // Frame 23: layout sixteen, four slots; slots one and two use FrameMode1ClickListenerG
            // and FrameMode2ClickListenerF, while slots three and four return to the common
            // listeners.
            slotCount = 4;
            LayoutInflater inflater23 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView23 = inflater23.inflate(R.layout.sixteen, null);
            screenLayout.addView(myView23, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.sixteen_one);
            slotOne.setOnClickListener(new FrameMode1ClickListenerG(this));

            slotTwo = (LinearLayout) findViewById(R.id.sixteen_two);
            slotTwo.setOnClickListener(new FrameMode2ClickListenerF(this));

            slotThree = (LinearLayout) findViewById(R.id.sixteen_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.sixteen_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

        } else if (frameId == 24) {
            // Frame 24: layout seventeen, four slots all on the common listeners.
            slotCount = 4;
            LayoutInflater inflater24 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView24 = inflater24.inflate(R.layout.seventeen, null);
            screenLayout.addView(myView24, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.seventeen_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.seventeen_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.seventeen_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.seventeen_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

        } else if (frameId == 25) {
            // Frame 25: layout nineteen, four slots; the third slot's id is spelled
            // nineteen_threee and has to match the resource exactly, and slot four uses
            // FrameFourAltClickListener.
            slotCount = 4;
            LayoutInflater inflater25 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView25 = inflater25.inflate(R.layout.nineteen, null);
            screenLayout.addView(myView25, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.nineteen_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.nineteen_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.nineteen_threee);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.nineteen_four);
            slotFour.setOnClickListener(new FrameFourAltClickListener(this));

        } else if (frameId == 26) {
            // Frame 26: layout twenty, four slots on the Alt and Second variants:
            // FrameOneAltClickListener, FrameTwoAltClickListener, FrameThreeSecondClickListener
            // and FrameFourSecondClickListener.
            slotCount = 4;
            LayoutInflater inflater26 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView26 = inflater26.inflate(R.layout.twenty, null);
            screenLayout.addView(myView26, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.twenty_one);
            slotOne.setOnClickListener(new FrameOneAltClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.twenty_two);
            slotTwo.setOnClickListener(new FrameTwoAltClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.twenty_three);
            slotThree.setOnClickListener(new FrameThreeSecondClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.twenty_four);
            slotFour.setOnClickListener(new FrameFourSecondClickListener(this));

        } else if (frameId == 27) {
            // Frame 27: layout twenty_one has an underscore while its ids use the twentyone_
            // prefix without one; three slots on the common listeners.
            slotCount = 3;
            LayoutInflater inflater27 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView27 = inflater27.inflate(R.layout.twenty_one, null);
            screenLayout.addView(myView27, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.twentyone_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.twentyone_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.twentyone_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

        } else if (frameId == 28) {
            // Frame 28: layout twenty_two with twentytwo_ ids, the same naming split as frame 27,
            // and three common-listener slots.
            slotCount = 3;
            LayoutInflater inflater28 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView28 = inflater28.inflate(R.layout.twenty_two, null);
            screenLayout.addView(myView28, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.twentytwo_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.twentytwo_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.twentytwo_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

        } else if (frameId == 29) {
            // Frame 29: layout twenty_three with twentythree_ ids, five slots on the common
            // listeners.
            slotCount = 5;
            LayoutInflater inflater29 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView29 = inflater29.inflate(R.layout.twenty_three, null);
            screenLayout.addView(myView29, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.twentythree_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.twentythree_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.twentythree_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.twentythree_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.twentythree_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

        } else if (frameId == 30) {
            // Frame 30: layout twentyfour, which drops the underscore used by frames 27 to 29;
            // five slots on the common listeners.
            slotCount = 5;
            LayoutInflater inflater30 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView30 = inflater30.inflate(R.layout.twentyfour, null);
            screenLayout.addView(myView30, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.twentyfour_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.twentyfour_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.twentyfour_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.twentyfour_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.twentyfour_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

        } else if (frameId == 31) {
            // Frame 31: layout twentyfive, six slots; from here through frame 36 every frame has
            // six slots on the common listeners and differs only in resource names.
            slotCount = 6;
            LayoutInflater inflater31 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView31 = inflater31.inflate(R.layout.twentyfive, null);
            screenLayout.addView(myView31, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.twentyfive_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.twentyfive_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.twentyfive_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.twentyfive_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.twentyfive_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

            slotSix = (LinearLayout) findViewById(R.id.twentyfive_six);
            slotSix.setOnClickListener(new FrameMode6ClickListener29(this));

        } else if (frameId == 32) {
            // Frame 32: layout twentysix with twentysix_ ids, wired as in frame 31.
            slotCount = 6;
            LayoutInflater inflater32 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView32 = inflater32.inflate(R.layout.twentysix, null);
            screenLayout.addView(myView32, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.twentysix_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.twentysix_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.twentysix_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.twentysix_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.twentysix_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

            slotSix = (LinearLayout) findViewById(R.id.twentysix_six);
            slotSix.setOnClickListener(new FrameMode6ClickListener29(this));

        } else if (frameId == 33) {
            // Frame 33: the layout resource is named twnetyseven while its ids use twentyseven_;
            // both names are used as they stand, so renaming either in the resources needs the
            // matching change here.
            slotCount = 6;
            LayoutInflater inflater33 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView33 = inflater33.inflate(R.layout.twnetyseven, null);
            screenLayout.addView(myView33, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.twentyseven_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.twentyseven_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.twentyseven_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.twentyseven_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.twentyseven_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

            slotSix = (LinearLayout) findViewById(R.id.twentyseven_six);
            slotSix.setOnClickListener(new FrameMode6ClickListener29(this));

        } else if (frameId == 34) {
            // Frame 34: layout twentyeight with twentyeight_ ids, six common-listener slots.
            slotCount = 6;
            LayoutInflater inflater34 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView34 = inflater34.inflate(R.layout.twentyeight, null);
            screenLayout.addView(myView34, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.twentyeight_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.twentyeight_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.twentyeight_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.twentyeight_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.twentyeight_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

            slotSix = (LinearLayout) findViewById(R.id.twentyeight_six);
            slotSix.setOnClickListener(new FrameMode6ClickListener29(this));

        } else if (frameId == 35) {
            // Frame 35: layout twentynine, six slots, same wiring as frames 31 to 34.
            slotCount = 6;
            LayoutInflater inflater35 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView35 = inflater35.inflate(R.layout.twentynine, null);
            screenLayout.addView(myView35, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.twentynine_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.twentynine_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.twentynine_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.twentynine_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.twentynine_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

            slotSix = (LinearLayout) findViewById(R.id.twentynine_six);
            slotSix.setOnClickListener(new FrameMode6ClickListener29(this));

        } else if (frameId == 36) {
            // Frame 36: layout layout30 with layout30_ ids; from here to frame 42 the resources
            // use layoutNN names numbered six below the frame id.
            slotCount = 6;
            LayoutInflater inflater36 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView36 = inflater36.inflate(R.layout.layout30, null);
            screenLayout.addView(myView36, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.layout30_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.layout30_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.layout30_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.layout30_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.layout30_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

            slotSix = (LinearLayout) findViewById(R.id.layout30_six);
            slotSix.setOnClickListener(new FrameMode6ClickListener29(this));

        } else if (frameId == 37) {
            // Frame 37: layout layout31, three slots on the first three common listeners.
            slotCount = 3;
            LayoutInflater inflater37 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView37 = inflater37.inflate(R.layout.layout31, null);
            screenLayout.addView(myView37, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.layout31_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.layout31_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.layout31_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

        } else if (frameId == 38) {
            // Frame 38: layout layout32, five slots on the common listeners.
            slotCount = 5;
            LayoutInflater inflater38 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView38 = inflater38.inflate(R.layout.layout32, null);
            screenLayout.addView(myView38, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.layout32_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.layout32_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.layout32_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.layout32_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.layout32_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

        } else if (frameId == 39) {
            // Frame 39: layout layout33, six slots; like frames 40 to 42 it follows the wiring of
            // frame 31.
            slotCount = 6;
            LayoutInflater inflater39 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView39 = inflater39.inflate(R.layout.layout33, null);
            screenLayout.addView(myView39, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.layout33_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.layout33_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.layout33_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.layout33_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.layout33_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

            slotSix = (LinearLayout) findViewById(R.id.layout33_six);
            slotSix.setOnClickListener(new FrameMode6ClickListener29(this));

        } else if (frameId == 40) {
            // Frame 40: layout layout34 with layout34_ ids, six common-listener slots; by the
            // six-below rule, 40 - 6 = 34.
            slotCount = 6;
            LayoutInflater inflater40 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView40 = inflater40.inflate(R.layout.layout34, null);
            screenLayout.addView(myView40, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.layout34_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.layout34_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.layout34_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.layout34_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.layout34_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

            slotSix = (LinearLayout) findViewById(R.id.layout34_six);
            slotSix.setOnClickListener(new FrameMode6ClickListener29(this));

        } else if (frameId == 41) {
            // Frame 41: layout layout35, six slots on the common listeners.
            slotCount = 6;
            LayoutInflater inflater41 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView41 = inflater41.inflate(R.layout.layout35, null);
            screenLayout.addView(myView41, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.layout35_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.layout35_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.layout35_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.layout35_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.layout35_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

            slotSix = (LinearLayout) findViewById(R.id.layout35_six);
            slotSix.setOnClickListener(new FrameMode6ClickListener29(this));

        } else if (frameId == 42) {
            // Frame 42: layout layout36, six slots; it is the last id before the gap, since no
            // branch handles 43 to 50 and such a frameId leaves the collage area empty with
            // slotCount 0.
            slotCount = 6;
            LayoutInflater inflater42 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView42 = inflater42.inflate(R.layout.layout36, null);
            screenLayout.addView(myView42, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.layout36_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.layout36_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.layout36_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.layout36_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.layout36_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

            slotSix = (LinearLayout) findViewById(R.id.layout36_six);
            slotSix.setOnClickListener(new FrameMode6ClickListener29(this));

        } else if (frameId == 51) {
            // Frame 51: layout pic51 with pic51_ ids; from 51 to 86 the layout and id prefix are
            // pic followed by the frame id. Five slots on the common listeners.
            slotCount = 5;
            LayoutInflater inflater51 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView51 = inflater51.inflate(R.layout.pic51, null);
            screenLayout.addView(myView51, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic51_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic51_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic51_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic51_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.pic51_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

        } else if (frameId == 52) {
            // Frame 52: layout pic52, five slots on the common listeners, the same wiring as frame
            // 51.
            slotCount = 5;
            LayoutInflater inflater52 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView52 = inflater52.inflate(R.layout.pic52, null);
            screenLayout.addView(myView52, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic52_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic52_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic52_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic52_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.pic52_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

        } else if (frameId == 53) {
            // Frame 53: layout pic53, three slots on FrameOneClickListener to
            // FrameThreeClickListener.
            slotCount = 3;
            LayoutInflater inflater53 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView53 = inflater53.inflate(R.layout.pic53, null);
            screenLayout.addView(myView53, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic53_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic53_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic53_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

        } else if (frameId == 54) {
            // Frame 54: layout pic54, four slots, all on the common listeners.
            slotCount = 4;
            LayoutInflater inflater54 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView54 = inflater54.inflate(R.layout.pic54, null);
            screenLayout.addView(myView54, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic54_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic54_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic54_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic54_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

        } else if (frameId == 55) {
            // Frame 55: layout pic55, three slots on the first three common listeners.
            slotCount = 3;
            LayoutInflater inflater55 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView55 = inflater55.inflate(R.layout.pic55, null);
            screenLayout.addView(myView55, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic55_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic55_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic55_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

        } else if (frameId == 56) {
            // Frame 56: layout pic56, four slots; frames 56 to 59 share this wiring.
            slotCount = 4;
            LayoutInflater inflater56 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView56 = inflater56.inflate(R.layout.pic56, null);
            screenLayout.addView(myView56, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic56_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic56_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic56_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic56_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

        } else if (frameId == 57) {
            // Frame 57: layout pic57, four common-listener slots.
            slotCount = 4;
            LayoutInflater inflater57 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView57 = inflater57.inflate(R.layout.pic57, null);
            screenLayout.addView(myView57, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic57_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic57_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic57_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic57_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

        } else if (frameId == 58) {
            // Frame 58: layout pic58, four slots on the common listeners.
            slotCount = 4;
            LayoutInflater inflater58 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView58 = inflater58.inflate(R.layout.pic58, null);
            screenLayout.addView(myView58, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic58_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic58_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic58_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic58_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

        } else if (frameId == 59) {
            // Frame 59: layout pic59, four slots, the last of the run begun at 56.
            slotCount = 4;
            LayoutInflater inflater59 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView59 = inflater59.inflate(R.layout.pic59, null);
            screenLayout.addView(myView59, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic59_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic59_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic59_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic59_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

        } else if (frameId == 60) {
            // Frame 60: layout pic60, three slots; frame 61 matches it apart from the resource
            // names.
            slotCount = 3;
            LayoutInflater inflater60 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView60 = inflater60.inflate(R.layout.pic60, null);
            screenLayout.addView(myView60, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic60_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic60_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic60_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

        } else if (frameId == 61) {
            // Frame 61: layout pic61, three slots on the common listeners.
            slotCount = 3;
            LayoutInflater inflater61 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView61 = inflater61.inflate(R.layout.pic61, null);
            screenLayout.addView(myView61, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic61_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic61_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic61_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

        } else if (frameId == 62) {
            // Frame 62: layout pic62, five slots on the common listeners.
            slotCount = 5;
            LayoutInflater inflater62 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView62 = inflater62.inflate(R.layout.pic62, null);
            screenLayout.addView(myView62, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic62_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic62_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic62_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic62_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.pic62_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

        } else if (frameId == 63) {
            // Frame 63: layout pic63, four slots; frames 64 and 65 are wired the same way.
            slotCount = 4;
            LayoutInflater inflater63 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView63 = inflater63.inflate(R.layout.pic63, null);
            screenLayout.addView(myView63, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic63_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic63_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic63_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic63_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

        } else if (frameId == 64) {
            // Frame 64: layout pic64, four common-listener slots.
            slotCount = 4;
            LayoutInflater inflater64 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView64 = inflater64.inflate(R.layout.pic64, null);
            screenLayout.addView(myView64, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic64_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic64_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic64_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic64_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

        } else if (frameId == 65) {
            // Frame 65: layout pic65, four common-listener slots.
            slotCount = 4;
            LayoutInflater inflater65 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView65 = inflater65.inflate(R.layout.pic65, null);
            screenLayout.addView(myView65, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic65_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic65_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic65_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic65_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

        } else if (frameId == 66) {
            // Frame 66: layout pic66, five slots; frame 67 is wired the same way.
            slotCount = 5;
            LayoutInflater inflater66 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView66 = inflater66.inflate(R.layout.pic66, null);
            screenLayout.addView(myView66, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic66_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic66_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic66_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic66_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.pic66_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

        } else if (frameId == 67) {
            // Frame 67: layout pic67, five common-listener slots.
            slotCount = 5;
            LayoutInflater inflater67 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView67 = inflater67.inflate(R.layout.pic67, null);
            screenLayout.addView(myView67, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic67_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic67_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic67_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic67_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.pic67_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

        } else if (frameId == 68) {
            // Frame 68: layout pic68, four slots on the common listeners.
            slotCount = 4;
            LayoutInflater inflater68 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView68 = inflater68.inflate(R.layout.pic68, null);
            screenLayout.addView(myView68, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic68_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic68_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic68_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic68_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

        } else if (frameId == 69) {
            // Frame 69: layout pic69, five slots; frame 70 is wired identically.
            slotCount = 5;
            LayoutInflater inflater69 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView69 = inflater69.inflate(R.layout.pic69, null);
            screenLayout.addView(myView69, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic69_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic69_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic69_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic69_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.pic69_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

        } else if (frameId == 70) {
            // Frame 70: layout pic70, five slots on the common listeners.
            slotCount = 5;
            LayoutInflater inflater70 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView70 = inflater70.inflate(R.layout.pic70, null);
            screenLayout.addView(myView70, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic70_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic70_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic70_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic70_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

            slotFive = (LinearLayout) findViewById(R.id.pic70_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

        } else if (frameId == 71) {
            // Frame 71: layout pic71, five slots; only slot four departs from the common set,
            // using FrameMode4ClickListener01.
            slotCount = 5;
            LayoutInflater inflater71 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView71 = inflater71.inflate(R.layout.pic71, null);
            screenLayout.addView(myView71, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic71_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic71_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic71_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic71_four);
            slotFour.setOnClickListener(new FrameMode4ClickListener01(this));

            slotFive = (LinearLayout) findViewById(R.id.pic71_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener02(this));

        } else if (frameId == 72) {
            // Frame 72: layout pic72, five slots, each with its own listener:
            // FrameMode1ClickListener03, FrameMode2ClickListener04, FrameMode3ClickListener05,
            // FrameMode4ClickListener06 and FrameMode5ClickListener08; from here through frame 82
            // no slot uses a common listener.
            slotCount = 5;
            LayoutInflater inflater72 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView72 = inflater72.inflate(R.layout.pic72, null);
            screenLayout.addView(myView72, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic72_one);
            slotOne.setOnClickListener(new FrameMode1ClickListener03(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic72_two);
            slotTwo.setOnClickListener(new FrameMode2ClickListener04(this));

            slotThree = (LinearLayout) findViewById(R.id.pic72_three);
            slotThree.setOnClickListener(new FrameMode3ClickListener05(this));

            slotFour = (LinearLayout) findViewById(R.id.pic72_four);
            slotFour.setOnClickListener(new FrameMode4ClickListener06(this));

            slotFive = (LinearLayout) findViewById(R.id.pic72_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener08(this));

        } else if (frameId == 73) {
            // Frame 73: layout pic73, five slots on FrameMode1ClickListener09 through
            // FrameMode5ClickListener13, one class per slot.
            slotCount = 5;
            LayoutInflater inflater73 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView73 = inflater73.inflate(R.layout.pic73, null);
            screenLayout.addView(myView73, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic73_one);
            slotOne.setOnClickListener(new FrameMode1ClickListener09(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic73_two);
            slotTwo.setOnClickListener(new FrameMode2ClickListener10(this));

            slotThree = (LinearLayout) findViewById(R.id.pic73_three);
            slotThree.setOnClickListener(new FrameMode3ClickListener11(this));

            slotFour = (LinearLayout) findViewById(R.id.pic73_four);
            slotFour.setOnClickListener(new FrameMode4ClickListener12(this));

            slotFive = (LinearLayout) findViewById(R.id.pic73_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener13(this));

        } else if (frameId == 74) {
            // Frame 74: layout pic74, five slots; the listener suffixes run 14, 15, 16, 17, then
            // 20 for slot five.
            slotCount = 5;
            LayoutInflater inflater74 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView74 = inflater74.inflate(R.layout.pic74, null);
            screenLayout.addView(myView74, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic74_one);
            slotOne.setOnClickListener(new FrameMode1ClickListener14(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic74_two);
            slotTwo.setOnClickListener(new FrameMode2ClickListener15(this));

            slotThree = (LinearLayout) findViewById(R.id.pic74_three);
            slotThree.setOnClickListener(new FrameMode3ClickListener16(this));

            slotFour = (LinearLayout) findViewById(R.id.pic74_four);
            slotFour.setOnClickListener(new FrameMode4ClickListener17(this));

            slotFive = (LinearLayout) findViewById(R.id.pic74_five);
            slotFive.setOnClickListener(new FrameMode5ClickListener20(this));

        } else if (frameId == 75) {
            // Frame 75: layout pic75, four slots on FrameMode1ClickListener21 to
            // FrameMode4ClickListener24.
            slotCount = 4;
            LayoutInflater inflater75 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView75 = inflater75.inflate(R.layout.pic75, null);
            screenLayout.addView(myView75, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic75_one);
            slotOne.setOnClickListener(new FrameMode1ClickListener21(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic75_two);
            slotTwo.setOnClickListener(new FrameMode2ClickListener22(this));

            slotThree = (LinearLayout) findViewById(R.id.pic75_three);
            slotThree.setOnClickListener(new FrameMode3ClickListener23(this));

            slotFour = (LinearLayout) findViewById(R.id.pic75_four);
            slotFour.setOnClickListener(new FrameMode4ClickListener24(this));

        } else if (frameId == 76) {
            // Frame 76: layout pic76, four slots whose listeners carry the suffixes 252, 262, 272
            // and 282.
            slotCount = 4;
            LayoutInflater inflater76 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView76 = inflater76.inflate(R.layout.pic76, null);
            screenLayout.addView(myView76, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic76_one);
            slotOne.setOnClickListener(new FrameMode1ClickListener252(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic76_two);
            slotTwo.setOnClickListener(new FrameMode2ClickListener262(this));

            slotThree = (LinearLayout) findViewById(R.id.pic76_three);
            slotThree.setOnClickListener(new FrameMode3ClickListener272(this));

            slotFour = (LinearLayout) findViewById(R.id.pic76_four);
            slotFour.setOnClickListener(new FrameMode4ClickListener282(this));

        } else if (frameId == 77) {
            // Frame 77: layout pic77, four slots; slot one's FrameMode1ClickListener29 is a
            // different class from the FrameMode6ClickListener29 used for sixth slots elsewhere.
            slotCount = 4;
            LayoutInflater inflater77 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView77 = inflater77.inflate(R.layout.pic77, null);
            screenLayout.addView(myView77, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic77_one);
            slotOne.setOnClickListener(new FrameMode1ClickListener29(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic77_two);
            slotTwo.setOnClickListener(new FrameMode2ClickListener31(this));

            slotThree = (LinearLayout) findViewById(R.id.pic77_three);
            slotThree.setOnClickListener(new FrameMode3ClickListener32(this));

            slotFour = (LinearLayout) findViewById(R.id.pic77_four);
            slotFour.setOnClickListener(new FrameMode4ClickListener33(this));

        } else if (frameId == 78) {
            // Frame 78: layout pic78, four slots on FrameMode1ClickListener34 to
            // FrameMode4ClickListener37.
            slotCount = 4;
            LayoutInflater inflater78 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView78 = inflater78.inflate(R.layout.pic78, null);
            screenLayout.addView(myView78, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic78_one);
            slotOne.setOnClickListener(new FrameMode1ClickListener34(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic78_two);
            slotTwo.setOnClickListener(new FrameMode2ClickListener35(this));

            slotThree = (LinearLayout) findViewById(R.id.pic78_three);
            slotThree.setOnClickListener(new FrameMode3ClickListener36(this));

            slotFour = (LinearLayout) findViewById(R.id.pic78_four);
            slotFour.setOnClickListener(new FrameMode4ClickListener37(this));

        } else if (frameId == 79) {
            // Frame 79: layout pic79, four slots; slot three's FrameMode3ClickListener40 is a
            // different class from the FrameMode7ClickListener40 used for seventh slots.
            slotCount = 4;
            LayoutInflater inflater79 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView79 = inflater79.inflate(R.layout.pic79, null);
            screenLayout.addView(myView79, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic79_one);
            slotOne.setOnClickListener(new FrameMode1ClickListener382(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic79_two);
            slotTwo.setOnClickListener(new FrameMode2ClickListener392(this));

            slotThree = (LinearLayout) findViewById(R.id.pic79_three);
            slotThree.setOnClickListener(new FrameMode3ClickListener40(this));

            slotFour = (LinearLayout) findViewById(R.id.pic79_four);
            slotFour.setOnClickListener(new FrameMode4ClickListener422(this));

        } else if (frameId == 80) {
            // Frame 80: layout pic80, four slots with listener suffixes 43 to 46.
            slotCount = 4;
            LayoutInflater inflater80 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView80 = inflater80.inflate(R.layout.pic80, null);
            screenLayout.addView(myView80, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic80_one);
            slotOne.setOnClickListener(new FrameMode1ClickListener43(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic80_two);
            slotTwo.setOnClickListener(new FrameMode2ClickListener44(this));

            slotThree = (LinearLayout) findViewById(R.id.pic80_three);
            slotThree.setOnClickListener(new FrameMode3ClickListener45(this));

            slotFour = (LinearLayout) findViewById(R.id.pic80_four);
            slotFour.setOnClickListener(new FrameMode4ClickListener46(this));

        } else if (frameId == 81) {
            // Frame 81: layout pic81, four slots with listener suffixes 47 to 50.
            slotCount = 4;
            LayoutInflater inflater81 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView81 = inflater81.inflate(R.layout.pic81, null);
            screenLayout.addView(myView81, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic81_one);
            slotOne.setOnClickListener(new FrameMode1ClickListener47(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic81_two);
            slotTwo.setOnClickListener(new FrameMode2ClickListener48(this));

            slotThree = (LinearLayout) findViewById(R.id.pic81_three);
            slotThree.setOnClickListener(new FrameMode3ClickListener49(this));

            slotFour = (LinearLayout) findViewById(R.id.pic81_four);
            slotFour.setOnClickListener(new FrameMode4ClickListener50(this));

        } else if (frameId == 82) {
            // Frame 82: layout pic82, three slots on FrameMode1ClickListener512,
            // FrameMode2ClickListener532 and FrameMode3ClickListener542.
            slotCount = 3;
            LayoutInflater inflater82 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView82 = inflater82.inflate(R.layout.pic82, null);
            screenLayout.addView(myView82, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic82_one);
            slotOne.setOnClickListener(new FrameMode1ClickListener512(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic82_two);
            slotTwo.setOnClickListener(new FrameMode2ClickListener532(this));

            slotThree = (LinearLayout) findViewById(R.id.pic82_three);
            slotThree.setOnClickListener(new FrameMode3ClickListener542(this));

        } else if (frameId == 83) {
            // Frame 83: layout pic83, three slots; only slot one has its own listener,
            // FrameMode1ClickListener55, and slots two and three return to the common ones.
            slotCount = 3;
            LayoutInflater inflater83 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView83 = inflater83.inflate(R.layout.pic83, null);
            screenLayout.addView(myView83, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic83_one);
            slotOne.setOnClickListener(new FrameMode1ClickListener55(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic83_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic83_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

        } else if (frameId == 84) {
            // Frame 84: layout pic84, three slots on the common listeners; frame 85 matches it.
            slotCount = 3;
            LayoutInflater inflater84 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView84 = inflater84.inflate(R.layout.pic84, null);
            screenLayout.addView(myView84, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic84_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic84_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic84_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

        } else if (frameId == 85) {
            // Frame 85: layout pic85, three common-listener slots.
            slotCount = 3;
            LayoutInflater inflater85 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView85 = inflater85.inflate(R.layout.pic85, null);
            screenLayout.addView(myView85, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic85_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic85_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic85_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

        } else if (frameId == 86) {
            // Frame 86: layout pic86, four slots on the common listeners; it is the highest frame
            // id with a branch, so any larger frameId leaves the area empty.
            slotCount = 4;
            LayoutInflater inflater86 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View myView86 = inflater86.inflate(R.layout.pic86, null);
            screenLayout.addView(myView86, new RelativeLayout.LayoutParams(
                    screenLayout.getLayoutParams().width, screenLayout.getLayoutParams().height));

            slotOne = (LinearLayout) findViewById(R.id.pic86_one);
            slotOne.setOnClickListener(new FrameOneClickListener(this));

            slotTwo = (LinearLayout) findViewById(R.id.pic86_two);
            slotTwo.setOnClickListener(new FrameTwoClickListener(this));

            slotThree = (LinearLayout) findViewById(R.id.pic86_three);
            slotThree.setOnClickListener(new FrameThreeClickListener(this));

            slotFour = (LinearLayout) findViewById(R.id.pic86_four);
            slotFour.setOnClickListener(new FrameFourClickListener(this));

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the drawing cache of cachedView when that field has been set.
        if (cachedView != null) {
            cachedView.destroyDrawingCache();
        }

        // Recycles each collected copy that is not already recycled, and only while editedBitmap
        // is non-null; doing it here, once the screen is being destroyed, keeps the slot views
        // from drawing a recycled bitmap.
        for (int index = 0; index < bitmaps.size(); index++) {
            Bitmap bitmap = (Bitmap) bitmaps.get(index);
            if (editedBitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                // Asked after every recycle; as above, this is only a request to the runtime.
                System.gc();
            }
        }
    }
}
