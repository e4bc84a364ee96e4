/*
 * Dismisses the exit dialog first, then calls shareApp on the same JiFenExit object.
 */
package com.VeltaVik.FotoMaster;

import android.view.View;

class JiFenExitShareListener implements View.OnClickListener
{
    final JiFenExit exit;
    
    JiFenExitShareListener(JiFenExit jiFenExit)
    {
        super();
        exit = jiFenExit;
    }

    @Override
    public void onClick(View arg0)
    {
    	exit.dialog.dismiss();
    	exit.shareApp();
    }
}
