/*
 * Builds ecommerce analytics events for the two "today" inspiration home tabs and passes each one
 * to the injected TrackingInteractor. Each public method matches the screen name against the cook
 * tab context, and anything that doesn't match is treated as the bake tab; that choice picks the
 * list names and the campaign-id prefix. trackAI walks the shown list once and numbers the
 * impressions from 1 in display order. It sends them only when shouldTrackAI finds at least one
 * ad. The click methods each send one click event for a single product.
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import com.google.android.gms.analytics.ecommerce.Product;

import de.tellero.api.model.inspiration.CardAd;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsParameter;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;

import java.util.List;

public class WasMacheIchHeuteTrackingInteractor {

    private final TrackingInteractor trackingInteractor;
    /**
     * Brand clicks report these fixed positions (logo 1, brandbox 2), not the item's place in the
     * list.
     */
    private final int KundenlogoPos = 1;
    private final int BrandboxPos = 2;
    /**
     * Joined with the campaign id to form custom dimension 5: campaign 42 on the cook tab gives
     * "inspiration-campaign-wkih-42".
     */
    private final String WKIH_CAMPAIGN_ID_PREFIX = "inspiration-campaign-wkih-";
    private final String WBIH_CAMPAIGN_ID_PREFIX = "inspiration-campaign-wbih-";

    public WasMacheIchHeuteTrackingInteractor(TrackingInteractor trackingInteractor) {
        this.trackingInteractor = trackingInteractor;
    }

    public void trackRefreshPi(String screenName) {
        TrackingEvent.PageId trackingPageId = ScreenContext.HOMETAB_WASKOCHEICHHEUTE.matches(screenName) ? TrackingEvent.PageId.HOME_TAB_WAS_KOCHE_ICH_HEUTE : TrackingEvent
                .PageId.HOME_TAB_WAS_BACKE_ICH_HEUTE;
        // The origin is the older screencontext Origin, applied the way createWith applies one.
        final AnalyticsScreenView screenView = AnalyticsScreenView.create(trackingPageId);
        Origin.from("homescreen-tab-waskocheichheute", "refresh").applyTo(screenView);
        trackingInteractor.track(screenView.asEvent());
    }

    /**
     * The position is handed on to asProduct, which adds one, so a caller passing index 0 gets
     * position 1 in the event.
     */
    public void trackCardAdClick(CardAd cardAd, int position, Integer campaignId, String screenName) {
        final ListType listType = listTypeBy(screenName);
        trackCardAdClick(cardAd, position, campaignId, listType);
    }

    private void trackCardAdClick(CardAd cardAd, int position, Integer campaignId, ListType listType) {
        // The click action label follows the list type, so the same card reports under
        // "inspiration-wkih" on the cook tab and "inspiration-wbih" on the bake tab.
        trackingInteractor.track(AnalyticsAction.create("ecommerce", "send-data")
                        .addProduct(asProduct(cardAd, position, campaignId, listType))
                        .productActionClick(listType == ListType.WKIH ? "inspiration-wkih" : "inspiration-wbih")
                        .asEvent()
        );
    }

    public void trackBrandboxClick(String id, Integer campaignId, String screenName) {
        trackBrandClick(id, campaignId, BrandboxPos, listTypeBy(screenName));
    }

    public void trackBrandlogoClick(String id, Integer campaignId, String screenName) {
        trackBrandClick(id, campaignId, KundenlogoPos, listTypeBy(screenName));
    }

    /**
     * Headers yield at most one impression and recipes always yield one, so the positions follow
     * only the items that produce impressions. For example, a logo header, a recipe and an image
     * ad are reported at 1, 2 and 3, and a header with no ad does not use up a number.
     */
    public void trackAI(List<InspirationListItem> items, ScreenContext screenContext) {
        ListType listType  = listTypeBy(screenContext.name());
        final String listNameInspiration = listType == ListType.WKIH ? "inspiration-wkih" : "inspiration-wbih";
        final String listNameBrandbox = listType == ListType.WKIH ? "brandbox-wkih" : "brandbox-wbih";
        AnalyticsAction analyticsAction = AnalyticsAction.create("ecommerce", "send-data");
        // Starts at 1 and advances once for each impression added.
        int pos = 1;
        for (InspirationListItem item : items) {
            if (item.isHeader()) {
                String id;
                final Integer campaignId = item.getHeader().getCampaignId();
                // The logo is checked first, so a header that has both a logo and a brandbox
                // reports only the logo.
                if (item.getHeader().getLogoAd() != null) {
                    id = item.getHeader().getLogoAd().getTargetUrl();
                    final Product product = new Product()
                            .setId(id)
                            .setCustomDimension(5, getPrefixedCampaignId(campaignId, listType));
                    analyticsAction.addImpression(product.setPosition(pos++), listNameBrandbox);
                }
                else if (item.getHeader().getBrandboxAd() != null) {
                    id = item.getHeader().getBrandboxAd().getTargetUrl();
                    final Product product = new Product()
                            .setId(id)
                            .setCustomDimension(5, getPrefixedCampaignId(campaignId, listType));
                    analyticsAction.addImpression(product.setPosition(pos++), listNameBrandbox);
                }
            } else if (item.isRecipeBase()) {
                Product product = AnalyticsParameter.toProduct(item.getRecipeBase());
                analyticsAction.addImpression(product.setPosition(pos++), listNameInspiration);
            } else if (item.isImageCardAd()) {
                final Integer campaignId = item.getImageCardAd().getCampaignId();
                final CardAd.Image imageCard = item.getImageCardAd().getImageCard();
                // asProduct adds one to the position passed in, so one is taken off here and this
                // impression is reported at pos while the counter itself advances by one.
                analyticsAction.addImpression(asProduct(imageCard, pos++ - 1, campaignId, listType), listNameInspiration);
            } else if (item.isRecipeCardAd()) {
                final Integer campaignId = item.getRecipeCardAd().getCampaignId();
                final CardAd.Recipe recipe = item.getRecipeCardAd().getRecipe();
                analyticsAction.addImpression(asProduct(recipe, pos++ - 1, campaignId, listType), listNameInspiration);
            }
        }
        // The action is built even when it isn't sent. A list of plain recipes, or an empty list,
        // sends nothing.
        if (shouldTrackAI(items))
            trackingInteractor.track(analyticsAction.asEvent());
    }

    private ListType listTypeBy(String screenName) {
        return ScreenContext.HOMETAB_WASKOCHEICHHEUTE.matches(screenName) ? ListType.WKIH : ListType.WBIH;
    }

    /**
     * Both brand click kinds report category "b2b" and the brandbox list name for their tab.
     */
    private void trackBrandClick(String id, Integer campaignId, int pos, ListType listType) {
        trackingInteractor.track(AnalyticsAction.create("ecommerce", "send-data")
                        .addProduct(new Product().setCategory("b2b")
                                .setPosition(pos)
                                .setId(id)
                                .setCustomDimension(5, getPrefixedCampaignId(campaignId, listType))

                        )
                        .productActionClick(listType == ListType.WKIH ? "brandbox-wkih" : "brandbox-wbih")
                        .asEvent()
        );
    }

    /* Shifts the position by one so that the first card has position 1. */
    Product asProduct(CardAd cardAd, int pos, Integer campaignId, ListType listType) {
        // The card's target URL serves as the product id.
        return new Product()
                .setId(cardAd.getTargetUrl())
                .setPosition(pos + 1)
                .setCustomDimension(5, getPrefixedCampaignId(campaignId, listType));
    }

    /**
     * Returns at the first header with a logo or brandbox, or the first image or recipe card ad;
     * plain recipe items never count.
     */
    boolean shouldTrackAI(List<InspirationListItem> items) {
        for (InspirationListItem item : items) {
            if ((item.isHeader() && (item.getHeader().getBrandboxAd() != null || item.getHeader().getLogoAd() != null))
                    || item.isImageCardAd() || item.isRecipeCardAd()) {
                return true;
            }
        }
        return false;
    }

    private String getPrefixedCampaignId(Integer campaignId, ListType listType) {
        String prefix = listType == ListType.WKIH ? WKIH_CAMPAIGN_ID_PREFIX : WBIH_CAMPAIGN_ID_PREFIX;
        // Plain string concatenation, so a null campaign id yields the prefix followed by "null".
        return prefix + campaignId;
    }

    /**
     * listTypeBy maps the cook tab to WKIH and every other screen name to WBIH.
     */
    private enum ListType {WBIH, WKIH}
}
