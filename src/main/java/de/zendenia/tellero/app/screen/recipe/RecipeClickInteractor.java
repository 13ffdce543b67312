/*
 * Handles a tap on a recipe by routing to the recipe screen with the recipe and its origin. For
 * partner recipes only, it then sends an analytics ecommerce click event. Navigation comes first
 * and happens for every recipe.
 */
package de.zendenia.tellero.app.screen.recipe;

import com.google.android.gms.analytics.ecommerce.ProductAction;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.routing.NavigationController;
import de.tellero.raclette.routing.Routes;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.screen.recipe.standard.RecipeParams;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsParameter;

public class RecipeClickInteractor {

    private final TrackingInteractor tracking;

    public RecipeClickInteractor(TrackingInteractor tracking) {
        this.tracking = tracking;
    }

    public void onClicked(NavigationController controller, Origin origin, RecipeBase recipe) {

        controller.to(Routes.recipe().requestWith(
                RecipeParams.create().recipeBase(recipe).origin(origin)));

        if (recipe.isPartnerRecipe()) {
            // The event lists the recipe as a product with a "click" product action from the
            // "search" list. Custom dimension 6 carries a "recipe-campaign" content type built
            // from the recipe owner's id. getOwner must return non-null for partner recipes,
            // otherwise this line throws after navigation has already happened.
            tracking.track(AnalyticsAction.createSendData()
                            .addProduct(AnalyticsParameter.toProduct(recipe))
                            .productAction(new ProductAction("click").setProductActionList("search"))
                            .customDimension(6, AnalyticsParameter.ContentType.typeWith("recipe-campaign", recipe.getOwner().getId()))
                            .asEvent()
            );
        }
    }
}
