// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer, not served): data sources that
// send the given user agent.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

import java.util.Collections;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter listener) {
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        return () -> Collections.singletonMap("User-Agent", userAgent);
    }
}
