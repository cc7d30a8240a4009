package com.peldefen.hotpot.calltake;

public final class ThreadPreconditions {

    public static void checkOnMainThread() {
    }
}
