// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer, not served): a media file
// at a URI, read with the request headers of its data source factory.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Map;

public final class ExtractorMediaSource implements MediaSource {
    public final Uri uri;
    public final Map<String, String> headers;

    private ExtractorMediaSource(Uri uri, Map<String, String> headers) {
        this.uri = uri;
        this.headers = headers;
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ExtractorMediaSource createMediaSource(Uri uri) {
            return new ExtractorMediaSource(uri, dataSourceFactory.createDataSource().getRequestHeaders());
        }
    }
}
