/*
 * Fluent wrapper around a Google Analytics screen-view builder, tied to one TrackingEvent PageId,
 * that gathers origin data, custom dimensions, metrics and ecommerce details before asEvent()
 * turns them into a page TrackingEvent. Factories create the view and optionally let an Origin or
 * deeplink apply itself, and the chained setters then mutate the shared builder or the two
 * screen-name fields.
 */
package de.zendenia.tellero.app.tracking.analytics;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import de.zendenia.tellero.app.model.tracking.Origin;
import de.zendenia.tellero.app.tracking.TrackingEvent;

import java.util.Map;

public class AnalyticsScreenView {

    private final TrackingEvent.PageId pageId;
    private final HitBuilders.ScreenViewBuilder builder;
    /**
     * Both screen-name fields live outside the builder and reach the output only in asEvent(),
     * under their own keys; calling a setter again replaces the earlier value.
     */
    private String screenNameSuffix;
    private String screenName;

    // ---- Static factory methods ---

    private AnalyticsScreenView(TrackingEvent.PageId pageId, HitBuilders.ScreenViewBuilder builder) {
        this.pageId = pageId;
        this.builder = builder;
    }

    /**
     * Builds an Origin from "deeplink" and the link and applies it whenever the link is non-null,
     * without the exists() check the createWith overloads make; a null deeplink gives the same
     * result as create(pageId).
     */
    public static AnalyticsScreenView createWithDeeplink(TrackingEvent.PageId pageId, String deeplink) {
        AnalyticsScreenView view = create(pageId);
        if (deeplink != null) {
            Origin.from("deeplink", deeplink).applyTo(view);
        }
        return view;
    }

    /**
     * A null origin, or one whose exists() is false, yields a bare view; otherwise the origin
     * writes its data into the new view.
     */
    public static AnalyticsScreenView createWith(TrackingEvent.PageId pageId, Origin origin) {
        AnalyticsScreenView view = new AnalyticsScreenView(pageId, new HitBuilders.ScreenViewBuilder());
        if (origin != null && origin.exists()) {
            origin.applyTo(view);
        }
        return view;
    }

    /**
     * The same for the older screens' origin (common.screencontext.Origin).
     */
    public static AnalyticsScreenView createWith(TrackingEvent.PageId pageId, de.zendenia.tellero.app.common.screencontext.Origin origin) {
        AnalyticsScreenView view = new AnalyticsScreenView(pageId, new HitBuilders.ScreenViewBuilder());
        if (origin != null && origin.exists()) {
            origin.applyTo(view);
        }
        return view;
    }

    public static AnalyticsScreenView create(TrackingEvent.PageId pageId) {
        return new AnalyticsScreenView(pageId, new HitBuilders.ScreenViewBuilder());
    }

    // ---- Public methods ---

    public TrackingEvent asEvent() {
        // Builder data comes first, then the suffix and screen name are added only when set, and
        // all of it is passed as parameters of a page event for pageId.
        Map<String, String> data = builder.build();
        if (screenNameSuffix != null) {
            data.put("#screenname_suffix", screenNameSuffix);
        }
        if (screenName != null) {
            data.put("#screenname", screenName);
        }
        return TrackingEvent.newPage(pageId).addAllParameter(data);
    }

    /**
     * Add a suffix to the screen name.
     */
    public AnalyticsScreenView screenNameSuffix(String screenNameSuffix) {
        this.screenNameSuffix = screenNameSuffix;
        return this;
    }

    public AnalyticsScreenView screenName(String screenName) {
        this.screenName = screenName;
        return this;
    }

    public AnalyticsScreenView customDimension(int index, String value) {
        builder.setCustomDimension(index, value);
        return this;
    }

    public AnalyticsScreenView customMetric(int index, float value) {
        builder.setCustomMetric(index, value);
        return this;
    }

    public AnalyticsScreenView productAction(ProductAction productAction) {
        builder.setProductAction(productAction);
        return this;
    }

    public AnalyticsScreenView addImpression(Product product, String impressionList) {
        builder.addImpression(product, impressionList);
        return this;
    }

    public AnalyticsScreenView addProduct(Product product) {
        builder.addProduct(product);
        return this;
    }
}
