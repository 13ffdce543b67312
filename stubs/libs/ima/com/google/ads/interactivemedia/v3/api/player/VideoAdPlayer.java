// Stand-in for the IMA SDK's ad player (interactivemedia 3.x before media info; not served): a
// player of video ads and the callbacks it makes.
package com.google.ads.interactivemedia.v3.api.player;

public interface VideoAdPlayer {
    void addCallback(VideoAdPlayerCallback callback);

    interface VideoAdPlayerCallback {
        void onPlay();

        void onVolumeChanged(int percentage);

        void onPause();

        void onResume();

        void onEnded();

        void onError();
    }
}
