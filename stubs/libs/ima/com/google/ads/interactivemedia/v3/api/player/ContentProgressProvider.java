// Stand-in for the IMA SDK (interactivemedia 3.x; not served): tells where the content video is.
package com.google.ads.interactivemedia.v3.api.player;

public interface ContentProgressProvider {
    VideoProgressUpdate getContentProgress();
}
