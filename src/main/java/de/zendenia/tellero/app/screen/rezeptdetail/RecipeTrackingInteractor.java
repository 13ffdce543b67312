/*
 * Wraps the shared TrackingInteractor for the recipe screen. It forwards ready-made events
 * unchanged and builds the event sent when a recipe is saved as a favorite, using the recipe's
 * campaign id and origin.
 */
package de.zendenia.tellero.app.screen.rezeptdetail;

import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsParameter;
import de.zendenia.tellero.app.views.recipe.RecipeProperties;

public class RecipeTrackingInteractor {

    private final TrackingInteractor trackingInteractor;

    public RecipeTrackingInteractor(TrackingInteractor trackingInteractor) {
        this.trackingInteractor = trackingInteractor;
    }


    public void track(TrackingEvent trackingEvent) {
        trackingInteractor.track(trackingEvent);
    }


    /**
     * Reads the campaign id and origin string from the recipe through RecipeProperties, then
     * delegates to the private overload.
     */
    public void trackRecipeFavoriteSaved(RecipeBase recipe) {
        trackRecipeFavoriteSaved(RecipeProperties.getCampaignId(recipe), RecipeProperties.getOrigin(recipe));
    }


    private void trackRecipeFavoriteSaved(Integer recipeCampaignId, String origin) {
        //save/success/recipe-favorites/
        AnalyticsAction action = AnalyticsAction.create("save", "success").label("recipe-favorites");

        // Custom dimension 6 is set only when a campaign id exists. For example, campaign 42
        // yields ContentType.typeWith("recipe-campaign", "42").
        if (recipeCampaignId != null) {
            action.customDimension(6, AnalyticsParameter.ContentType.typeWith("recipe-campaign", String.valueOf(recipeCampaignId)));
        }

        // The stored origin string is parsed back into an Origin, which adds its own fields to the
        // action. It is skipped when there is no origin.
        if (origin != null) {
            Origin.from(origin).applyTo(action);
        }

        trackingInteractor.track(action.asEvent());
    }

}
