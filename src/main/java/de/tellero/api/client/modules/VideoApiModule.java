/*
 * Retrofit endpoints for paged video lists, single videos, random top videos and the list of
 * formats, each wrapped in an Observable of Result. getVideos pages with offset and limit. A null
 * argument drops that query parameter.
 */
package de.tellero.api.client.modules;

import de.tellero.api.model.video.RecipeVideo;
import de.tellero.api.model.video.VideoFormats;

import java.util.List;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface VideoApiModule {

    @GET("videos")
    Observable<Result<List<RecipeVideo>>> getVideos(@Query("format") String videoFormatId, @Query("offset") Integer offset, @Query("limit") Integer limit);

    @GET("videos/{id}")
    Observable<Result<RecipeVideo>> getVideo(@Path("id") String videoId);

    /**
     * Both counts are sent as query values, and either may be null to omit it.
     */
    @GET("aggregations/video/random-top")
    Observable<Result<List<RecipeVideo>>> getRandomTopVideos(@Query("formatCount") Integer formatCount, @Query("videoCount") Integer videoCount);

    @GET("videos/formats")
    Observable<Result<VideoFormats>> getAllFormats();
}
