// Stand-in for Google Analytics v4 (play-services-analytics; its classes are not served): builds
// hits as maps of measurement-protocol parameters ("&t", "&cd1", "&pr1id", ...).
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HitBuilders {

    public static class HitBuilder<T extends HitBuilder> {
        private final Map<String, String> params = new HashMap<>();
        private final List<Product> products = new ArrayList<>();
        private final Map<String, List<Product>> impressions = new LinkedHashMap<>();
        private ProductAction productAction;

        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        final T set(String key, String value) {
            params.put(key, value);
            return self();
        }

        public T setCustomDimension(int index, String dimension) {
            return set("&cd" + index, dimension);
        }

        public T setCustomMetric(int index, float metric) {
            return set("&cm" + index, Float.toString(metric));
        }

        public T setProductAction(ProductAction action) {
            productAction = action;
            return self();
        }

        /**
         * A null product is stored and later makes build throw NullPointerException, while the
         * Analytics builder logs a warning and skips it, here and in addImpression.
         */
        public T addProduct(Product product) {
            products.add(product);
            return self();
        }

        public T addImpression(Product product, String impressionList) {
            List<Product> list = impressions.get(impressionList);
            if (list == null) {
                impressions.put(impressionList, list = new ArrayList<>());
            }
            list.add(product);
            return self();
        }

        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>();
            hit.putAll(params);
            if (productAction != null) {
                productAction.putInto(hit);
            }
            for (int i = 0; i < products.size(); i++) {
                products.get(i).putInto(hit, "&pr" + (i + 1));
            }
            int listIndex = 1;
            for (Map.Entry<String, List<Product>> e : impressions.entrySet()) {
                String prefix = "&il" + listIndex++;
                hit.put(prefix + "nm", e.getKey());
                for (int i = 0; i < e.getValue().size(); i++) {
                    e.getValue().get(i).putInto(hit, prefix + "pi" + (i + 1));
                }
            }
            return hit;
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }

    /** The older name of a screen view. */
    public static class AppViewBuilder extends HitBuilder<AppViewBuilder> {
        public AppViewBuilder() {
            set("&t", "screenview");
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder(String category, String action) {
            set("&t", "event");
            set("&ec", category);
            set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }

        public EventBuilder setValue(long value) {
            return set("&ev", Long.toString(value));
        }
    }
}
