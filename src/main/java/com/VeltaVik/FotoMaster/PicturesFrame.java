/*
 * Activity that shows 78 numbered picture buttons and opens PictureFrameActivity for the one
 * tapped. It also sizes a ViewFlipper by screen width, builds slide animations and drives a row of
 * seven green-or-white indicator images. onCreate inflates the layout, requests a banner ad, pads
 * the flipper, decodes the two marker bitmaps and looks up the seven indicators and every button.
 * It then registers this activity as each button's click listener and builds a GestureDetector
 * around a PicturesFrameFlingListener. A tap writes the button's number into the public static
 * selectedImage before the next activity starts, and that field is the only thing carrying the
 * choice because the Intent has no extras. Touches go both through normal view dispatch and into
 * the gesture detector.
 */
package com.VeltaVik.FotoMaster;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

/**
 * The activity is itself the OnClickListener for every picture button, so one onClick method tells
 * all 78 apart by view ID.
 */
public class PicturesFrame extends Activity implements View.OnClickListener {
	
	/**
	 * One field per picture button, numbered 1 to 42 and 51 to 86 to match the layout IDs Image1
	 * to Image86. The numbers 43 to 50 have no field, no lookup and no click case. The fields are
	 * only used to attach the listener, because onClick identifies the tapped button by its view
	 * ID rather than by these references.
	 */
	Button imageButton1, imageButton2, imageButton3, imageButton4,imageButton5,
	imageButton6, imageButton7, imageButton8, imageButton9, imageButton10, imageButton11,
	imageButton12, imageButton13, imageButton14, imageButton15, imageButton16, imageButton17,
	imageButton18, imageButton19, imageButton20,imageButton21,imageButton22,
	imageButton23, imageButton24, imageButton25, imageButton26, imageButton27, imageButton28,
	imageButton29, imageButton30,imageButton31,imageButton32,
	imageButton33, imageButton34, imageButton35, imageButton36, imageButton37, imageButton38,
	imageButton39, imageButton40,imageButton51,imageButton52,
	imageButton53, imageButton54, imageButton55, imageButton56, imageButton57, imageButton58,
	imageButton59, imageButton60,imageButton61,imageButton62,
	imageButton63, imageButton64, imageButton65, imageButton66, imageButton67, imageButton68,
	imageButton69, imageButton70,imageButton71,imageButton72,
	imageButton73, imageButton74, imageButton75, imageButton76, imageButton77, imageButton78,
	imageButton79, imageButton80,imageButton41,imageButton42, 
	imageButton81,imageButton82,imageButton83,imageButton84,imageButton85,imageButton86;

	/**
	 * Number of the last tapped picture, equal to the digits of its button ID, so tapping Image57
	 * stores 57; it is 0 until the first tap. Being public and static, it outlives this activity
	 * instance and can be read from other classes.
	 */
	public static int selectedImage=0;
	
	int pendingIndex;
	int lastIndex;
	
	/**
	 * Stays null until onCreate looks it up. setFlipperPadding dereferences it, so it has to be
	 * assigned before that method is called.
	 */
	ViewFlipper flipper = null;
	
	/**
	 * Decoded once in onCreate. The same two Bitmap objects are set on several ImageViews at once:
	 * green for the highlighted position, white for all the others.
	 */
	Bitmap greenBitmap;
	Bitmap whiteBitmap;
	/**
	 * Seven indicator views, called first to seventh and looked up in onCreate. Both highlight
	 * methods write all seven on every call, so after any call exactly one of them shows
	 * greenBitmap. All seven must be assigned before either highlight method runs.
	 */
	ImageView firstImageView;
	ImageView secondImageView;
	ImageView thirdImageView;
	ImageView fourthImageView;
	ImageView fifthImageView;
	ImageView sixthImageView;
	ImageView seventhImageView;
	
