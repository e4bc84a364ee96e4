/*
 * Editor screen that shows one image through GPUImage on a GLSurfaceView. onCreate resolves the
 * intent URI to a file path via MediaStore and reads the EXIF rotation. It then fits the target
 * size inside maxResolution and decodes a downsampled, scaled and rotated bitmap; these steps run
 * in that order because each sets fields the next reads. The decoded image lives in the static
 * displayedBitmap, and every replacement recycles the previous one first. A result for request
 * code 1 replaces it with the bitmap at the returned URI.
 */
package com.VeltaVik.FotoMaster;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Display;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileInputStream;
import java.io.IOException;

import jp.co.cyberagent.android.gpuimage.GPUImage;

@SuppressWarnings("deprecation")
public class PicsEditor extends Activity {
	Button effectsButton;
	Button doneButton;
	int screenHeight, screenWidth, targetWidth, targetHeight;
	/**
	 * Clockwise degrees from EXIF (0, 90, 180 or 270), set in onCreate before decodeScaledBitmap
	 * reads it.
	 */
	public static float imageRotation;
	/**
	 * Longest side of the decoded image in pixels; screen width unless a MaxResolution extra
	 * overrides it.
	 */
	float maxResolution;
	MediaHelper pathHelper;
	Bitmap oldBitmap;
	int scaleFactor = 0;
	InterstitialAd interstitialAd;
	private GPUImage gpuImage;
	
	/**
	 * Static, so one bitmap is shared across editor instances and outlives them; whoever replaces
	 * it recycles the old one first.
	 */
	public static Bitmap displayedBitmap;
	
	private String getPathFromUri(Uri uri) {
		String selectedImagePath = null;
		Cursor cursor = this.managedQuery(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		// A null or empty cursor ends the activity with a toast, and the null return makes
		// onCreate stop setup.
		if (cursor == null || !cursor.moveToFirst()) {
			Toast.makeText(PicsEditor.this, "is not a effective pic", Toast.LENGTH_SHORT).show();
			this.finish();
			return null;
		}
		System.out.println((cursor==null)+"------------ddd---------------");


		int column_index = 0;
		try {
			// getColumnIndexOrThrow throws when the DATA column is absent, which takes the same
			// exit as an empty cursor.
			column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		} catch (Exception e) {
			Toast.makeText(PicsEditor.this, "is not a effective pic", Toast.LENGTH_SHORT).show();
			this.finish();
			return null;
		}
		selectedImagePath = cursor.getString(column_index);
		return selectedImagePath;
	}
	private void updateImage(Bitmap bmp){
		// Clears what GPUImage currently holds before the new bitmap is set.
		gpuImage.deleteImage();
		gpuImage.setImage(bmp);
	}
	private void computeTargetSize(String path) {

		// bounds...
		BitmapFactory.Options bnds = new BitmapFactory.Options();
		// Bounds-only decode: fills outWidth and outHeight without allocating pixels.
		bnds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, bnds);
		float ratio = (float) bnds.outWidth / (float) bnds.outHeight;
		// compute targets
		float calcWidth, calcHeight;
		// The longer side gets maxResolution. With maxResolution 1080, a 4000x3000 file (ratio
		// 1.33) gives 1080x810 and a 3000x4000 file (ratio 0.75) gives 810x1080. A square file
		// takes the else branch and gives 1080x1080. These are raw file dimensions, before any
		// EXIF rotation.
		if (ratio > 1) {
			calcWidth = maxResolution;
			calcHeight = maxResolution / ratio;
		} else {
			calcHeight = maxResolution;
			calcWidth = maxResolution * ratio;
		}
		targetWidth = (int) calcWidth;
		targetHeight = (int) calcHeight;
	}

