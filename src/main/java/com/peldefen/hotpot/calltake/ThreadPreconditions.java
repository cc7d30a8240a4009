/*
 * Throws IllegalStateException unless called on the main thread; a thread without a looper also
 * fails the check.
 */
package com.peldefen.hotpot.calltake;

import android.os.Looper;

public final class ThreadPreconditions {

    public static void checkOnMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("This method must be called on the main thread");
        }
    }
}
