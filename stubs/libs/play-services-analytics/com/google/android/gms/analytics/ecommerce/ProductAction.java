// Stand-in for Google Analytics v4 (play-services-analytics; its classes are not served): what was
// done with the products of a hit, kept as its measurement-protocol fields.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class ProductAction {
    public static final String ACTION_CLICK = "click";
    public static final String ACTION_DETAIL = "detail";
    public static final String ACTION_CHECKOUT = "checkout";
    public static final String ACTION_PURCHASE = "purchase";

    private final String action;
    private final Map<String, String> fields = new HashMap<>();

    public ProductAction(String action) {
        this.action = action;
    }

    private ProductAction put(String key, String value) {
        fields.put(key, value);
        return this;
    }

    public ProductAction setProductActionList(String list) {
        return put("&pal", list);
    }

    public ProductAction setCheckoutStep(int step) {
        return put("&cos", Integer.toString(step));
    }

    public ProductAction setTransactionId(String id) {
        return put("&ti", id);
    }

    public ProductAction setTransactionAffiliation(String affiliation) {
        return put("&ta", affiliation);
    }

    public ProductAction setTransactionRevenue(double revenue) {
        return put("&tr", Double.toString(revenue));
    }

    /**
     * Google Analytics v4 has no such method; a product action reaches a hit through HitBuilders
     * setProductAction. Here the action and non-null fields are copied in.
     */
    public void putInto(Map<String, String> hit) {
        hit.put("&pa", action);
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (e.getValue() != null) {
                hit.put(e.getKey(), e.getValue());
            }
        }
    }
}
