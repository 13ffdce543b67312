/*
 * Retrofit endpoints for weekly recipe plans and weekly campaign plans. Plans are keyed by a
 * year-week number placed in the path, and campaign plans are filtered by a channels query string.
 */
package de.tellero.api.client.modules;

import de.tellero.api.model.weeklyrecipes.WeeklyRecipesCampaignPlan;
import de.tellero.api.model.weeklyrecipes.WeeklyRecipesPlan;

import java.util.List;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface WeeklyRecipesApiModule {

    /**
     * A null yearWeek cannot fill a path segment, so callers must pass a number.
     */
    @GET("wochenplan/api/plans/{week}")
    Observable<Result<List<WeeklyRecipesPlan>>> getWeeklyRecipesPlans(@Path("week") Integer yearWeek);

    @GET("wochenplan/api/campaigns")
    Observable<Result<List<WeeklyRecipesCampaignPlan>>> getWeeklyRecipesCampaign(@Query("channels") String channels);

}