	private float readRotation(String path) {

		// EXIF...
		int exifOrientation = 0;
		try {
			// A missing tag yields the default 1 and an IOException leaves 0; both end as rotation
			// 0.
			ExifInterface exif = new ExifInterface(path);			
			exifOrientation = exif.getAttributeInt(
					ExifInterface.TAG_ORIENTATION, 1);
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		float rotation = 0;
		// Only the three pure rotations are mapped; mirrored and other orientations give 0.
		if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
			rotation = 90;
		} else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
			rotation = 180;
		} else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
			rotation = 270;
		}
		return rotation;
	}

	private Bitmap decodeScaledBitmap(String path) {

		// decode bitmap
		Bitmap scaledBitmap = null;
		try {

			// bounds...
			BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
			boundsOptions.inJustDecodeBounds = true;
			FileInputStream boundsIs = new FileInputStream(path);
			BitmapFactory.decodeStream(boundsIs, null, boundsOptions);
			boundsIs.close();

			int bmpWidth = boundsOptions.outWidth;
			int bmpHeight = boundsOptions.outHeight;

			int sampleSize = 1;
			// sampleSize is either 1 or 2: the file is halved only if half its width still exceeds
			// targetWidth. For a 4000-wide file and target 1080, 2000 > 1080, so sampleSize is 2.
			if ((bmpWidth / 2) > targetWidth) {
				sampleSize = 2;
				bmpWidth = bmpWidth / 2;
				bmpHeight = bmpHeight / 2;
			}

			// Factors are computed against the halved size to match the sampled decode; in the
			// example sfx = 1080 / 2000 = 0.54.
			float sfx = (float) targetWidth / (float) bmpWidth;
			float sfy = (float) targetHeight / (float) bmpHeight;

			// decode...
			BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
			decodeOptions.inJustDecodeBounds = false;
			decodeOptions.inDither = false;
			decodeOptions.inSampleSize = sampleSize;
			// inScaled false stops density scaling, so the decoded size matches the arithmetic
			// above.
			decodeOptions.inScaled = false;
			decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

			FileInputStream decodeIs = new FileInputStream(path);
			Bitmap tmp = BitmapFactory.decodeStream(decodeIs, null,
					decodeOptions);
			decodeIs.close();

			// scale to target
			Matrix matrix = new Matrix();
			matrix.postScale(sfx, sfy);
			// Rotation is applied after scaling, so for 90 or 270 the result has width and height
			// swapped relative to targetWidth and targetHeight.
			matrix.postRotate(imageRotation);
			scaledBitmap = Bitmap.createBitmap(tmp, 0, 0, tmp.getWidth(),
					tmp.getHeight(), matrix, true);
			
			
		} catch (IOException e) {
		}
		
		return scaledBitmap;
	}

	protected Uri getIntentUri(Intent startIntent) {
		Uri inUri = null;

		if (startIntent != null) {
			if (startIntent.getData() != null) {
				inUri = startIntent.getData();
			}
		}

		// A MaxResolution float extra overrides the default; a missing key falls back to screen
		// width, and a value of 0 is also replaced by screen width.
		Bundle extras = startIntent.getExtras();
		if (extras != null) {
			maxResolution = extras
					.getFloat("MaxResolution", screenWidth);
		}

		if (maxResolution == 0) {
			maxResolution = screenWidth;
		}

		return inUri;
	}
	public void loadInterstitialAd(){
		// Each call builds and starts loading a fresh interstitial, replacing the previous one.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		interstitialAd.setAdListener(new PicsInterstitialAdListener(this));		
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK for request code 1 with non-null extras is handled; anything else leaves
		// the image as it was.
		if (resultCode == RESULT_OK) {
			if(requestCode==1){
		        Uri selectedImage = data.getData();
		        Bundle extras = data.getExtras();
		        if (extras != null) {
		        	extras.getBoolean("bitmap-changed");
		        	String path = MediaHelper.getRealPathFromUri(this, selectedImage, null, null, null, null);
		        	System.out.println(path+"--A--");
		        	// Decoded at full size, without the sampling, scaling and rotation used in
		        	// onCreate; a failed decode returns and keeps the current image.
		        	Bitmap bmap = BitmapFactory.decodeFile(path);
		        	System.out.println((bmap==null)+"--B--");
		        	if (bmap == null) {
		        		return;
		        	}
					// Recycled before the swap so the old pixels are freed.
					if (displayedBitmap != null
							&& displayedBitmap.isRecycled() == false) {
						displayedBitmap.recycle();
						displayedBitmap=null;
					}
					displayedBitmap =bmap;
		        	updateImage(bmap);
		        }
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.editor);

		// get the screen size
		Display display = getWindowManager().getDefaultDisplay();
		// Display.getHeight and getWidth are deprecated, matching the class-level
		// @SuppressWarnings("deprecation").
		screenHeight = display.getHeight();
		screenWidth = display.getWidth();
		// default max resolution is the screen width
		maxResolution = screenWidth;
		
		// buttons
		effectsButton = (Button) findViewById(R.id.effects_btn);
		doneButton = (Button) findViewById(R.id.done_btn);

		pathHelper = new MediaHelper();

		// image info
		Uri inUri = getIntentUri(getIntent());
		String path = getPathFromUri(inUri); 
		// A null path stops setup here, leaving gpuImage null; in the cursor failure cases finish
		// has already been called.
		if (path == null) {
			return;
		}
		// imageRotation and the target size must both be set before decodeScaledBitmap, which
		// reads them.
		imageRotation = readRotation(path);
		computeTargetSize(path);	
		
		// Frees a bitmap left by an earlier editor instance before decoding a new one; System.gc
		// is only a hint.
		if (displayedBitmap != null
				&& displayedBitmap.isRecycled() == false) {
			displayedBitmap.recycle();
			displayedBitmap=null;
			System.gc();
		}		
		
		displayedBitmap = decodeScaledBitmap(path);		
		gpuImage = new GPUImage(this);
		gpuImage.setGLSurfaceView((GLSurfaceView) findViewById(R.id.surfaceView));	
		// CENTER_INSIDE fits the whole image inside the surface without cropping.
		gpuImage.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
		updateImage(displayedBitmap);	
		// The effects listener receives the original input URI, not the decoded bitmap.
		effectsButton.setOnClickListener(new EffectsClickListener(this, inUri));
		doneButton.setOnClickListener(new DoneClickListener(this));			
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		if (oldBitmap != null && oldBitmap.isRecycled() == false) {
			oldBitmap.recycle();
			oldBitmap = null;
			System.gc();
		}
	    // gpuImage is null when onCreate returned early.
	    if (gpuImage != null) {
	        gpuImage.deleteImage();
	    }
	}
}
