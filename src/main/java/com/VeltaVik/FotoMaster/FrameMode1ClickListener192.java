/*
 * On a click, stores slot 1 in the static PictureFrameActivity.slotIndex, which the other
 * listeners also overwrite, and then calls pickPhoto on the held activity.
 */
package com.VeltaVik.FotoMaster;

import android.view.View;

class FrameMode1ClickListener192  implements View.OnClickListener
{
final PictureFrameActivity activity;

FrameMode1ClickListener192(final PictureFrameActivity activity)
{
 super();
 this.activity = activity;
}

@Override
public void onClick ( final android.view.View widget )
{
 PictureFrameActivity.slotIndex=1; //1st image slot selected
 activity.pickPhoto(); //call pickPhoto().
}
}
