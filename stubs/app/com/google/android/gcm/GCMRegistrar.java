// Stand-in for the Google Cloud Messaging client's registrar (Google's push service is not rebuilt
// here). Its device always passes the check; registering hands the app's GCMIntentService a
// registration intent with a new id, the way the push service answers. The ids and the
// "registered on the app's server" flag are kept in the app's preferences.
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public final class GCMRegistrar {
    private static final String PREFERENCES = "com.google.android.gcm";

    private GCMRegistrar() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Checks that the device can use the push service: the stand-in device always can. */
    public static void checkDevice(Context context) {
        // nothing to check: the stand-in device has the push service
    }

    /** Registers the app with the push service for the given senders. */
    public static void register(Context context, String[] senderIds) {
        Intent registration = new Intent("com.google.android.c2dm.intent.REGISTRATION");
        registration.setClassName(context, context.getPackageName() + ".GCMIntentService");
        registration.putExtra("registration_id", "stand-in-" + UUID.randomUUID());
        context.startService(registration);
    }

    /** The stored registration id, or "". */
    public static String getRegistrationId(Context context) {
        return preferences(context).getString("regId", "");
    }

    /** Whether the registration id is registered on the app's server. */
    public static boolean isRegisteredOnServer(Context context) {
        return preferences(context).getBoolean("onServer", false);
    }

    public static void setRegisteredOnServer(Context context, boolean flag) {
        preferences(context).edit().putBoolean("onServer", flag).commit();
    }

    static void setRegistrationId(Context context, String regId) {
        preferences(context).edit().putString("regId", regId).commit();
    }
}
