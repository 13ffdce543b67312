/*
 * Builds one analytics screen-view event for a weekly-plan tab and passes it to the tracking
 * interactor, but only when the screen context has a page id. The screen name and custom dimension
 * 14 get a year-week suffix taken from the week the plan interactor reports as selected. When an
 * origin is given, its data is applied to the event. If a sponsored tab also exists, an impression
 * for that tab is added. On the sponsored screen with a campaign id, each recipe is added as a b2b
 * product impression tagged with that campaign.
 */
package de.zendenia.tellero.app.screen.wochenplan;

import com.google.android.gms.analytics.ecommerce.Product;

import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.extensions.RecipeExtensionsKt;

import java.util.List;

public class WochenplanTrackingInteractor {

    private final TrackingInteractor trackingInteractor;
    /**
     * Queried on every tracking call for the sponsored tab and the selected week, so results
     * follow its current state.
     */
    private final WochenplanInteractor wochenplanInteractor;

    public WochenplanTrackingInteractor(TrackingInteractor trackingInteractor, WochenplanInteractor wochenplanInteractor) {
        this.trackingInteractor = trackingInteractor;
        this.wochenplanInteractor = wochenplanInteractor;
    }

    /**
     * The categoryId only feeds dimension 14, and campaignId and recipes are read only on the
     * sponsored screen. A null origin skips both the origin data and the sponsored navigation
     * impression.
     */
    public void trackTabPi(ScreenContext screenContext,
                           String categoryId,
                           Integer campaignId,
                           List<RecipeBase> recipes,
                           Origin origin) {
        if (screenContext.hasPageId()) {
            final AnalyticsScreenView screenView = AnalyticsScreenView.create(screenContext.pageId());
            final boolean hasSponsored = wochenplanInteractor.hasSponsoredTab();

            // One suffix is shared by the screen name, dimension 14 and the sponsored product id
            // and name, so they stay consistent: category "c" with selected year Y and week W
            // gives "c-Y-W".
            final String yearAndKW = findYearAndKW();
            screenView.screenName(screenContext.trackingName() + "-" + yearAndKW);
            screenView.customDimension(14, categoryId + "-" + yearAndKW);

            if (origin != null) {
                origin.applyTo(screenView);

                // Dimension 5 of this impression carries the sponsored tab's own id in campaign
                // form, not the campaignId parameter.
                if (hasSponsored) {
                    final Product impressionWochenPlanProduct = new Product()
                            .setId("weekly-recipes-sponsored-" + yearAndKW)
                            .setName(ScreenContext.WOCHENPLAN_SPONSORED.trackingName() + "-" + yearAndKW)
                            .setCategory("b2b")
                            .setCustomDimension(5, asCampaignId(wochenplanInteractor.getSponsoredTab().getId()));
                    screenView.addImpression(impressionWochenPlanProduct, "wochenplan_nav");
                }
            }

            // Matching is done against the enum constant's name, not its tracking name.
            if (screenContext.matches(ScreenContext.WOCHENPLAN_SPONSORED.name())) {
                // Without a campaign id, neither dimension 6 nor any recipe impression is added,
                // and the recipes list is not read at all.
                if (campaignId != null) {
                    final String campaign = asCampaignId(campaignId);
                    screenView.customDimension(6, campaign);

                    // Every recipe impression shares the "wochenplan" list name and the same
                    // campaign string in dimension 5.
                    for (RecipeBase recipe : recipes) {
                        final Product product = RecipeExtensionsKt.toProduct(recipe)
                                .setCategory("b2b")
                                .setCustomDimension(5, campaign);
                        screenView.addImpression(product, "wochenplan");
                    }
                }
            }

            // The event is sent even when no impression was added.
            trackingInteractor.track(screenView.asEvent());
        }
    }

    /**
     * Campaign id 42 becomes "weekly-recipes-campaign-42".
     */
    private String asCampaignId(Integer campaignId) {
        return "weekly-recipes-campaign-" + String.valueOf(campaignId);
    }

    /**
     * Joins year and week of the selected week with a hyphen, and returns null when no week is
     * selected.
     */
    private String findYearAndKW() {
        final WeekDisplayModel selectedWeek = wochenplanInteractor.findSelectedWeek();
        if (selectedWeek != null) {
            return selectedWeek.getYear() + "-" + selectedWeek.getWeekOfYear();
        } else {
            return null;
        }
    }

}
