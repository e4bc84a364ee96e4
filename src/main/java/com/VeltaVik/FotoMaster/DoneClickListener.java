package com.VeltaVik.FotoMaster;

import android.view.View;

/**
 * Loads the interstitial and returns to the collage, which places PicsEditor.displayedBitmap.
 */
class DoneClickListener implements View.OnClickListener {

	final PicsEditor editor;

	DoneClickListener(PicsEditor editor) {
		this.editor = editor;
	}

	@Override
	public void onClick(View v) {
		editor.loadInterstitialAd();
		editor.finish();
	}
}
