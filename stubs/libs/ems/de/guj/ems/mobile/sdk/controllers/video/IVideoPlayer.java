// Stand-in for the EMS mobile ad SDK (de.guj.ems.mobile.sdk; not served): the content video player
// inside the EMS video player, and what it tells its callbacks.
package de.guj.ems.mobile.sdk.controllers.video;

public interface IVideoPlayer {
    void addPlayerCallback(PlayerCallback callback);

    int getCurrentPosition();

    int getDuration();

    interface PlayerCallback {
        void onPlay();

        void onPause();

        void onResume();

        void onCompleted();

        void onError();
    }
}
