/*
 * Sends analytics for partner recipes through the injected TrackingInteractor: one event when a
 * recipe tile is clicked and one event for the impressions of a shown recipe list. The constructor
 * fills a table that maps screen-context names to product-action list names. The click tracker
 * uses this table to label where the click happened. The impression tracker does not use the table
 * and takes the list name straight from the caller.
 */
package de.zendenia.tellero.app.screen.rezeptdetail;

import android.util.Log;

import com.google.android.gms.analytics.ecommerce.ProductAction;

import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.util.extensions.RecipeExtensionsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartnerRecipeTrackingInteractor {

    /**
     * Keys are ScreenContext enum names as given by name(), and values are list labels. It is
     * filled once in the constructor. It is protected and mutable, so subclasses and classes in
     * this package can change it after that.
     */
    protected Map<String, String> SCREENCONTEXT_TO_ACTIONLIST_MAPPING = new HashMap<>();

    private final TrackingInteractor trackingInteractor;

    public PartnerRecipeTrackingInteractor(TrackingInteractor trackingInteractor) {
        this.trackingInteractor = trackingInteractor;
        setupMap();
    }


    /**
     * The list name comes from origin.getScreen() mapped through the table. A screen without a
     * mapping gives a null list name and a logged warning, not an exception.
     */
    public void trackOnRecipeTileClick(Origin origin, RecipeBase recipe) {
        trackingInteractor.track(
                AnalyticsAction.createSendData()
                        .addProduct(RecipeExtensionsKt.toProduct(recipe))
                        .productAction(new ProductAction(ProductAction.ACTION_CLICK).setProductActionList(getActionList(origin.getScreen())))
                        .asEvent());
    }

    public void trackImpression(List<RecipeBase> recipes, String screen) {
        // An empty list sends nothing. With three recipes, custom metric 1 is set to 3, three
        // impressions are added with the same screen string as their list, and a single event is
        // sent.
        if (recipes.size() > 0) {
            AnalyticsAction analyticsAction = AnalyticsAction.createSendData()
                    .customMetric(1, recipes.size());
            for (RecipeBase recipe : recipes) {
                analyticsAction.addImpression(RecipeExtensionsKt.toProduct(recipe), screen);
            }
            trackingInteractor.track(analyticsAction.asEvent());
        }
    }

    /**
     * Returns the mapped label, or null after logging a warning when the screen has no entry.
     */
    private String getActionList(String screenviewName) {
        if (SCREENCONTEXT_TO_ACTIONLIST_MAPPING.containsKey(screenviewName)) {
            return SCREENCONTEXT_TO_ACTIONLIST_MAPPING.get(screenviewName);
        } else {
            Log.w(PartnerRecipeTrackingInteractor.class.getSimpleName(), "getActionList: Screen konnte nicht auf ActionList gemapped werden. Screen was:" + screenviewName);
            return null;
        }
    }

    /**
     * There are six entries. A screen context missing here still gets tracked on tile clicks, but
     * with a null action list.
     */
    private void setupMap() {
        SCREENCONTEXT_TO_ACTIONLIST_MAPPING.put(ScreenContext.SEARCH.name(), "search");
        SCREENCONTEXT_TO_ACTIONLIST_MAPPING.put(ScreenContext.COOKBOOK_CATEGORIES.name(), "cookbook-categorie");
        SCREENCONTEXT_TO_ACTIONLIST_MAPPING.put(ScreenContext.HOME_TEASER_PARTNER_RECIPES.name(), "partner-recipes-home-teaser");
        SCREENCONTEXT_TO_ACTIONLIST_MAPPING.put(ScreenContext.HOMETAB_PARTNERREZEPTE.name(), "all-partner-recipes-list");
        SCREENCONTEXT_TO_ACTIONLIST_MAPPING.put(ScreenContext.RECIPE.name(), "rezept-aehnliche-rezepte");
        SCREENCONTEXT_TO_ACTIONLIST_MAPPING.put(ScreenContext.PARTNER_RECIPES.name(), "partner-recipes-overview");
    }

}
