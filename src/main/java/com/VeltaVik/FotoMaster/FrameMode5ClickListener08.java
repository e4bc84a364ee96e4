/*
 * On a click, stores slot 5 in the static PictureFrameActivity.slotIndex, which the other
 * listeners also overwrite, and then calls pickPhoto on the held activity.
 */
package com.VeltaVik.FotoMaster;

import android.view.View;

class FrameMode5ClickListener08  implements View.OnClickListener
{
final PictureFrameActivity activity;

FrameMode5ClickListener08(final PictureFrameActivity activity)
{
 super();
 this.activity = activity;
}

@Override
public void onClick ( final android.view.View widget )
{
 PictureFrameActivity.slotIndex=5; //5th image slot selected
 activity.pickPhoto(); //call pickPhoto().
}
}
