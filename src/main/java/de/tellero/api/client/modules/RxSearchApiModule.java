package de.tellero.api.client.modules;

import de.tellero.api.model.search.ApiPopularSearch;

import java.util.List;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The Rx form of the search calls (same endpoints as SearchApiModule). Every call returns a
 * Result, so HTTP and network failures arrive as values; pair with ErrorHandler.unwrap().
 */
public interface RxSearchApiModule {

    /**
     * The popular searches, sorted by orderBy (e.g. "hits") in order ("asc" or "desc").
     */
    @GET("search/top/searches/recipes")
    Observable<Result<List<ApiPopularSearch>>> getPopularSearches(@Query("orderBy") String orderBy, @Query("order") String order);
}
