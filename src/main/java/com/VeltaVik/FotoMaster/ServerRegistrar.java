package com.VeltaVik.FotoMaster;

import android.content.Context;
import android.util.Log;

import com.google.android.gcm.GCMRegistrar;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Tells the app's server about the device's push registration id.
 */
public final class ServerRegistrar {

	/** The app's server, the one that also lists the apps of the exit dialog. */
	static final String SERVER_URL = "http://apps.example/api/";

	private ServerRegistrar() {
	}

	/** Sends the id to the server; once the server accepts it, it is marked as registered there. */
	public static void register(Context context, String regId) {
		if (post(SERVER_URL + "register", regId)) {
			GCMRegistrar.setRegisteredOnServer(context, true);
		}
	}

	/** Tells the server that the id is gone; once the server accepts, the mark is cleared. */
	public static void unregister(Context context, String regId) {
		if (post(SERVER_URL + "unregister", regId)) {
			GCMRegistrar.setRegisteredOnServer(context, false);
		}
	}

	private static boolean post(String url, String regId) {
		HttpURLConnection connection = null;
		try {
			byte[] body = ("regId=" + URLEncoder.encode(regId, "UTF-8")).getBytes("UTF-8");
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
			connection.setFixedLengthStreamingMode(body.length);
			OutputStream out = connection.getOutputStream();
			out.write(body);
			out.close();
			int status = connection.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK) {
				Log.e("ServerRegistrar", url + " answered " + status);
				return false;
			}
			return true;
		} catch (IOException e) {
			Log.e("ServerRegistrar", "cannot reach " + url, e);
			return false;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
