package com.VeltaVik.FotoMaster;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * Tapping an app in the exit dialog's grid opens that app's url.
 */
class ExitItemClickListener implements AdapterView.OnItemClickListener {

	final JiFenExit exit;

	ExitItemClickListener(JiFenExit exit) {
		this.exit = exit;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		JiFenItem item = (JiFenItem) exit.items.get(position);
		exit.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl())));
	}
}
