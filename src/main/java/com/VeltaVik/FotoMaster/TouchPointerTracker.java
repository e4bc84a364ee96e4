/*
 * Holds, for two pointer slots, the position from the latest touch event and the one from the
 * event before it, so callers can read per-event movement. track must run for each event before
 * the getters; RotatableBitmapView does this in onTouch. track reads and writes slots 0 and 1, so
 * pointerCount must be at least 2.
 */
package com.VeltaVik.FotoMaster;

import android.view.MotionEvent;

public class TouchPointerTracker {
    private final int pointerCount;
    /**
     * Despite the name, each entry is the previous event's position, since track copies the old
     * current point here before each update.
     */
    private final Vector2D[] startPoints;
    private final Vector2D[] currentPoints;

    public TouchPointerTracker(final int pointerCount) {
        this.pointerCount = pointerCount;
        this.currentPoints = new Vector2D[pointerCount];
        this.startPoints = new Vector2D[pointerCount];
    }

    /**
     * Returns p2 minus p1, or null when either point is missing.
     */
    private static Vector2D delta(final Vector2D p1, final Vector2D p2) {
        if (p1 == null || p2 == null)
            return null;
        return Vector2D.subtract(p2, p1);
    }

    public int countActivePointers() {
        int result = 0;
        for (int ix = 0; ix < currentPoints.length; ix++) {
            if (currentPoints[ix] != null)
                result += 1;
        }
        return result;
    }

    /**
     * Vector from pointer ix1 to ix2 at the previous event, falling back to the current positions
     * when either previous point is missing, and null if those are missing too.
     */
    public Vector2D getDelta(final int ix1, final int ix2) {
        if (startPoints[ix1] == null || startPoints[ix2] == null) {
            return delta(currentPoints[ix1], currentPoints[ix2]);
        } else {
            return delta(startPoints[ix1], startPoints[ix2]);
        }
    }

    // Updates the tracked pointer positions from the event; clears them when a
    // pointer goes up.
    public void track(final MotionEvent event) {
        // Masking removes the pointer index bits so ACTION_POINTER_UP is recognized whichever
        // pointer lifts.
        final int action = event.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP) {
            // A lift with two or more pointers down clears both slots; the next move then seeds
            // start and current from the same position, so its first delta is zero.
            if (event.getPointerCount() == 1) {
                currentPoints[0] = null;
                startPoints[0] = null;
            } else {
                currentPoints[0] = null;
                startPoints[0] = null;
                currentPoints[1] = null;
                startPoints[1] = null;
            }
        } else {
            if (event.getPointerCount() == 1) {
                final Vector2D p0 = new Vector2D(event.getX(0), event.getY(0));
                // The old current point moves into start before current is overwritten, so
                // start-to-current is the movement within this event; on first sight both are p0.
                if (startPoints[0] != null) {
                    if (currentPoints[0] != null)
                        startPoints[0].copyFrom(currentPoints[0]);
                } else {
                    startPoints[0] = new Vector2D(p0);
                }
                if (currentPoints[0] == null) {
                    currentPoints[0] = p0;
                } else {
                    currentPoints[0].copyFrom(p0);
                }
            } else {
                // With two or more pointers, only indices 0 and 1 are read; any further pointers
                // are ignored.
                final Vector2D p0 = new Vector2D(event.getX(0), event.getY(0));
                if (startPoints[0] != null) {
                    if (currentPoints[0] != null)
                        startPoints[0].copyFrom(currentPoints[0]);
                } else {
                    startPoints[0] = new Vector2D(p0);
                }
                if (currentPoints[0] == null) {
                    currentPoints[0] = p0;
                } else {
                    currentPoints[0].copyFrom(p0);
                }
                final Vector2D p1 = new Vector2D(event.getX(1), event.getY(1));
                if (startPoints[1] != null) {
                    if (currentPoints[1] != null)
                        startPoints[1].copyFrom(currentPoints[1]);
                } else {
                    startPoints[1] = new Vector2D(p1);
                }
                if (currentPoints[1] == null) {
                    currentPoints[1] = p1;
                } else {
                    currentPoints[1].copyFrom(p1);
                }
            }
        }
    }

    public boolean hasPointer(final int pointerIx) {
        return currentPoints[pointerIx] != null;
    }

    public Vector2D getPointerVector(final int pointerIx) {
        if (hasPointer(pointerIx)) {
            // Falls back to the current point, giving a zero vector, as does a missing pointer
            // below.
            final Vector2D start = startPoints[pointerIx] != null ? startPoints[pointerIx] : currentPoints[pointerIx];
            return Vector2D.subtract(currentPoints[pointerIx], start);
        } else {
            return new Vector2D();
        }
    }

    /**
     * Vector between the two pointers at the latest event, or null if either is missing.
     */
    public Vector2D getCurrentDelta(final int ix1, final int ix2) {
        return delta(currentPoints[ix1], currentPoints[ix2]);
    }
}
