/*
 * Sends a debug message to the Android log under one fixed tag.
 */
package com.VeltaVik.FotoMaster;

import android.util.Log;

public class DebugLog {
    public static void log(String log) {
        Log.d("DebugUtil", log);
    }
}
