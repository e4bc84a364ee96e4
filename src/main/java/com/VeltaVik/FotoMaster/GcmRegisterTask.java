package com.VeltaVik.FotoMaster;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Sends a known registration id to the app's server in the background, then clears AppEntry's
 * registerTask.
 */
class GcmRegisterTask extends AsyncTask<Void, Void, Void> {

	private final Context context;
	final AppEntry activity;
	private final String regId;

	GcmRegisterTask(Context context, AppEntry activity, String regId) {
		this.context = context;
		this.activity = activity;
		this.regId = regId;
	}

	@Override
	protected Void doInBackground(Void... params) {
		ServerRegistrar.register(context, regId);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		activity.registerTask = null;
	}
}
