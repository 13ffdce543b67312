/*
 * Measures elapsed time since start with SystemClock.elapsedRealtime. A startTime of 0 means the
 * watch is not started, so the getters throw until start is called.
 */
package com.brivitro.brochurewidget;

import android.os.SystemClock;

class StopWatch {
    private long startTime = 0;

    public StopWatch() {}

    public float getElapsedSeconds() {
        // For example, 1500 ms gives 1.5f.
        return getElapsedMillis() / 1000f;
    }

    public long getElapsedMillis() {
        if (!isRunning()) {
            throw new IllegalStateException("Start timer first");
        }
        return SystemClock.elapsedRealtime() - startTime;
    }

    public boolean isRunning() {
        return startTime != 0;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }
}
