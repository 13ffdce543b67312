/*
 * Holds the video formats screen as received: a list of formats, each with its id, name and list
 * of videos. There are no setters; the fields are filled from the payload, and any list may be
 * null when it is absent.
 */
package de.tellero.api.model.video;

import java.io.Serializable;
import java.util.List;

/**
 * The video formats screen: each format with its videos.
 */
public class VideoFormatScreenResponse implements Serializable {

    /**
     * Package-private with no setter; null when the payload has no formats.
     */
    List<VideoFormat> videoFormats;

    public List<VideoFormat> getVideoFormats() {
        return videoFormats;
    }

    /**
     * One format on the screen and the recipe videos listed under it.
     */
    public static class VideoFormat implements Serializable {
        String id;
        String name;
        List<RecipeVideo> videos;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<RecipeVideo> getVideos() {
            return videos;
        }
    }
}
