package com.VeltaVik.FotoMaster;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens an editing app on the picture; its result comes back to PicsEditor under request code 1.
 */
class EffectsClickListener implements View.OnClickListener {

	final PicsEditor editor;
	private final Uri imageUri;

	EffectsClickListener(PicsEditor editor, Uri imageUri) {
		this.editor = editor;
		this.imageUri = imageUri;
	}

	@Override
	public void onClick(View v) {
		Intent editIntent = new Intent(Intent.ACTION_EDIT);
		editIntent.setDataAndType(imageUri, "image/*");
		editor.startActivityForResult(editIntent, 1);
	}
}
