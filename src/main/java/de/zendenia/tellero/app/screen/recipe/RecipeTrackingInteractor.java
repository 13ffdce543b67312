/*
 * Sends analytics screen views and actions for a recipe screen through TrackingInteractor. Screen
 * views for the detail, comments and similar pages carry the recipe id as a name suffix and its
 * title in custom dimension 14. When the response has a campaign, they also carry a campaign
 * content type in dimension 6. The recipe's origin is added only to the first view of each page
 * kind, governed by per-instance flags, so their meaning is tied to one interactor instance.
 * Favorite saves and the offline state are tracked as a separate action and screen view.
 */
package de.zendenia.tellero.app.screen.recipe;

import de.tellero.api.model.recipe.Recipe;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsParameter;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.views.recipe.RecipeProperties;

public class RecipeTrackingInteractor {

    private final TrackingInteractor trackingInteractor;

    /**
     * Each flag starts false and is never reset, so origin attribution happens at most once per
     * page kind for the lifetime of this instance.
     */
    boolean detailPiTracked = false, commentPiTracked = false, similarPiTracked = false;

    public RecipeTrackingInteractor(TrackingInteractor trackingInteractor) {
        this.trackingInteractor = trackingInteractor;
    }

    public void track(TrackingEvent trackingEvent) {
        trackingInteractor.track(trackingEvent);
    }

    public void trackRecipeCommentsPI(RecipeScreenResponse result) {
        // The flag is set after the call whether or not the recipe had an origin, so later
        // comments views never carry one; the similar page works the same way.
        trackRecipePI(result, TrackingEvent.PageId.RECIPE_COMMENTS, !commentPiTracked);
        commentPiTracked = true;
    }

    public void trackRecipeSimilarPI(RecipeScreenResponse result) {
        trackRecipePI(result, TrackingEvent.PageId.RECIPE_SIMILAR, !similarPiTracked);
        similarPiTracked = true;
    }

    public void trackRecipeDetailPI(RecipeScreenResponse result) {

        final RecipeBase recipe = result.getRecipe();

        final AnalyticsScreenView view = AnalyticsScreenView.create(TrackingEvent.PageId.RECIPE)
                .screenNameSuffix(recipe.getId())
                .customDimension(14, recipe.getTitle());

        // Unlike the comments and similar pages, this flag is set only when an origin was actually
        // applied. A later detail view can therefore still carry the origin if an earlier one had
        // none.
        if (RecipeProperties.hasOrigin(recipe) && !detailPiTracked) {
            final Origin origin = Origin.from(RecipeProperties.getOrigin(recipe));
            origin.applyTo(view);

            detailPiTracked = true;
        }

        if (result.getCampaign() != null) {
            // The campaign comes from the response rather than the recipe, and its id is turned
            // into a string for the "recipe-campaign" content type.
            view.customDimension(6, AnalyticsParameter.ContentType.typeWith("recipe-campaign", String.valueOf(result.getCampaign().getId())));
        }

        trackingInteractor.track(view.asEvent());
    }

    public void trackRecipeFavoriteSaved(RecipeBase recipe) {
        // Campaign id and origin are read from the recipe's properties; either may be null and is
        // then left out of the event.
        trackRecipeFavoriteSaved(RecipeProperties.getCampaignId(recipe), RecipeProperties.getOrigin(recipe));
    }

    private void trackRecipeFavoriteSaved(Integer campaignId, String origin) {

        // Example: campaign 42 plus an origin yields a "save"/"success" action labelled
        // "recipe-favorites". It has dimension 6 built from "recipe-campaign" and "42", plus
        // whatever origin.applyTo adds.
        final AnalyticsAction analyticsAction = AnalyticsAction.create("save", "success")
                .label("recipe-favorites");

        if (campaignId != null) {
            analyticsAction.customDimension(6, AnalyticsParameter.ContentType.typeWith("recipe-campaign", String.valueOf(campaignId)));
        }

        if (origin != null) {
            Origin.from(origin).applyTo(analyticsAction);
        }

        trackingInteractor.track(analyticsAction.asEvent());
    }

    /**
     * Shared by the comments and similar pages; callers pass the negation of their own flag as
     * applyOriginToPi.
     */
    private void trackRecipePI(RecipeScreenResponse result, TrackingEvent.PageId pageId, boolean applyOriginToPi) {
        final Recipe recipe = result.getRecipe();

        final AnalyticsScreenView view = AnalyticsScreenView.create(pageId)
                .screenNameSuffix(result.getRecipe().getId())
                .customDimension(14, result.getRecipe().getTitle());

        if (RecipeProperties.hasOrigin(recipe) && applyOriginToPi) {
            final Origin origin = Origin.from(RecipeProperties.getOrigin(recipe));
            origin.applyTo(view);
        }

        if (result.getCampaign() != null) {
            view.customDimension(6, AnalyticsParameter.ContentType.typeWith("recipe-campaign", String.valueOf(result.getCampaign().getId())));
        }

        trackingInteractor.track(view.asEvent());
    }

    public void trackOfflineState(boolean isProUser) {
        // The page id is chosen from isProUser alone; no recipe data goes into this view.
        final AnalyticsScreenView view = AnalyticsScreenView.create(isProUser ?
                TrackingEvent.PageId.RECIPE_OFFLINE_IS_PRO_USER : TrackingEvent.PageId.RECIPE_OFFLINE_IS_NOT_PRO_USER);
        trackingInteractor.track(view.asEvent());
    }
}
