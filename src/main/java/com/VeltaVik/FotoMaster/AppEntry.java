/*
 * Main screen. onCreate starts the background fetch of the JiFenExit app list. It registers for
 * GCM pushes only when the Google Services Framework package is installed, then wires the three
 * image buttons and loads a banner ad. The back key is intercepted: until the "rating" flag in the
 * "main" preferences is true it shows the rating dialog, and after that the JiFenExit grid dialog.
 * openMarketRating is what sets that flag, so the two paths share state only through prefs.
 */
package com.VeltaVik.FotoMaster;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gcm.GCMRegistrar;

public class AppEntry extends Activity {

	private ImageButton likeButton;
	private ImageButton moreButton;
	private ImageButton playButton;
	/**
	 * Null until onCreate assigns it after the GCM block; openMarketRating and onKeyDown both read
	 * it, so both depend on onCreate having run.
	 */
	SharedPreferences prefs = null;
	AsyncTask registerTask;
	JiFenExit jiFenExit;
	InterstitialAd interstitialAd;

	// asks the user to rate the app
	public void showRatingDialog(){
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
	    alert.setIcon(R.drawable.five_star);
	    alert.setTitle("Rate Me");
	    alert.setMessage("If this app inspire you,please rate me,thanks!");
	    alert.setPositiveButton("Maybe Later", new ExitConfirmListener(this));
	    alert.setNegativeButton("Rate Now", new RateNowListener(this));
	    alert.create().show();
	}
	
	public void openMarketRating(){

				Uri uri = Uri.parse("market://details?id=" + "com.VeltaVik.FotoMaster");

				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(goToMarket);
				//remember that the user has rated the app
				SharedPreferences.Editor editor = prefs.edit();
				// commit writes synchronously; from then on onKeyDown shows the JiFenExit dialog
				// instead of the rating prompt.
				editor.putBoolean("rating", true);
				editor.commit();
	}
	
	void loadInterstitialAd(){
		// Each call replaces the previous interstitial with a new one and starts loading it at
		// once.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		interstitialAd.setAdListener(new InterstitialAdListener(this));		
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        GCMRegistrar.checkDevice(this);	
		setContentView(R.layout.mainview);
		jiFenExit = new JiFenExit(this, "http://apps.example/api/a.php?cid=003003");
		// Started early so the list has time to arrive before the user presses back; the fetch
		// itself runs on its own thread.
		jiFenExit.fetchItems();

		final String regId;	
		boolean installed2 = new PackageChecker().isInstalled("com.google.android.gsf",this);
		//only use GCM when the Google Services Framework is installed
		if (installed2) {
			regId = GCMRegistrar.getRegistrationId(this);
			// An empty ID means this device holds no GCM registration yet, so one is requested;
			// otherwise the stored ID is handed to GcmRegisterTask.
			if (regId.equals("")) {
				GCMRegistrar.register(this, new String[] {"YOUR_SENDER_ID"});
			} else {
				registerTask = new GcmRegisterTask(this,this,regId);
				registerTask.execute(new Void[] {null, null, null});
			}
		}
	
		// needed for rating
		prefs = getSharedPreferences("main", MODE_PRIVATE);	

		likeButton = (ImageButton) findViewById(R.id.btn_like);
		likeButton.setOnClickListener(new MarketLinkClickListener(this));	
	
		moreButton = (ImageButton) findViewById(R.id.btn_more);
		moreButton.setOnClickListener(new MoreClickListener(this));	

		playButton = (ImageButton) findViewById(R.id.btn_play);
		playButton.setOnClickListener(new OpenPicturesFrameListener(this)); 	
		AdView adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {	
	       boolean result;
	       // Returning true consumes back, so the default handling that would finish the activity
	       // never runs; every other key goes to the superclass.
	       if ((keyCode == KeyEvent.KEYCODE_BACK)
	       )  {
	           boolean rated = prefs.getBoolean("rating", false); 
	           if (rated){
	        	   jiFenExit.showDialog();
	           }         
	           else {
	        	   showRatingDialog();
	           }   
	           result = true;
	       } 
	       else {
	           result = super.onKeyDown(keyCode, event);
	       }
	       return result;
    }


	
}
