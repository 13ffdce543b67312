/*
 * Sends cookbook save analytics. The three public methods tag one "save" action with a stage,
 * "init", "submit" or "success", and send it through the shared TrackingInteractor, while
 * trackSaveToCookbook builds the action. Recipe details are added only when exactly one recipe is
 * saved.
 */
package de.zendenia.tellero.app.screen.cookbook;

import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsParameter;
import de.zendenia.tellero.app.views.recipe.RecipeProperties;

import java.util.List;

public class CookbookTrackingInteractor {

    private final TrackingInteractor trackingInteractor;

    public CookbookTrackingInteractor(TrackingInteractor trackingInteractor) {
        this.trackingInteractor = trackingInteractor;
    }

    public void trackSaveToCookbookInit(List<RecipeBase> recipes) {
        trackSaveToCookbook(recipes, "init");

    }

    public void trackSaveToCookbookSubmit(List<RecipeBase> recipes) {
        trackSaveToCookbook(recipes, "submit");
    }

    public void trackSaveToCookbookSuccess(List<RecipeBase> recipes) {
        trackSaveToCookbook(recipes, "success");
    }

    /**
     * A list of two or more recipes, or an empty list, sends a bare action with only "save" and
     * the stage. A single recipe adds its origin if it has one, the "recipe-cookbook" label and,
     * when a campaign id exists, a content type in custom dimension 6.
     */
    private void trackSaveToCookbook(List<RecipeBase> recipes, String prefix) {
        AnalyticsAction action = AnalyticsAction.create("save", prefix);

        if (recipes.size() == 1) {
            RecipeBase recipe = recipes.get(0);

            if (RecipeProperties.hasOrigin(recipe)) {
                Origin.from(RecipeProperties.getOrigin(recipe)).applyTo(action);
            }

            action.label("recipe-cookbook");

            if (RecipeProperties.hasCampaignId(recipe)) {
                action.customDimension(6, AnalyticsParameter.ContentType.typeWith("recipe-campaign", String.valueOf(RecipeProperties.getCampaignId(recipe))));
            }
        }
        trackingInteractor.track(action.asEvent());
    }
}
