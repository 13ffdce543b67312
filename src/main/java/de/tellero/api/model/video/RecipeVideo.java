/*
 * Describes one recipe video as mapped from video_* JSON keys: id, title, tags, format,
 * description, author, two dates, a duration in a float and the ids of related recipes. Every
 * field has a plain getter and setter with no checks, so any value, including null, is accepted.
 * VideoFormats.VideoDuplicateFilter reads getVideoTitle as its key for dropping repeated videos.
 */
package de.tellero.api.model.video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class RecipeVideo implements Serializable {

    @SerializedName("video_id")
    private String videoId;

    @SerializedName("video_title")
    private String videoTitle;

    /**
     * Tags arrive as one string, not a list, so any splitting is up to the reader.
     */
    @SerializedName("video_tags")
    private String videoTags;

    @SerializedName("video_format")
    private String videoFormat;

    @SerializedName("video_description")
    private String videoDescription;

    @SerializedName("video_author")
    private String videoAuthor;

    /**
     * How the JSON text becomes a Date depends on the date settings of the Gson instance that
     * parses it.
     */
    @SerializedName("video_date")
    private Date videoDate;

    @SerializedName("video_timestamp")
    private Date videoTimestamp;

    /**
     * A primitive float, so a video with no duration reads as 0 rather than null.
     */
    @SerializedName("video_duration")
    private float videoDuration;

    /**
     * Filled from the recipe_show_ids key, not from a video_* key like the fields above.
     */
    @SerializedName("recipe_show_ids")
    private List<String> relatedRecipeIds;

    public String getVideoId() {
        return videoId;
    }

    /**
     * VideoFormats.VideoDuplicateFilter uses this value to decide whether a video repeats an
     * earlier one.
     */
    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoTags() {
        return videoTags;
    }

    public String getVideoFormat() {
        return videoFormat;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public String getVideoAuthor() {
        return videoAuthor;
    }

    public Date getVideoDate() {
        return videoDate;
    }

    public Date getVideoTimestamp() {
        return videoTimestamp;
    }

    public float getVideoDuration() {
        return videoDuration;
    }

    public List<String> getRelatedRecipeIds() {
        return relatedRecipeIds;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setVideoTags(String videoTags) {
        this.videoTags = videoTags;
    }

    public void setVideoFormat(String videoFormat) {
        this.videoFormat = videoFormat;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public void setVideoAuthor(String videoAuthor) {
        this.videoAuthor = videoAuthor;
    }

    public void setVideoDate(Date videoDate) {
        this.videoDate = videoDate;
    }

    public void setVideoTimestamp(Date videoTimestamp) {
        this.videoTimestamp = videoTimestamp;
    }

    public void setVideoDuration(float videoDuration) {
        this.videoDuration = videoDuration;
    }

    /**
     * Stores the caller's list reference as is, so later edits to that list change this video.
     */
    public void setRelatedRecipeIds(List<String> relatedRecipeIds) {
        this.relatedRecipeIds = relatedRecipeIds;
    }
}
