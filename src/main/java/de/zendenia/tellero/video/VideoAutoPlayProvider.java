package de.zendenia.tellero.video;

import de.zendenia.tellero.util.Callback;

import java.io.Serializable;

/**
 * Tells the video screen which video to play after the current one.
 */
public interface VideoAutoPlayProvider extends Serializable {

    /**
     * Answers the next video, or null when there is none.
     */
    void getNext(String currentVideoId, Callback<VideoInfo> videoInfoCallback);

    class VideoInfo {
        private final String videoId;
        private final String videoTitle;

        public VideoInfo(String videoId, String videoTitle) {
            this.videoId = videoId;
            this.videoTitle = videoTitle;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getVideoTitle() {
            return videoTitle;
        }
    }
}
