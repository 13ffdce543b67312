// Stand-in for ExoPlayer 2.11 (com.google.android.exoplayer:exoplayer, not served): a source of data;
// here it carries the HTTP request headers the player sends.
package com.google.android.exoplayer2.upstream;

import java.util.Map;

public interface DataSource {
    Map<String, String> getRequestHeaders();

    interface Factory {
        DataSource createDataSource();
    }
}
