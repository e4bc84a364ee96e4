/*
 * On a click, stores slot 9 in the static PictureFrameActivity.slotIndex, which the other
 * listeners also overwrite, and then calls pickPhoto on activity2.
 */
package com.VeltaVik.FotoMaster;

import android.view.View;

class FrameMode9ClickListener07  implements View.OnClickListener
{
final PictureFrameActivity activity2;

FrameMode9ClickListener07(final PictureFrameActivity activity)
{
 super();
 this.activity2 = activity;
}

@Override
public void onClick ( final android.view.View widget )
{
 PictureFrameActivity.slotIndex=9; //9th image slot selected
 activity2.pickPhoto(); //call pickPhoto().
}
}
