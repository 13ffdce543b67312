/*
 * Sends analytics impressions for partner recipes as they become visible, reporting each list
 * position at most once until reset. positionsAppeared records positions it has not seen before in
 * a shared thread-safe set and keeps only those that hold a campaign recipe. It reports them as a
 * data-send impression if the set was empty before the call, otherwise as a list-scroll event.
 * reset clears the set, so the next batch counts as a fresh list build. trackAppearedInHomeTeaser
 * reports a teaser batch directly, without using the set.
 */
package de.zendenia.tellero.app.screen.hometabs.partnerrezepte;

import android.util.Pair;

import de.tellero.api.model.campaign.CampaignRecipe;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.util.extensions.RecipeExtensionsKt;
import de.zendenia.tellero.app.util.ui.listitem.ListItem2;
import de.zendenia.tellero.app.views.infotext.InfoTextDisplayModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import timber.log.Timber;

/**
 * Tracks partner recipes that appeared:
 * - when list is built
 * - when user swipes further
 */
@Deprecated
public class PartnerRezepteApperanceTrackingInteractor {

    /**
     * All events built here are passed to this interactor.
     */
    private final TrackingInteractor trackingInteractor;


    /**
     * 0 = index 0 in all items
     */
    private final Set<Integer> trackedPositionsAppeared = new ConcurrentSkipListSet<>(); // use a thread-safe implementation


    public PartnerRezepteApperanceTrackingInteractor(TrackingInteractor trackingInteractor) {
        this.trackingInteractor = trackingInteractor;
    }

    /**
     * Call when positions appeared. Track them. Actions might be "build list" or "user swiped"
     */
    public void positionsAppeared(final List<Integer> positionsAppeared, final List<ListItem2<CampaignRecipe, InfoTextDisplayModel>> allItems) {
        try {
            // An empty batch returns before touching the set, so it cannot change whether the next
            // call counts as a swipe.
            if (positionsAppeared.size() == 0) {
                return;
            }

            // Decided before this batch is added: the first call after construction or reset is an
            // impression, and later calls are scrolls.
            boolean isSwipeAction = trackedPositionsAppeared.size() > 0;

            List<Pair<Integer, CampaignRecipe>> appeared = new ArrayList<>();

            for (final Integer position : positionsAppeared) {
                // Skips positions seen before; a first call with [0, 1, 2] reports all three as an
                // impression, and a later call with [2, 3] reports only 3 as a swipe.
                if (!trackedPositionsAppeared.contains(position)) {
                    trackedPositionsAppeared.add(position);
                    // Positions index into allItems; an out-of-range position throws into the
                    // catch below, and positions added earlier in the loop stay recorded.
                    final ListItem2<CampaignRecipe, InfoTextDisplayModel> item = allItems.get(position);
                    // Info-text rows are marked as seen but not reported.
                    if (item.isItem1()) {
                        CampaignRecipe campaignRecipe = item.getItem1();
                        appeared.add(new Pair<>(position, campaignRecipe));
                    }
                }
            }

            if (isSwipeAction) {
                trackSwipe(appeared, allItems.size());
            } else {
                trackImpression(appeared, allItems.size());
            }
        } catch (Exception ex) {
            // Any exception is logged and swallowed, so a tracking failure never reaches the
            // caller.
            Timber.e(ex.getMessage());
        }
    }

    public void reset() {
        trackedPositionsAppeared.clear();
    }

    protected void trackImpression(final List<Pair<Integer, CampaignRecipe>> itemsAppeared, final int itemCount) {
        // No event is sent when every new position was an info row or had already been seen.
        if (itemsAppeared.size() > 0) {
            // Custom metric 1 carries the size of the whole item list, info rows included.
            final AnalyticsAction action = AnalyticsAction.createSendData()
                    .customMetric(1, itemCount);
            for (Pair<Integer, CampaignRecipe> pair : itemsAppeared) {
                action.addImpression(RecipeExtensionsKt.toProduct(pair.second.getRecipeBase()), "all-partner-recipes-list");
            }
            trackingInteractor.track(action.asEvent());
        }
    }

    protected void trackSwipe(final List<Pair<Integer, CampaignRecipe>> itemsAppeared, final int itemCount) {
        if (itemsAppeared.size() > 0) {
            // Same payload as trackImpression, sent as a list-scroll action instead of a data-send
            // action.
            final AnalyticsAction action = AnalyticsAction.createUiListScroll()
                    .customMetric(1, itemCount);
            for (Pair<Integer, CampaignRecipe> pair : itemsAppeared) {
                action.addImpression(RecipeExtensionsKt.toProduct(pair.second.getRecipeBase()), "all-partner-recipes-list");
            }
            trackingInteractor.track(action.asEvent());
        }
    }


    /**
     * call when campaign recipes are impressed for the HomeTeaser-Widget
     */
    public void trackAppearedInHomeTeaser(final List<CampaignRecipe> items) {
        if (items.size() > 0) {
            // Here custom metric 1 is the number of teaser recipes reported, not a list size.
            final AnalyticsAction action = AnalyticsAction.createSendData()
                    .customMetric(1, items.size());
            for (CampaignRecipe item : items) {
                action.addImpression(RecipeExtensionsKt.toProduct(item.getRecipeBase()), "partner-recipes-home-teaser");
            }
            trackingInteractor.track(action.asEvent());
        }
    }

}
