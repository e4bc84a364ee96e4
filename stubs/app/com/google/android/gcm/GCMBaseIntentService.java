// Stand-in for the Google Cloud Messaging client's base intent service (Google's push service is
// not rebuilt here). It takes the intents that the push client delivers and calls the app's
// callbacks: a push message goes to onMessage; a registration stores the id and goes to onRegistered;
// an unregistration clears it and goes to onUnregistered; an error to onError.
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService {

    public GCMBaseIntentService(String... senderIds) {
        super("GCMIntentService-" + senderIds[0]);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Context context = getApplicationContext();
        String action = intent.getAction();
        if ("com.google.android.c2dm.intent.RECEIVE".equals(action)) {
            onMessage(context, intent);
        } else if ("com.google.android.c2dm.intent.REGISTRATION".equals(action)) {
            String regId = intent.getStringExtra("registration_id");
            String error = intent.getStringExtra("error");
            if (regId != null) {
                GCMRegistrar.setRegistrationId(context, regId);
                onRegistered(context, regId);
            } else if (intent.getStringExtra("unregistered") != null) {
                String oldId = GCMRegistrar.getRegistrationId(context);
                GCMRegistrar.setRegistrationId(context, "");
                onUnregistered(context, oldId);
            } else if (error != null) {
                onError(context, error);
            }
        }
    }

    /** A push message arrived. */
    protected abstract void onMessage(Context context, Intent intent);

    /** The device registered. */
    protected abstract void onRegistered(Context context, String regId);

    /** The device unregistered. */
    protected abstract void onUnregistered(Context context, String regId);

    /** The push service reported an error. */
    protected abstract void onError(Context context, String errorId);

    /** A recoverable error: true asks for a retry. */
    protected boolean onRecoverableError(Context context, String errorId) {
        return true;
    }
}
