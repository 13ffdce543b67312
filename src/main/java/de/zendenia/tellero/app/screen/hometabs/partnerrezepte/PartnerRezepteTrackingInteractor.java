/*
 * Reports analytics impressions for partner campaign recipes the first time each list position
 * becomes visible, and also reports home-teaser impressions and recipe clicks. positionsAppeared
 * checks the visible positions against a shared set of positions already reported. It keeps only
 * recipe items and sends the batch as a send-data event on the first call after a reset, or as a
 * list-scroll event on later calls. reset empties the set, so the next batch counts as a first
 * appearance again. The teaser and click methods send their events straight to the
 * TrackingInteractor and never touch the set.
 */
package de.zendenia.tellero.app.screen.hometabs.partnerrezepte;

import android.util.Pair;

import de.tellero.api.model.campaign.CampaignRecipe;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.app.log.Logging;
import de.zendenia.tellero.app.screen.partnerrecipes.PartnerRecipesTracking;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.util.ui.listitem.ListItem2;
import de.zendenia.tellero.app.views.infotext.InfoTextDisplayModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Stateful tracker for list positions that became visible
 */
public class PartnerRezepteTrackingInteractor {

    private final TrackingInteractor trackingInteractor;

    /**
     * Sorted, concurrent set of positions reported since the last reset; it decides both which
     * positions are new and whether a batch is the first one or a scroll.
     */
    private final Set<Integer> trackedPositionsAppeared = new ConcurrentSkipListSet<>();

    public PartnerRezepteTrackingInteractor(final TrackingInteractor trackingInteractor) {
        this.trackingInteractor = trackingInteractor;
    }

    public void positionsAppeared(final List<Integer> visiblePositions,
                                  final List<ListItem2<CampaignRecipe, InfoTextDisplayModel>> items) {
        try {

            if (visiblePositions.size() == 0) {
                return;
            }

            // Taken before any position is added, so an empty set marks the first batch; for
            // example, [0,1,2] on a fresh set gives an appeared event, and a later [2,3] gives a
            // scroll event carrying only position 3.
            final boolean isSwipe = trackedPositionsAppeared.size() > 0;
            final List<Pair<Integer, CampaignRecipe>> campaignRecipeItems = new ArrayList<>();

            for (final Integer visiblePosition : visiblePositions) {
                // Positions already reported are skipped; a position repeated within the same list
                // is added on its first pass and skipped after that.
                if (!trackedPositionsAppeared.contains(visiblePosition)) {
                    trackedPositionsAppeared.add(visiblePosition);
                    // An exception from this lookup ends the whole call in the catch below, so no
                    // event is sent for the batch.
                    final ListItem2<CampaignRecipe, InfoTextDisplayModel> currentItem = items.get(visiblePosition);

                    // Info-text entries (item2) are still marked as tracked but add no impression.
                    if (currentItem.isItem1()) {
                        final CampaignRecipe item = currentItem.getItem1();
                        campaignRecipeItems.add(new Pair<Integer, CampaignRecipe>(visiblePosition, item));
                    }

                }
            }

            // Both branches send nothing when no new recipe was found, because each checks for an
            // empty list.
            if (isSwipe) {
                trackSwipe(campaignRecipeItems, items.size());
            } else {
                trackAppeared(campaignRecipeItems, items.size());
            }

        } catch (Exception e) {
            Logging.e(e.getMessage());
        }
    }

    public void reset() {
        trackedPositionsAppeared.clear();
    }

    /**
     * Builds one send-data action with custom metric 1 set to the full list size and one
     * impression per recipe, carrying its position and campaign id under the list name
     * "all-partner-recipes-list".
     */
    protected void trackAppeared(final List<Pair<Integer, CampaignRecipe>> visibleCampaignRecipeItems,
                                 final int allItemsCount) {

        if (visibleCampaignRecipeItems.size() > 0) {

            final AnalyticsAction analytics = AnalyticsAction
                    .createSendData()
                    .customMetric(1, allItemsCount);

            for (final Pair<Integer, CampaignRecipe> pair : visibleCampaignRecipeItems) {
                analytics.addImpression(
                        PartnerRecipesTracking.toProduct(pair.second.getRecipeBase(), pair.first, pair.second.getCampaignId()),
                        "all-partner-recipes-list"
                );
            }

            trackingInteractor.track(analytics.asEvent());
        }

    }

    /**
     * Same impression payload as trackAppeared, but wrapped in a UI list-scroll action.
     */
    protected void trackSwipe(final List<Pair<Integer, CampaignRecipe>> visibleCampaignRecipeItems,
                              final int allItemsCount) {

        if (visibleCampaignRecipeItems.size() > 0) {

            final AnalyticsAction analytics = AnalyticsAction
                    .createUiListScroll()
                    .customMetric(1, allItemsCount);

            for (final Pair<Integer, CampaignRecipe> pair : visibleCampaignRecipeItems) {
                analytics.addImpression(
                        PartnerRecipesTracking.toProduct(pair.second.getRecipeBase(), pair.first, pair.second.getCampaignId()),
                        "all-partner-recipes-list"
                );
            }

            trackingInteractor.track(analytics.asEvent());

        }

    }

    /**
     * Metric 1 is the number of teaser recipes here, and each product gets a null position and its
     * campaign id as a string, under the list name "partner-recipes-home-teaser".
     */
    public void trackAppearedHomeTeaser(List<CampaignRecipe> items) {
        if (items.size() > 0) {

            final AnalyticsAction analytics = AnalyticsAction.createSendData()
                    .customMetric(1, items.size());

            for (CampaignRecipe item : items) {
                analytics.addImpression(
                    PartnerRecipesTracking.toProduct(item.getRecipeBase(), null, String.valueOf(item.getCampaignId())),
                    "partner-recipes-home-teaser"
                );
            }

            trackingInteractor.track(analytics.asEvent());
        }
    }

    /**
     * Sends one slider-click event for a single recipe; campaignListName fills the third toProduct
     * argument and actionName labels the click action.
     */
    public void trackClicked(final RecipeBase recipe,
                             final int position,
                             final String campaignListName,
                             final int allItemsCount,
                             final String actionName) {
        trackingInteractor.track(AnalyticsAction.createUiSliderClick()
                .customMetric(1, allItemsCount)
                .addProduct(PartnerRecipesTracking.toProduct(recipe, position, campaignListName))
                .productActionClick(actionName)
                .asEvent());
    }

    /**
     * Joins the pair positions with a trailing space after each one, so positions 3 and 5 give "3
     * 5 ".
     */
    private String toString(final List<Pair<Integer, CampaignRecipe>> visibleCampaignRecipeItems) {
        final StringBuilder sb = new StringBuilder();
        for (final Pair<Integer, CampaignRecipe> item : visibleCampaignRecipeItems) {
            sb.append(item.first);
            sb.append(" ");
        }

        return sb.toString();
    }
}
