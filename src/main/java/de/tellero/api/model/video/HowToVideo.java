/*
 * Pairs a video id and title, mapped to the JSON keys id and title. The two-argument constructor
 * sets both, and the empty one leaves both null for later filling.
 */
package de.tellero.api.model.video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HowToVideo implements Serializable {
    @SerializedName("id")
    private String videoId;
    @SerializedName("title")
    private String videoTitle;

    public HowToVideo(String videoId, String videoTitle) {
        this.videoId = videoId;
        this.videoTitle = videoTitle;
    }

    public HowToVideo() {
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

}
