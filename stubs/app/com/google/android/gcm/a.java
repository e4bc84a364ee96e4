// Stand-in for the Google Cloud Messaging client's base intent service (Google's push service is
// not rebuilt here). It takes the intents that the push client delivers and calls the app's
// callbacks: a push message goes to a(Context, Intent); a registration stores the id and goes to
// a(Context, String); an unregistration clears it and goes to b(Context, String); an error to c.
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class a extends IntentService {

    public a(String... senderIds) {
        super("GCMIntentService-" + senderIds[0]);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Context context = getApplicationContext();
        String action = intent.getAction();
        if ("com.google.android.c2dm.intent.RECEIVE".equals(action)) {
            a(context, intent);
        } else if ("com.google.android.c2dm.intent.REGISTRATION".equals(action)) {
            String regId = intent.getStringExtra("registration_id");
            String error = intent.getStringExtra("error");
            if (regId != null) {
                b.setRegistrationId(context, regId);
                a(context, regId);
            } else if (intent.getStringExtra("unregistered") != null) {
                String oldId = b.e(context);
                b.setRegistrationId(context, "");
                b(context, oldId);
            } else if (error != null) {
                c(context, error);
            }
        }
    }

    /** A push message arrived. */
    protected abstract void a(Context context, Intent intent);

    /** The device registered. */
    protected abstract void a(Context context, String regId);

    /** The device unregistered. */
    protected abstract void b(Context context, String regId);

    /** The push service reported an error. */
    protected abstract void c(Context context, String errorId);

    /** A recoverable error: true asks for a retry. */
    protected boolean d(Context context, String errorId) {
        return true;
    }
}
