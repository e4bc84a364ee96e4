/*
 * Turns horizontal flings into page changes on the PicturesFrame's view flipper, choosing slide
 * animations by direction and then updating the highlighted slot for the index that was shown
 * before the change.
 */
package com.VeltaVik.FotoMaster;

import android.view.GestureDetector;
import android.view.MotionEvent;

class PicturesFrameFlingListener extends GestureDetector.SimpleOnGestureListener
{
    final PicturesFrame frame;
    
    PicturesFrameFlingListener(PicturesFrame pFrame)
    {
        frame = pFrame;
    }
    
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        // Flings moving more than 250 px vertically are consumed with no page change.
        if (Math.abs(e1.getY() - e2.getY()) > 250)
            return true;
        // A leftward fling needs more than 120 px of travel and more than 200 px/s horizontal
        // speed, e.g. x from 400 to 250 at 500 px/s shows the next child; the index is read before
        // showNext, so highlightSlot gets the page being left.
        if (e1.getX() - e2.getX() > 120 && Math.abs(velocityX) > 200)
        {
            frame.pendingIndex = frame.flipper.getDisplayedChild();
            frame.flipper.setInAnimation(frame.createRightSlideIn());
            frame.flipper.setOutAnimation(frame.createLeftSlideOut());
            frame.flipper.showNext();
            frame.highlightSlot(frame.pendingIndex);
        }
        // Same thresholds to the right, showing the previous child; both checks run, but one fling
        // cannot pass both because the travel signs are opposite.
        if (e2.getX() - e1.getX() > 120 && Math.abs(velocityX) > 200)
        {
            System.out.println(frame.flipper.getDisplayedChild());
            frame.lastIndex = frame.flipper.getDisplayedChild();
            frame.flipper.setInAnimation(frame.createLeftSlideIn());
            frame.flipper.setOutAnimation(frame.createRightSlideOut());
            frame.flipper.showPrevious();
            frame.highlightAltSlot(frame.lastIndex);
        }
        return true;
    }
}
