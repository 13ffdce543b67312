/*
 * Holds one video's metadata as parsed from JSON by Gson. Each field is filled through its
 * @SerializedName key, and the class exposes only getters, so values come from deserialization
 * alone. The last field lists the ids of recipes tied to the video.
 */
package de.zendenia.tellero.model.video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Has no setters and no explicit constructor, so Gson fills the fields by reflection. A key
 * missing from the JSON leaves its field null, or 0 for videoDuration.
 */
public class RecipeVideo implements Serializable {

	@SerializedName("video_id")
	private String videoId;

	@SerializedName("video_title")
	private String videoTitle;

	@SerializedName("video_tags")
	private String videoTags;

	@SerializedName("video_format")
	private String videoFormat;

	@SerializedName("video_description")
	private String videoDescription;

	@SerializedName("video_author")
	private String videoAuthor;

	/**
	 * Both Date fields are parsed with the date settings of the Gson instance used to deserialize,
	 * so a format mismatch fails there, not here.
	 */
	@SerializedName("video_date")
	private Date videoDate;

	@SerializedName("video_timestamp")
	private Date videoTimestamp;

	@SerializedName("video_duration")
	private float videoDuration;

	// -------------------------------------------------------------------------
	// Relationships

	@SerializedName("recipe_show_ids")
	private List<String> relatedRecipeIds;

	public String getVideoId() {
		return videoId;
	}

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

	/**
	 * Returns the field itself rather than a copy, so a caller's changes alter this object; it is
	 * null when the JSON had no such key.
	 */
	public List<String> getRelatedRecipeIds() {
		return relatedRecipeIds;
	}
}
