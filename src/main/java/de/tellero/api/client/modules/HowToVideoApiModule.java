/*
 * A single Retrofit endpoint that fetches the HowToVideo list for a recipe from
 * by-recipe/<recipeId>.json, wrapped in Result.
 */
package de.tellero.api.client.modules;

import de.tellero.api.model.video.HowToVideo;

import java.util.List;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface HowToVideoApiModule {

    @GET("by-recipe/{recipeId}.json")
    Observable<Result<List<HowToVideo>>> getHowToVideos(@Path("recipeId") String recipeId);

}
