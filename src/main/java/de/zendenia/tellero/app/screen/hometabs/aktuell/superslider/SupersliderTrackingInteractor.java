/*
 * Sends one analytics event that lists impressions for the magazine entries among the superslider
 * contents. trackMagazineImpressions walks the list and skips non-magazine entries. It turns each
 * remaining entry into a Product and adds it under the list name "superslider".
 */
package de.zendenia.tellero.app.screen.hometabs.aktuell.superslider;

import com.google.android.gms.analytics.ecommerce.Product;

import de.tellero.api.model.datastore.AppConfigDataGuiContent;
import de.tellero.api.model.datastore.AppConfigDataGuiContentMagazine;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsParameter;

import java.util.List;

public class SupersliderTrackingInteractor {


    private final TrackingInteractor tracking;

    public SupersliderTrackingInteractor(final TrackingInteractor tracking) {
        this.tracking = tracking;
    }


    public void trackMagazineImpressions(List<AppConfigDataGuiContent> list) {

        final AnalyticsAction impressionsBuilder = AnalyticsAction.createSendData().value(1L);

        // The index i counts every entry, including skipped ones, so positions match pager
        // positions. In a list of [search, magazine], the magazine gets position 2.
        for (int i = 0; i < list.size(); i++) {
            if (!isMagazineContent(list.get(i))) {
                continue;
            }
            impressionsBuilder.addImpression(asProduct(list.get(i), i), "superslider");
        }

        // The event is sent even when the list is empty or holds no magazine entry, and then it
        // carries no impressions.
        tracking.track(impressionsBuilder.asEvent());
    }


    private Product asProduct(final AppConfigDataGuiContent content, final int position) {
        final Product product = new Product();

        // Lead stories are identified by their URL, other articles by their magazine id.
        if (isLeadStory(content)) {
            product.setId(AnalyticsParameter.ContentType.typeWith("url", getMagazinContent(content).getLeadStoryUrl()));
        } else {
            product.setId(AnalyticsParameter.ContentType.typeWith("superslider-article", getMagazinContent(content).getMagazineId()));
        }


        product.setName(getMagazinContent(content).getTitle());
        product.setCategory("b2b");
        // 1-based, the same as SupersliderSlideViewModel.asProduct.
        product.setPosition(position + 1);


        return product;
    }


    private boolean isMagazineContent(final AppConfigDataGuiContent content) {
        return content instanceof AppConfigDataGuiContentMagazine;
    }

    private boolean isLeadStory(final AppConfigDataGuiContent content) {
        return isMagazineContent(content) && getMagazinContent(content).hasLeadStoryUrl();
    }

    private AppConfigDataGuiContentMagazine getMagazinContent(final AppConfigDataGuiContent content) {
        return ((AppConfigDataGuiContentMagazine) content);
    }
}