	/**
	 * Returns a new animation on every call, so a caller can start one per view without reusing an
	 * instance that is already running.
	 */
	final Animation createLeftSlideIn() {
		// X offsets are fractions of the parent's width. This one starts at -1.0, a full width to
		// the left, and ends at 0, the view's resting place, so with a 480 px parent it moves from
		// x = -480 to x = 0. Y stays at 0 throughout, which keeps the motion purely horizontal.
		TranslateAnimation a = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, -1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f
				);
		// 500 ms with an accelerating curve: the view starts slowly and is moving fastest as it
		// lands. All four slide factories use these same two settings, so change them together to
		// keep incoming and outgoing views moving in step.
		a.setDuration(500);
		a.setInterpolator(new AccelerateInterpolator());
		return a;
		
	}

	/**
	 * Mirror of createLeftSlideIn: it starts at +1.0, one parent width to the right, and ends at
	 * 0, so the view enters from the right edge.
	 */
	final Animation createRightSlideIn() {
		TranslateAnimation a = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, 1.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f
				);
		a.setDuration(500);
		a.setInterpolator(new AccelerateInterpolator());
		return a;
	}

	/**
	 * Moves a view from its resting place (0) to -1.0, fully off the left edge. Its timing matches
	 * createRightSlideIn, so run together the two keep the outgoing and incoming views edge to
	 * edge.
	 */
	final Animation createLeftSlideOut() {
		TranslateAnimation a = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT,  0.0f,
				Animation.RELATIVE_TO_PARENT, -1.0f,
				Animation.RELATIVE_TO_PARENT,  0.0f,
				Animation.RELATIVE_TO_PARENT, 0.0f
				);
		a.setDuration(500);
		a.setInterpolator(new AccelerateInterpolator());
		return a;
	}

	/**
	 * Sets the flipper's top padding in pixels from the screen width in five bands: up to 240 gets
	 * 0, 241 to 320 gets 30, 321 to 480 gets 100, 481 to 720 gets 160, and anything wider gets
	 * 200. The bands are tested in ascending order with an else at the end, so every int width
	 * lands in exactly one of them; for example, a 540 px wide screen gets 160. Left, right and
	 * bottom padding are 0 in every band.
	 */
	private void setFlipperPadding(int screenWidth){
		// ViewFlipper.setPadding(left, top, right, bottom)
			flipper.setPadding(0,10,0,0);
			if(screenWidth<=240){
				flipper.setPadding(0,0,0,0);
			}
			else if (screenWidth>240 && screenWidth<=320){
				flipper.setPadding(0,30,0,0);
			}
			else if(screenWidth>320 && screenWidth<=480){
				flipper.setPadding(0, 100,0,0);
			}
			else if(screenWidth>480 && screenWidth<=720){
				flipper.setPadding(0, 160,0,0);
			}
			else {
				flipper.setPadding(0,200,0,0);
			}
	}
	
	/**
	 * Moves a view from 0 to +1.0, fully off the right edge. Its timing matches createLeftSlideIn,
	 * so the two can move an outgoing and an incoming view together.
	 */
	final Animation createRightSlideOut() {
		TranslateAnimation a = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT,  0.0f,
				Animation.RELATIVE_TO_PARENT, +1.0f,
				Animation.RELATIVE_TO_PARENT,  0.0f,
				Animation.RELATIVE_TO_PARENT,  0.0f
		);
		a.setDuration(500);
		a.setInterpolator(new AccelerateInterpolator());
		return a;
	}
	
	/**
	 * Makes one of the seven indicator views green and the other six white, clearing each view's
	 * background so only the bitmap shows. Indexes 0 to 5 pick the second to seventh view, and any
	 * other value (6, a negative number or a large one) picks the first. In other words, index i
	 * lights position (i + 1) mod 7 + 1, counting the first view as 1, so index 3 lights the fifth
	 * view. Statement order inside a branch does not matter because each view is set exactly once
	 * per call.
	 */
	public void highlightSlot(int pendingIdx){
		if(pendingIdx==0){
			secondImageView.setBackgroundDrawable(null);
			secondImageView.setImageBitmap(greenBitmap);
			thirdImageView.setBackgroundDrawable(null);
			thirdImageView.setImageBitmap(whiteBitmap);
			fourthImageView.setBackgroundDrawable(null);
			fourthImageView.setImageBitmap(whiteBitmap);
			fifthImageView.setBackgroundDrawable(null);
			fifthImageView.setImageBitmap(whiteBitmap);
			sixthImageView.setBackgroundDrawable(null);
			sixthImageView.setImageBitmap(whiteBitmap);
			seventhImageView.setBackgroundDrawable(null);
			seventhImageView.setImageBitmap(whiteBitmap);
			firstImageView.setBackgroundDrawable(null);
			firstImageView.setImageBitmap(whiteBitmap);
		}
		else if(pendingIdx==1){
			sixthImageView.setBackgroundDrawable(null);
			sixthImageView.setImageBitmap(whiteBitmap);
			seventhImageView.setBackgroundDrawable(null);
			seventhImageView.setImageBitmap(whiteBitmap);
			thirdImageView.setBackgroundDrawable(null);
			thirdImageView.setImageBitmap(greenBitmap);
			secondImageView.setBackgroundDrawable(null);
			secondImageView.setImageBitmap(whiteBitmap);
			fourthImageView.setBackgroundDrawable(null);
			fourthImageView.setImageBitmap(whiteBitmap);
			fifthImageView.setBackgroundDrawable(null);
			fifthImageView.setImageBitmap(whiteBitmap);
			firstImageView.setBackgroundDrawable(null);
			firstImageView.setImageBitmap(whiteBitmap);
			
		}
		else if(pendingIdx==2){
			sixthImageView.setBackgroundDrawable(null);
			sixthImageView.setImageBitmap(whiteBitmap);
			seventhImageView.setBackgroundDrawable(null);
			seventhImageView.setImageBitmap(whiteBitmap);
			fourthImageView.setBackgroundDrawable(null);
			fourthImageView.setImageBitmap(greenBitmap);
			secondImageView.setBackgroundDrawable(null);
			secondImageView.setImageBitmap(whiteBitmap);
			thirdImageView.setBackgroundDrawable(null);
			thirdImageView.setImageBitmap(whiteBitmap);
			fifthImageView.setBackgroundDrawable(null);
			fifthImageView.setImageBitmap(whiteBitmap);
			firstImageView.setBackgroundDrawable(null);
			firstImageView.setImageBitmap(whiteBitmap);
		}
		else if(pendingIdx==3){
			sixthImageView.setBackgroundDrawable(null);
			sixthImageView.setImageBitmap(whiteBitmap);
			seventhImageView.setBackgroundDrawable(null);
			seventhImageView.setImageBitmap(whiteBitmap);
			fifthImageView.setBackgroundDrawable(null);
			fifthImageView.setImageBitmap(greenBitmap);
			firstImageView.setBackgroundDrawable(null);
			firstImageView.setImageBitmap(whiteBitmap);
			secondImageView.setBackgroundDrawable(null);
			secondImageView.setImageBitmap(whiteBitmap);
			thirdImageView.setBackgroundDrawable(null);
			thirdImageView.setImageBitmap(whiteBitmap);
			fourthImageView.setBackgroundDrawable(null);
			fourthImageView.setImageBitmap(whiteBitmap);

		}
		else if(pendingIdx==4){
			sixthImageView.setBackgroundDrawable(null);
			sixthImageView.setImageBitmap(greenBitmap);
			seventhImageView.setBackgroundDrawable(null);
			seventhImageView.setImageBitmap(whiteBitmap);
			fifthImageView.setBackgroundDrawable(null);
			fifthImageView.setImageBitmap(whiteBitmap);
			firstImageView.setBackgroundDrawable(null);
			firstImageView.setImageBitmap(whiteBitmap);
			secondImageView.setBackgroundDrawable(null);
			secondImageView.setImageBitmap(whiteBitmap);
			thirdImageView.setBackgroundDrawable(null);
			thirdImageView.setImageBitmap(whiteBitmap);
			fourthImageView.setBackgroundDrawable(null);
			fourthImageView.setImageBitmap(whiteBitmap);
					
		}
		else if(pendingIdx==5){
			sixthImageView.setBackgroundDrawable(null);
			sixthImageView.setImageBitmap(whiteBitmap);
			seventhImageView.setBackgroundDrawable(null);
			seventhImageView.setImageBitmap(greenBitmap);
			fifthImageView.setBackgroundDrawable(null);
			fifthImageView.setImageBitmap(whiteBitmap);
			firstImageView.setBackgroundDrawable(null);
			firstImageView.setImageBitmap(whiteBitmap);
			secondImageView.setBackgroundDrawable(null);
			secondImageView.setImageBitmap(whiteBitmap);
			thirdImageView.setBackgroundDrawable(null);
			thirdImageView.setImageBitmap(whiteBitmap);
			fourthImageView.setBackgroundDrawable(null);
			fourthImageView.setImageBitmap(whiteBitmap);
			
		}
		else {
			sixthImageView.setBackgroundDrawable(null);
			sixthImageView.setImageBitmap(whiteBitmap);
			seventhImageView.setBackgroundDrawable(null);
			seventhImageView.setImageBitmap(whiteBitmap);
			firstImageView.setBackgroundDrawable(null);
			firstImageView.setImageBitmap(greenBitmap);
			secondImageView.setBackgroundDrawable(null);
			secondImageView.setImageBitmap(whiteBitmap);
			thirdImageView.setBackgroundDrawable(null);
			thirdImageView.setImageBitmap(whiteBitmap);
			fourthImageView.setBackgroundDrawable(null);
			fourthImageView.setImageBitmap(whiteBitmap);
			fifthImageView.setBackgroundDrawable(null);
			fifthImageView.setImageBitmap(whiteBitmap);
		}
	}	
	
	/**
	 * Rewrites all seven views the same way highlightSlot does, but the green marker sits two
	 * positions earlier for the same index. Index 0 lights the seventh view, 1 to 5 light the
	 * first to fifth, and any other value lights the sixth, which is position (i - 1) mod 7 + 1
	 * for i from 0 to 6. For example, index 3 lights the third view here, while highlightSlot
	 * lights the fifth.
	 */
	public void highlightAltSlot(int pendingIdx){
		if(pendingIdx==0){
			sixthImageView.setBackgroundDrawable(null);
			sixthImageView.setImageBitmap(whiteBitmap);
			seventhImageView.setBackgroundDrawable(null);
			seventhImageView.setImageBitmap(greenBitmap);
			fifthImageView.setBackgroundDrawable(null);
			fifthImageView.setImageBitmap(whiteBitmap);
			fourthImageView.setBackgroundDrawable(null);
			fourthImageView.setImageBitmap(whiteBitmap);
			firstImageView.setBackgroundDrawable(null);
			firstImageView.setImageBitmap(whiteBitmap);
			secondImageView.setBackgroundDrawable(null);
			secondImageView.setImageBitmap(whiteBitmap);
			thirdImageView.setBackgroundDrawable(null);
			thirdImageView.setImageBitmap(whiteBitmap);
		}
		else if(pendingIdx==1){
			sixthImageView.setBackgroundDrawable(null);
			sixthImageView.setImageBitmap(whiteBitmap);
			seventhImageView.setBackgroundDrawable(null);
			seventhImageView.setImageBitmap(whiteBitmap);
			firstImageView.setBackgroundDrawable(null);
			firstImageView.setImageBitmap(greenBitmap);
			fifthImageView.setBackgroundDrawable(null);
			fifthImageView.setImageBitmap(whiteBitmap);
			fourthImageView.setBackgroundDrawable(null);
			fourthImageView.setImageBitmap(whiteBitmap);
			secondImageView.setBackgroundDrawable(null);
			secondImageView.setImageBitmap(whiteBitmap);
			thirdImageView.setBackgroundDrawable(null);
			thirdImageView.setImageBitmap(whiteBitmap);
			
		}
		else if(pendingIdx==2){
			sixthImageView.setBackgroundDrawable(null);
			sixthImageView.setImageBitmap(whiteBitmap);
			seventhImageView.setBackgroundDrawable(null);
			seventhImageView.setImageBitmap(whiteBitmap);
			secondImageView.setBackgroundDrawable(null);
			secondImageView.setImageBitmap(greenBitmap);
			firstImageView.setBackgroundDrawable(null);
			firstImageView.setImageBitmap(whiteBitmap);
			fourthImageView.setBackgroundDrawable(null);
			fourthImageView.setImageBitmap(whiteBitmap);
			fifthImageView.setBackgroundDrawable(null);
			fifthImageView.setImageBitmap(whiteBitmap);
			thirdImageView.setBackgroundDrawable(null);
			thirdImageView.setImageBitmap(whiteBitmap);

		}
		else if(pendingIdx==3){
			sixthImageView.setBackgroundDrawable(null);
			sixthImageView.setImageBitmap(whiteBitmap);
			seventhImageView.setBackgroundDrawable(null);
			seventhImageView.setImageBitmap(whiteBitmap);
			secondImageView.setBackgroundDrawable(null);
			secondImageView.setImageBitmap(whiteBitmap);
			firstImageView.setBackgroundDrawable(null);
			firstImageView.setImageBitmap(whiteBitmap);
			fourthImageView.setBackgroundDrawable(null);
			fourthImageView.setImageBitmap(whiteBitmap);
			fifthImageView.setBackgroundDrawable(null);
			fifthImageView.setImageBitmap(whiteBitmap);
			thirdImageView.setBackgroundDrawable(null);
			thirdImageView.setImageBitmap(greenBitmap);
		}
		else if(pendingIdx==4){
			sixthImageView.setBackgroundDrawable(null);
			sixthImageView.setImageBitmap(whiteBitmap);
			seventhImageView.setBackgroundDrawable(null);
			seventhImageView.setImageBitmap(whiteBitmap);
			secondImageView.setBackgroundDrawable(null);
			secondImageView.setImageBitmap(whiteBitmap);
			firstImageView.setBackgroundDrawable(null);
			firstImageView.setImageBitmap(whiteBitmap);
			fourthImageView.setBackgroundDrawable(null);
			fourthImageView.setImageBitmap(greenBitmap);
			fifthImageView.setBackgroundDrawable(null);
			fifthImageView.setImageBitmap(whiteBitmap);
			thirdImageView.setBackgroundDrawable(null);
			thirdImageView.setImageBitmap(whiteBitmap);
		}
		else if(pendingIdx==5){
			sixthImageView.setBackgroundDrawable(null);
			sixthImageView.setImageBitmap(whiteBitmap);
			seventhImageView.setBackgroundDrawable(null);
			seventhImageView.setImageBitmap(whiteBitmap);
			secondImageView.setBackgroundDrawable(null);
			secondImageView.setImageBitmap(whiteBitmap);
			firstImageView.setBackgroundDrawable(null);
			firstImageView.setImageBitmap(whiteBitmap);
			fourthImageView.setBackgroundDrawable(null);
			fourthImageView.setImageBitmap(whiteBitmap);
			fifthImageView.setBackgroundDrawable(null);
			fifthImageView.setImageBitmap(greenBitmap);
			thirdImageView.setBackgroundDrawable(null);
			thirdImageView.setImageBitmap(whiteBitmap);
			
		}
		else {
			sixthImageView.setBackgroundDrawable(null);
			sixthImageView.setImageBitmap(greenBitmap);
			seventhImageView.setBackgroundDrawable(null);
			seventhImageView.setImageBitmap(whiteBitmap);
			fourthImageView.setBackgroundDrawable(null);
			fourthImageView.setImageBitmap(whiteBitmap);
			firstImageView.setBackgroundDrawable(null);
			firstImageView.setImageBitmap(whiteBitmap);
			secondImageView.setBackgroundDrawable(null);
			secondImageView.setImageBitmap(whiteBitmap);
			thirdImageView.setBackgroundDrawable(null);
			thirdImageView.setImageBitmap(whiteBitmap);
			fifthImageView.setBackgroundDrawable(null);
			fifthImageView.setImageBitmap(whiteBitmap);
		}
	}	
	
	/**
	 * Stays null until the last step of onCreate. Both touch overrides below dereference it.
	 */
	private GestureDetector gestureDetector = null;
	/**
	 * Every touch first goes through normal dispatch, so buttons still get their presses and
	 * clicks, and then the same event is fed to the gesture detector. The method returns the
	 * detector's result; the result of the normal dispatch is not used.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
	    super.dispatchTouchEvent(ev);
	    return gestureDetector.onTouchEvent(ev);
	}


	/**
	 * Each case stores the tapped button's number in selectedImage and then starts
	 * PictureFrameActivity with a plain Intent. The store has to come first, because the new
	 * activity can learn the choice only from that static field. A view whose ID has no case
	 * matches nothing in the switch, and nothing happens.
	 */
	@Override
	public void onClick(View view) {
		switch(view.getId()){
		
		// The case constant and the stored number match here and in every later case; for example,
		// R.id.Image1 stores 1. The local Intent names run one behind the number, which has no
		// effect.
		case R.id.Image1:
			selectedImage=1;
			Intent intent= new Intent(this,PictureFrameActivity.class);
			startActivity(intent);
			break;
		case R.id.Image2:
			selectedImage=2;
			Intent intent1= new Intent(this,PictureFrameActivity.class);
			startActivity(intent1);
			break;
		case R.id.Image3:
			selectedImage=3;
			Intent intent2= new Intent(this,PictureFrameActivity.class);
			startActivity(intent2);
			break;
			
		case R.id.Image4:
			selectedImage=4;
			Intent intent3= new Intent(this,PictureFrameActivity.class);
			startActivity(intent3);
			break;
		case R.id.Image5:
			selectedImage=5;
			Intent intent4= new Intent(this,PictureFrameActivity.class);
			startActivity(intent4);
			break;
		case R.id.Image6:
			selectedImage=6;
			Intent intent5= new Intent(this,PictureFrameActivity.class);
			startActivity(intent5);
			break;
		case R.id.Image7:
			selectedImage=7;
			Intent intent6= new Intent(this,PictureFrameActivity.class);
			startActivity(intent6);
			break;
		case R.id.Image8:
			selectedImage=8;
			Intent intent7= new Intent(this,PictureFrameActivity.class);
			startActivity(intent7);
			break;
		case R.id.Image9:
			selectedImage=9;
			Intent intent8= new Intent(this,PictureFrameActivity.class);
			startActivity(intent8);
			break;
		case R.id.Image10:
			selectedImage=10;
			Intent intent9= new Intent(this,PictureFrameActivity.class);
			startActivity(intent9);
			break;
		case R.id.Image11:
			selectedImage=11;
			Intent intent10= new Intent(this,PictureFrameActivity.class);
			startActivity(intent10);
			break;
		case R.id.Image12:
			selectedImage=12;
			Intent intent11= new Intent(this,PictureFrameActivity.class);
			startActivity(intent11);
			break;
		case R.id.Image13:
			selectedImage=13;
			Intent intent12= new Intent(this,PictureFrameActivity.class);
			startActivity(intent12);
			break;
		case R.id.Image14:
			selectedImage=14;
			Intent intent13= new Intent(this,PictureFrameActivity.class);
			startActivity(intent13);
			break;
			
		case R.id.Image15:
			selectedImage=15;
			Intent intent14= new Intent(this,PictureFrameActivity.class);
			startActivity(intent14);
			break;
		case R.id.Image16:
			selectedImage=16;
			Intent intent15= new Intent(this,PictureFrameActivity.class);
			startActivity(intent15);
			break;
		case R.id.Image17:
			selectedImage=17;
			Intent intent16= new Intent(this,PictureFrameActivity.class);
			startActivity(intent16);
			break;
		case R.id.Image18:
			selectedImage=18;
			Intent intent17= new Intent(this,PictureFrameActivity.class);
			startActivity(intent17);
			break;
		case R.id.Image19:
			selectedImage=19;
			Intent intent18= new Intent(this,PictureFrameActivity.class);
			startActivity(intent18);
			break;
		case R.id.Image20:
			selectedImage=20;
			Intent intent19= new Intent(this,PictureFrameActivity.class);
			startActivity(intent19);
			break;
		case R.id.Image21:
			selectedImage=21;
			Intent intent20= new Intent(this,PictureFrameActivity.class);
			startActivity(intent20);
			break;
		case R.id.Image22:
			selectedImage=22;
			Intent intent21= new Intent(this,PictureFrameActivity.class);
			startActivity(intent21);
			break;
		case R.id.Image23:
			selectedImage=23;
			Intent intent22= new Intent(this,PictureFrameActivity.class);
			startActivity(intent22);
			break;
		case R.id.Image24:
			selectedImage=24;
			Intent intent23= new Intent(this,PictureFrameActivity.class);
			startActivity(intent23);
			break;
			
		case R.id.Image25:
			selectedImage=25;
			Intent intent24= new Intent(this,PictureFrameActivity.class);
			startActivity(intent24);
			break;
		case R.id.Image26:
			selectedImage=26;
			Intent intent25= new Intent(this,PictureFrameActivity.class);
			startActivity(intent25);
			break;
		case R.id.Image27:
			selectedImage=27;
			Intent intent26= new Intent(this,PictureFrameActivity.class);
			startActivity(intent26);
			break;
		case R.id.Image28:
			selectedImage=28;
			Intent intent27= new Intent(this,PictureFrameActivity.class);
			startActivity(intent27);
			break;
		case R.id.Image29:
			selectedImage=29;
			Intent intent28= new Intent(this,PictureFrameActivity.class);
			startActivity(intent28);
			break;
		case R.id.Image30:
			selectedImage=30;
			Intent intent29= new Intent(this,PictureFrameActivity.class);
			startActivity(intent29);
			break;
		case R.id.Image31:
			selectedImage=31;
			Intent intent30= new Intent(this,PictureFrameActivity.class);
			startActivity(intent30);
			break;
		case R.id.Image32:
			selectedImage=32;
			Intent intent31= new Intent(this,PictureFrameActivity.class);
			startActivity(intent31);
			break;
		case R.id.Image33:
			selectedImage=33;
			Intent intent32= new Intent(this,PictureFrameActivity.class);
			startActivity(intent32);
			break;
		case R.id.Image34:
			selectedImage=34;
			Intent intent33= new Intent(this,PictureFrameActivity.class);
			startActivity(intent33);
			break;
		case R.id.Image35:
			selectedImage=35;
			Intent intent34= new Intent(this,PictureFrameActivity.class);
			startActivity(intent34);
			break;
		case R.id.Image36:
			selectedImage=36;
			Intent intent35= new Intent(this,PictureFrameActivity.class);
			startActivity(intent35);
			break;
		case R.id.Image37:
			selectedImage=37;
			Intent intent36= new Intent(this,PictureFrameActivity.class);
			startActivity(intent36);
			break;
		case R.id.Image38:
			selectedImage=38;
			Intent intent37= new Intent(this,PictureFrameActivity.class);
			startActivity(intent37);
			break;
		case R.id.Image39:
			selectedImage=39;
			Intent intent38= new Intent(this,PictureFrameActivity.class);
			startActivity(intent38);
			break;
		case R.id.Image40:
			selectedImage=40;
			Intent intent39= new Intent(this,PictureFrameActivity.class);
			startActivity(intent39);
			break;
		
		case R.id.Image41:
			selectedImage=41;
			Intent intent40= new Intent(this,PictureFrameActivity.class);
			startActivity(intent40);
			break;
		case R.id.Image42:
			selectedImage=42;
			Intent intent41= new Intent(this,PictureFrameActivity.class);
			startActivity(intent41);
			break;
			
		// Numbering jumps from 42 to 51 here. No case stores 43 to 50, so this class only ever
		// writes 1 to 42 or 51 to 86 into selectedImage.
		case R.id.Image51:
			selectedImage=51;
			Intent intent42= new Intent(this,PictureFrameActivity.class);
			startActivity(intent42);
			break;
		case R.id.Image52:
			selectedImage=52;
			Intent intent43= new Intent(this,PictureFrameActivity.class);
			startActivity(intent43);
			break;
		case R.id.Image53:
			selectedImage=53;
			Intent intent44= new Intent(this,PictureFrameActivity.class);
			startActivity(intent44);
			break;	
	    case R.id.Image54:
			selectedImage=54;
			Intent intent45= new Intent(this,PictureFrameActivity.class);
			startActivity(intent45);
			break;
		case R.id.Image55:
			selectedImage=55;
			Intent intent46= new Intent(this,PictureFrameActivity.class);
			startActivity(intent46);
			break;	
		case R.id.Image56:
			selectedImage=56;
			Intent intent47= new Intent(this,PictureFrameActivity.class);
			startActivity(intent47);
			break;	
		case R.id.Image57:
			selectedImage=57;
			Intent intent48= new Intent(this,PictureFrameActivity.class);
			startActivity(intent48);
			break;	
		case R.id.Image58:
			selectedImage=58;
			Intent intent49= new Intent(this,PictureFrameActivity.class);
			startActivity(intent49);
			break;	
		case R.id.Image59:
			selectedImage=59;
			Intent intent50= new Intent(this,PictureFrameActivity.class);
			startActivity(intent50);
			break;	
		case R.id.Image60:
			selectedImage=60;
			Intent intent51= new Intent(this,PictureFrameActivity.class);
			startActivity(intent51);
			break;	
		case R.id.Image61:
			selectedImage=61;
			Intent intent52= new Intent(this,PictureFrameActivity.class);
			startActivity(intent52);
			break;	
		case R.id.Image62:
			selectedImage=62;
			Intent intent53= new Intent(this,PictureFrameActivity.class);
			startActivity(intent53);
			break;	
		case R.id.Image63:
			selectedImage=63;
			Intent intent54= new Intent(this,PictureFrameActivity.class);
			startActivity(intent54);
			break;	
		case R.id.Image64:
			selectedImage=64;
			Intent intent55= new Intent(this,PictureFrameActivity.class);
			startActivity(intent55);
			break;	
		case R.id.Image65:
			selectedImage=65;
			Intent intent56= new Intent(this,PictureFrameActivity.class);
			startActivity(intent56);
			break;	
		case R.id.Image66:
		selectedImage=66;
		Intent intent57= new Intent(this,PictureFrameActivity.class);
		startActivity(intent57);
		break;	
		case R.id.Image67:
			selectedImage=67;
			Intent intent58= new Intent(this,PictureFrameActivity.class);
			startActivity(intent58);
			break;	
		case R.id.Image68:
			selectedImage=68;
			Intent intent59= new Intent(this,PictureFrameActivity.class);
			startActivity(intent59);
			break;	
		case R.id.Image69:
			selectedImage=69;
			Intent intent60= new Intent(this,PictureFrameActivity.class);
			startActivity(intent60);
			break;	
		case R.id.Image70:
			selectedImage=70;
			Intent intent61= new Intent(this,PictureFrameActivity.class);
			startActivity(intent61);
			break;
		case R.id.Image71:
			selectedImage=71;
			Intent intent62= new Intent(this,PictureFrameActivity.class);
			startActivity(intent62);
			break;	
		case R.id.Image72:
			selectedImage=72;
			Intent intent63= new Intent(this,PictureFrameActivity.class);
			startActivity(intent63);
			break;	
		case R.id.Image73:
			selectedImage=73;
			Intent intent64= new Intent(this,PictureFrameActivity.class);
			startActivity(intent64);
			break;	
		case R.id.Image74:
			selectedImage=74;
			Intent intent65= new Intent(this,PictureFrameActivity.class);
			startActivity(intent65);
			break;	
		case R.id.Image75:
			selectedImage=75;
			Intent intent66= new Intent(this,PictureFrameActivity.class);
			startActivity(intent66);
			break;	
		case R.id.Image76:
			selectedImage=76;
			Intent intent67= new Intent(this,PictureFrameActivity.class);
			startActivity(intent67);
			break;	
		case R.id.Image77:
			selectedImage=77;
			Intent intent68= new Intent(this,PictureFrameActivity.class);
			startActivity(intent68);
			break;	
		case R.id.Image78:
			selectedImage=78;
			Intent intent69= new Intent(this,PictureFrameActivity.class);
			startActivity(intent69);
			break;	
		case R.id.Image79:
			selectedImage=79;
			Intent intent70= new Intent(this,PictureFrameActivity.class);
			startActivity(intent70);
			break;	
		case R.id.Image80:
			selectedImage=80;
			Intent intent71= new Intent(this,PictureFrameActivity.class);
			startActivity(intent71);
			break;	
			
		// The last block covers 81 to 86, which the field list declares after 41 and 42.
		case R.id.Image81:
			selectedImage=81;
			Intent intent72= new Intent(this,PictureFrameActivity.class);
			startActivity(intent72);
			break;
		case R.id.Image82:
			selectedImage=82;
			Intent intent73= new Intent(this,PictureFrameActivity.class);
			startActivity(intent73);
			break;
		case R.id.Image83:
			selectedImage=83;
			Intent intent74= new Intent(this,PictureFrameActivity.class);
			startActivity(intent74);
			break;	
	    case R.id.Image84:
			selectedImage=84;
			Intent intent75= new Intent(this,PictureFrameActivity.class);
			startActivity(intent75);
			break;
		case R.id.Image85:
			selectedImage=85;
			Intent intent76= new Intent(this,PictureFrameActivity.class);
			startActivity(intent76);
			break;	
		// The highest number stored; a tap on Image86 leaves selectedImage at 86.
		case R.id.Image86:
			selectedImage=86;
			Intent intent77= new Intent(this,PictureFrameActivity.class);
			startActivity(intent77);
			break;	
	}
	}

	/**
	 * Setup order matters. The layout must be inflated before any findViewById, the flipper must
	 * be found before its padding is set, and the bitmaps and all seven indicator views must be
	 * ready before a highlight method can run.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The banner view comes from the layout, and loadAd gets a default request built with no
        // options.
        AdView adView = (AdView)this.findViewById(R.id.adView);       
        adView.loadAd(new AdRequest.Builder().build());
        
        // The width of the default display, in pixels, is what picks the flipper's padding band.
        Display display = getWindowManager().getDefaultDisplay();
		int screenHeight = display.getHeight();
		int screenWidth=display.getWidth();
		// Must come before setFlipperPadding, which calls setPadding on this reference.
		flipper = (ViewFlipper) findViewById(R.id.flipper);

		setFlipperPadding(screenWidth);
		
		
		// Both marker bitmaps are decoded once, here, and shared by all seven indicator views, so
		// highlighting never decodes anything again.
		whiteBitmap =  BitmapFactory.decodeResource(getResources(), R.drawable.white);
		
		greenBitmap =  BitmapFactory.decodeResource(getResources(), R.drawable.green);
		
		// The order of these seven lookups is free. What matters is that all of them finish before
		// any highlight call, because each branch of both highlight methods writes every view.
		firstImageView =  (ImageView)findViewById(R.id.firstimage);
		secondImageView = (ImageView)findViewById(R.id.secondimage);
		fourthImageView =  (ImageView)findViewById(R.id.fourthimage);
		thirdImageView = (ImageView)findViewById(R.id.thirdimage);
		fifthImageView = (ImageView)findViewById(R.id.fifthimage);
		sixthImageView = (ImageView)findViewById(R.id.sixthimage);
		seventhImageView = (ImageView)findViewById(R.id.seventhimage);
		

		// Every picture button gets this activity as its click listener, and onClick then tells
		// them apart by ID. A button left out of this list would show but do nothing when tapped.
		imageButton1 = (Button) findViewById(R.id.Image1);
		imageButton1.setOnClickListener(this);
		
		imageButton2 = (Button) findViewById(R.id.Image2);
		imageButton2.setOnClickListener(this);
		
		imageButton3 = (Button) findViewById(R.id.Image3);
		imageButton3.setOnClickListener(this);
		
		imageButton4 = (Button) findViewById(R.id.Image4);
		imageButton4.setOnClickListener(this);
		
		imageButton5 = (Button) findViewById(R.id.Image5);
		imageButton5.setOnClickListener(this);
		
		imageButton6 = (Button) findViewById(R.id.Image6);
		imageButton6.setOnClickListener(this);
		
		imageButton7 = (Button) findViewById(R.id.Image7);
		imageButton7.setOnClickListener(this);
		
		imageButton8 = (Button) findViewById(R.id.Image8);
		imageButton8.setOnClickListener(this);
		
		imageButton9 = (Button) findViewById(R.id.Image9);
		imageButton9.setOnClickListener(this);
		
		imageButton10 = (Button) findViewById(R.id.Image10);
		imageButton10.setOnClickListener(this);
		
		imageButton11 = (Button) findViewById(R.id.Image11);
		imageButton11.setOnClickListener(this);
		
		imageButton12 = (Button) findViewById(R.id.Image12);
		imageButton12.setOnClickListener(this);
		
		imageButton13 = (Button) findViewById(R.id.Image13);
		imageButton13.setOnClickListener(this);
		
		imageButton14 = (Button) findViewById(R.id.Image14);
		imageButton14.setOnClickListener(this);

		imageButton15 = (Button) findViewById(R.id.Image15);
		imageButton15.setOnClickListener(this);
		
		imageButton16 = (Button) findViewById(R.id.Image16);
		imageButton16.setOnClickListener(this);
		
		imageButton17 = (Button) findViewById(R.id.Image17);
		imageButton17.setOnClickListener(this);
		
		imageButton18 = (Button) findViewById(R.id.Image18);
		imageButton18.setOnClickListener(this);
		
		imageButton19 = (Button) findViewById(R.id.Image19);
		imageButton19.setOnClickListener(this);
		
		imageButton20 = (Button) findViewById(R.id.Image20);
		imageButton20.setOnClickListener(this);
		
		imageButton21 = (Button) findViewById(R.id.Image21);
		imageButton21.setOnClickListener(this);
		
		imageButton22 = (Button) findViewById(R.id.Image22);
		imageButton22.setOnClickListener(this);
		
		imageButton23= (Button) findViewById(R.id.Image23);
		imageButton23.setOnClickListener(this);
		
		imageButton24= (Button) findViewById(R.id.Image24);
		imageButton24.setOnClickListener(this);
		
		imageButton25 = (Button) findViewById(R.id.Image25);
		imageButton25.setOnClickListener(this);

		imageButton26= (Button) findViewById(R.id.Image26);
		imageButton26.setOnClickListener(this);
		
		imageButton27 = (Button) findViewById(R.id.Image27);
		imageButton27.setOnClickListener(this);
		
		imageButton28 = (Button) findViewById(R.id.Image28);
		imageButton28.setOnClickListener(this);
		
		imageButton29 = (Button) findViewById(R.id.Image29);
		imageButton29.setOnClickListener(this);
		
		imageButton30 = (Button) findViewById(R.id.Image30);
		imageButton30.setOnClickListener(this);
		
		imageButton31 = (Button) findViewById(R.id.Image31);
		imageButton31.setOnClickListener(this);
		
		imageButton32 = (Button) findViewById(R.id.Image32);
		imageButton32.setOnClickListener(this);
		
		imageButton33 = (Button) findViewById(R.id.Image33);
		imageButton33.setOnClickListener(this);
		
		imageButton34= (Button) findViewById(R.id.Image34);
		imageButton34.setOnClickListener(this);
		
		imageButton35 = (Button) findViewById(R.id.Image35);
		imageButton35.setOnClickListener(this);

		imageButton36= (Button) findViewById(R.id.Image36);
		imageButton36.setOnClickListener(this);
		
		imageButton37 = (Button) findViewById(R.id.Image37);
		imageButton37.setOnClickListener(this);
		
		imageButton38 = (Button) findViewById(R.id.Image38);
		imageButton38.setOnClickListener(this);
		
		imageButton39 = (Button) findViewById(R.id.Image39);
		imageButton39.setOnClickListener(this);
		
		imageButton40 = (Button) findViewById(R.id.Image40);
		imageButton40.setOnClickListener(this);
		
		// Buttons 41 and 42 are wired here, between 40 and 51, matching where onClick handles
		// them.
		imageButton41 = (Button) findViewById(R.id.Image41);
		imageButton41.setOnClickListener(this);
		
		imageButton42 = (Button) findViewById(R.id.Image42);
		imageButton42.setOnClickListener(this);
		
		// Numbering resumes at 51; no button with an ID from 43 to 50 is looked up.
		imageButton51 = (Button) findViewById(R.id.Image51);
		imageButton51.setOnClickListener(this);
		
		imageButton52 = (Button) findViewById(R.id.Image52);
		imageButton52.setOnClickListener(this);
		
		imageButton53= (Button) findViewById(R.id.Image53);
		imageButton53.setOnClickListener(this);
		
		imageButton54= (Button) findViewById(R.id.Image54);
		imageButton54.setOnClickListener(this);
		
		imageButton55 = (Button) findViewById(R.id.Image55);
		imageButton55.setOnClickListener(this);

		imageButton56= (Button) findViewById(R.id.Image56);
		imageButton56.setOnClickListener(this);
		
		imageButton57 = (Button) findViewById(R.id.Image57);
		imageButton57.setOnClickListener(this);
		
		imageButton58 = (Button) findViewById(R.id.Image58);
		imageButton58.setOnClickListener(this);
		
		imageButton59 = (Button) findViewById(R.id.Image59);
		imageButton59.setOnClickListener(this);
		
		imageButton60 = (Button) findViewById(R.id.Image60);
		imageButton60.setOnClickListener(this);
		
		imageButton61 = (Button) findViewById(R.id.Image61);
		imageButton61.setOnClickListener(this);
		
		imageButton62 = (Button) findViewById(R.id.Image62);
		imageButton62.setOnClickListener(this);
		
		imageButton63 = (Button) findViewById(R.id.Image63);
		imageButton63.setOnClickListener(this);
		
		imageButton64= (Button) findViewById(R.id.Image64);
		imageButton64.setOnClickListener(this);
		
		imageButton65 = (Button) findViewById(R.id.Image65);
		imageButton65.setOnClickListener(this);

		imageButton66= (Button) findViewById(R.id.Image66);
		imageButton66.setOnClickListener(this);
		
		imageButton67 = (Button) findViewById(R.id.Image67);
		imageButton67.setOnClickListener(this);
		
		imageButton68 = (Button) findViewById(R.id.Image68);
		imageButton68.setOnClickListener(this);
		
		imageButton69 = (Button) findViewById(R.id.Image69);
		imageButton69.setOnClickListener(this);
		
		imageButton70 = (Button) findViewById(R.id.Image70);
		imageButton70.setOnClickListener(this);
		
		imageButton71 = (Button) findViewById(R.id.Image71);
		imageButton71.setOnClickListener(this);
		
		imageButton72 = (Button) findViewById(R.id.Image72);
		imageButton72.setOnClickListener(this);
		
		imageButton73 = (Button) findViewById(R.id.Image73);
		imageButton73.setOnClickListener(this);
		
		imageButton74= (Button) findViewById(R.id.Image74);
		imageButton74.setOnClickListener(this);
		
		imageButton75 = (Button) findViewById(R.id.Image75);
		imageButton75.setOnClickListener(this);

		imageButton76= (Button) findViewById(R.id.Image76);
		imageButton76.setOnClickListener(this);
		
		imageButton77 = (Button) findViewById(R.id.Image77);
		imageButton77.setOnClickListener(this);
		
		imageButton78= (Button) findViewById(R.id.Image78);
		imageButton78.setOnClickListener(this);
		
		imageButton79= (Button) findViewById(R.id.Image79);
		imageButton79.setOnClickListener(this);
		
		imageButton80 = (Button) findViewById(R.id.Image80);
		imageButton80.setOnClickListener(this);
		
		imageButton81 = (Button) findViewById(R.id.Image81);
		imageButton81.setOnClickListener(this);
		
		imageButton82 = (Button) findViewById(R.id.Image82);
		imageButton82.setOnClickListener(this);
		
		imageButton83 = (Button) findViewById(R.id.Image83);
		imageButton83.setOnClickListener(this);
		
		imageButton84= (Button) findViewById(R.id.Image84);
		imageButton84.setOnClickListener(this);
		
		imageButton85 = (Button) findViewById(R.id.Image85);
		imageButton85.setOnClickListener(this);

		// Last button wired; 86 is also the highest number onClick stores.
		imageButton86= (Button) findViewById(R.id.Image86);
		imageButton86.setOnClickListener(this);

		// Created last, so the touch overrides can use it only after this point. The listener
		// receives this activity, and the single-argument constructor requires that listener to be
		// a GestureDetector.OnGestureListener.
		gestureDetector = new GestureDetector(new PicturesFrameFlingListener(this));
		
	
	}
	
    /**
     * Called for touches that no view in the window consumed. These also go to the gesture
     * detector, and its result is returned.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	
		return gestureDetector.onTouchEvent(event); 
    	}
	
}
