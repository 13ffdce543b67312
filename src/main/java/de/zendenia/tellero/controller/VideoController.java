/*
 * Loads video data from the server through the shared Volley request queue: the list of formats, a
 * page of videos for one format, and a single video by id. Each request is a GsonRequest that
 * parses the JSON body into the model type. It then passes either the parsed value or the
 * VolleyError to an optional Callback. Format and single-video requests are tagged with the
 * controller itself. Each video-page request gets its own string tag, which the caller keeps for
 * cancelGetVideosRequest.
 */
package de.zendenia.tellero.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.tellero.api.model.video.RecipeVideo;
import de.tellero.api.model.video.VideoFormats;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.Callback;
import de.zendenia.tellero.util.json.GsonRequest;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean
public class VideoController {

    @Bean
    public VolleySingleton volleySingleton;

    @Bean
    public UserSingleton userSingleton;

    @RootContext
    Context context;

    /**
     * Cancels only requests tagged with this controller instance, meaning format and single-video
     * requests. Video-page requests carry string tags, so cancelGetVideosRequest must cancel them.
     */
    public void cancelAllRequests() {
        volleySingleton.getRequestQueue().cancelAll(this);
    }

    public void getVideoFormats(final Callback<VideoFormats> callback) {
        volleySingleton.getRequestQueue().add(new GsonRequest<VideoFormats>(Request.Method.GET, ApiHelper.getVideoFormatsUrl(),
                VideoFormats.class, null, new Response.Listener<VideoFormats>() {
            @Override
            public void onResponse(VideoFormats videoFormats) {
                // A null callback is allowed, and the parsed result is then dropped.
                if (callback != null) {
                    callback.on(videoFormats);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        }).setTag(this));
    }

    /**
     * Returns the request's tag at once, before any response arrives, so the caller can later
     * cancel just this page load.
     */
    public String getVideos(final Callback<List<RecipeVideo>> callback, final String format, final int offset, final int limit) {
        // The timestamp keeps repeated calls apart. Format x, offset 20 and limit 10 give
        // getVideos/x/20/10/ followed by the current milliseconds, so two loads of the same page
        // share a tag only within one millisecond.
        String tag = "getVideos/" + format + "/" + offset + "/" + limit + "/" + System.currentTimeMillis();
        // ApiHelper takes limit before offset, the reverse of this method's parameter order.
        volleySingleton.getRequestQueue().add(new GsonRequest<RecipeVideo[]>(Request.Method.GET, ApiHelper.getVideosUrl(format, limit, offset),
                RecipeVideo[].class, null, new Response.Listener<RecipeVideo[]>() {
            @Override
            public void onResponse(RecipeVideo[] videos) {
                if (callback != null) {
                    // Arrays.asList gives a fixed-size view of the array, so it is copied into an
                    // ArrayList that the callback can grow or shrink.
                    callback.on(new ArrayList<>(Arrays.asList(videos)));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        }).setTag(tag));

        return tag;
    }

    /**
     * A null tag is skipped because Volley's cancelAll rejects a null tag.
     */
    public void cancelGetVideosRequest(final String cancelTag) {
        if (cancelTag != null) {
            volleySingleton.getRequestQueue().cancelAll(cancelTag);
        }
    }

    public void getVideo(final Callback<RecipeVideo> callback, String videoId) {
        volleySingleton.getRequestQueue().add(new GsonRequest<RecipeVideo>(Request.Method.GET, ApiHelper.getVideoUrl(videoId),
                RecipeVideo.class, null, new Response.Listener<RecipeVideo>() {
            @Override
            public void onResponse(RecipeVideo video) {
                if (callback != null) {
                    callback.on(video);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        })).setTag(this);
    }
}
