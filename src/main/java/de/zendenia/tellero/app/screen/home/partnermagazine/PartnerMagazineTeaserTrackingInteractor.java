/*
 * Turns teaser events into analytics events: a first-page impression, a swipe carrying the total
 * page count, and a click carrying a click product action. All three describe the teaser as an
 * ecommerce product built by productFromTeaser, listed under "partner-teaser", with 1-based
 * positions.
 */
package de.zendenia.tellero.app.screen.home.partnermagazine;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import de.tellero.api.model.magazine.MagazineTeaser;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;

public class PartnerMagazineTeaserTrackingInteractor {

    private final TrackingInteractor tracking;

    public PartnerMagazineTeaserTrackingInteractor(TrackingInteractor tracking) {
        this.tracking = tracking;
    }

    public void trackFirstPageAsAction(MagazineTeaser magazineTeaser) {
        // A null teaser sends nothing here and in trackClick, whereas trackPageSwipe still sends
        // an event whose product has only a position.
        if (magazineTeaser != null) {
            tracking.track(AnalyticsAction.createSendData().value(1).addImpression(productFromTeaser(magazineTeaser, 0), "partner-teaser").asEvent());
        }
    }

    public void trackPageSwipe(MagazineTeaser magazineTeaser, int position, int magazineTeaserSize) {
        Product product = productFromTeaser(magazineTeaser, position);
        // Custom metric 1 carries the number of teasers; for example, swiping to index 2 of 4
        // sends value 3 and metric 4.
        tracking.track(AnalyticsAction.create("ui slider", "swipe").value(position + 1).customMetric(1, magazineTeaserSize).addImpression(product, "partner-teaser").asEvent());
    }

    public void trackClick(MagazineTeaser magazineTeaser, int pos) {
        if (magazineTeaser != null) {
            tracking.track(AnalyticsAction.createUiSliderClick().value(pos + 1).addProduct(productFromTeaser(magazineTeaser, pos)).productAction(new ProductAction("click").setProductActionList("partner-teaser")).asEvent());
        }
    }

    private Product productFromTeaser(MagazineTeaser magazineTeaser, int position) {
        Product product = new Product();
        // Id, name and category are set only when the tracking reference exists. For example, a
        // reference with type "article" and id 42 yields the id "article-42".
        if (magazineTeaser != null && magazineTeaser.tracking != null && magazineTeaser.tracking.reference != null) {
            product.setId(magazineTeaser.tracking.reference.type + "-" + Integer.toString(magazineTeaser.tracking.reference.id)).setName(magazineTeaser.tracking.reference.title).setCategory("b2b");
        }
        if (magazineTeaser != null && magazineTeaser.tracking != null && magazineTeaser.tracking.reference != null && magazineTeaser.tracking.reference.campaign != null) {
            product.setCustomDimension(5,magazineTeaser.tracking.reference.campaign.type + "-" + Integer.toString(magazineTeaser.tracking.reference.campaign.id));
        }
        product.setPosition(position + 1);
        return product;
    }


}
