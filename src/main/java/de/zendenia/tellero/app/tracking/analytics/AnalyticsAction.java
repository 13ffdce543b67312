/*
 * Fluent wrapper around a Google Analytics event builder that collects category, action, label,
 * custom dimensions, metrics and ecommerce data, then turns the result into an app TrackingEvent.
 * Static factories fix the category and action, chained setters mutate the one shared builder and
 * return this, and asEvent() is the final step that reads the builder and attaches the optional
 * screen name.
 */
package de.zendenia.tellero.app.tracking.analytics;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import de.zendenia.tellero.app.model.tracking.Origin;
import de.zendenia.tellero.app.tracking.TrackingEvent;

import java.util.Map;

public class AnalyticsAction {

    private final HitBuilders.EventBuilder builder;
    /**
     * Held apart from the builder and merged in only by asEvent(); while it is null the
     * "#screenname" key is left out.
     */
    private String screenName;

    private AnalyticsAction(HitBuilders.EventBuilder builder) {
        this.builder = builder;
    }

    public static AnalyticsAction create(String category, String action) {
        return new AnalyticsAction(new HitBuilders.EventBuilder(category, action));
    }

    public static AnalyticsAction createSendData() {
        return create("ecommerce", "send-data");
    }

    public static AnalyticsAction createTeaserImpression() {
        return create("teaser-impression", "teaser-impression");
    }

    public static AnalyticsAction createTeaserClickOnList(String list) {
        return create("teaser-click", list);
    }

    /**
     * The result of a purchase restore/refresh in the shop; the label says whether it brought a new entitlement.
     */
    public static AnalyticsAction createShopProductRefresh(boolean newEntitlement) {
        // String.valueOf turns the flag into the label "true" or "false".
        return create(AnalyticsParameter.Category.Ecommerce, "product-refresh").label(String.valueOf(newEntitlement));
    }

    public static AnalyticsAction createUiSliderClick() {
        return create(AnalyticsParameter.Category.UiSlider, "click");
    }

    /**
     * The map returned by builder.build() gets the screen name added on top, then all of it is
     * passed as parameters of an ANALYTICS action event.
     */
    public TrackingEvent asEvent() {
        Map<String, String> data = builder.build();
        if (screenName != null) {
            data.put("#screenname", screenName);
        }
        return TrackingEvent.newAction(TrackingEvent.ActionId.ANALYTICS).addAllParameter(data);
    }

    public AnalyticsAction label(String label) {
        builder.setLabel(label);
        return this;
    }

    /**
     * A null origin leaves the action unchanged; otherwise the origin applies its own data to this
     * action through applyTo.
     */
    public AnalyticsAction addOrigin(Origin origin) {
        if (origin != null) {
            origin.applyTo(this);
        }
        return this;
    }

    public AnalyticsAction customDimension(int index, String value) {
        builder.setCustomDimension(index, value);
        return this;
    }

    public AnalyticsAction customMetric(int index, float value) {
        builder.setCustomMetric(index, value);
        return this;
    }

    public AnalyticsAction value(long value) {
        builder.setValue(value);
        return this;
    }

    public AnalyticsAction productAction(ProductAction productAction) {
        builder.setProductAction(productAction);
        return this;
    }

    public AnalyticsAction productActionClick(String listName) {
        // Shortcut for a click product action tied to the given list name; it and productAction
        // both call setProductAction on the same builder.
        builder.setProductAction(new ProductAction(ProductAction.ACTION_CLICK).setProductActionList(listName));
        return this;
    }

    public AnalyticsAction addImpression(Product product, String impressionList) {
        builder.addImpression(product, impressionList);
        return this;
    }

    public AnalyticsAction addProduct(Product product) {
        builder.addProduct(product);
        return this;
    }

    public AnalyticsAction screenName(String screenName) {
        this.screenName = screenName;
        return this;
    }
}
