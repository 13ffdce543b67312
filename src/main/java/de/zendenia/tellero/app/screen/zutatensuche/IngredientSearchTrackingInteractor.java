/*
 * Turns ingredient search events into tracking events sent through TrackingInteractor. A page
 * impression becomes a screen view for the ingredients search page, with the origin applied when
 * one is given. A search becomes an "ingredients-search"/"search" action whose label names the
 * chosen ingredients and whose value is the result count.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import de.tellero.ingredientsearch.Ingredient;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Tracks the ingredient search: its page impression and each search with the chosen ingredients.
 */
public class IngredientSearchTrackingInteractor {

    private final TrackingInteractor trackingInteractor;

    @Inject
    public IngredientSearchTrackingInteractor(TrackingInteractor trackingInteractor) {
        this.trackingInteractor = trackingInteractor;
    }

    public void trackPageImpression(Origin origin) {
        final AnalyticsScreenView screenView = AnalyticsScreenView.create(TrackingEvent.PageId.INGREDIENTS_SEARCH);
        // With a null origin the screen view is sent without any origin data.
        if (origin != null) {
            origin.applyTo(screenView);
        }
        trackingInteractor.track(screenView.asEvent());
    }

    /** The label lists the included ingredients, then "-" and the excluded ones. */
    public void trackSearch(Set<Ingredient> included, Set<Ingredient> excluded, int resultCount) {
        // With Tomate and Basilikum included and nothing excluded, the label is "Tomate,Basilikum
        // - ", because an empty set gives an empty string.
        final AnalyticsAction action = AnalyticsAction.create("ingredients-search", "search")
                .label(names(included) + " - " + names(excluded))
                .value(resultCount);
        trackingInteractor.track(action.asEvent());
    }

    private static String names(Set<Ingredient> ingredients) {
        final List<String> names = new ArrayList<>();
        // Names follow the set's iteration order, so a LinkedHashSet, as IngredientSearchState
        // uses, keeps the order in which ingredients were chosen.
        for (Ingredient ingredient : ingredients) names.add(ingredient.getName());
        return String.join(",", names);
    }
}
