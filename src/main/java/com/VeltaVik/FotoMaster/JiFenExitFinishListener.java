/*
 * Dismisses the exit dialog, then finishes the activity; the stored context must be an Activity,
 * or the cast throws ClassCastException.
 */
package com.VeltaVik.FotoMaster;

import android.app.Activity;
import android.view.View;

class JiFenExitFinishListener implements View.OnClickListener
{
    final JiFenExit exit;
    
    JiFenExitFinishListener(JiFenExit jiFenExit)
    {
        super();
        exit = jiFenExit;
    }

    @Override
    public void onClick(View arg0)
    {
    	exit.dialog.dismiss();
        ((Activity)exit.context).finish();
    }
}
