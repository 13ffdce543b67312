// Stand-in for Google Analytics v4 (play-services-analytics; its classes are not served): a product
// of an enhanced-ecommerce hit, kept as its measurement-protocol fields.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class Product {
    private final Map<String, String> fields = new HashMap<>();

    private Product put(String key, String value) {
        fields.put(key, value);
        return this;
    }

    public Product setId(String id) {
        return put("id", id);
    }

    public Product setName(String name) {
        return put("nm", name);
    }

    public Product setCategory(String category) {
        return put("ca", category);
    }

    public Product setVariant(String variant) {
        return put("va", variant);
    }

    public Product setPrice(double price) {
        return put("pr", Double.toString(price));
    }

    public Product setQuantity(int quantity) {
        return put("qt", Integer.toString(quantity));
    }

    public Product setPosition(int position) {
        return put("ps", Integer.toString(position));
    }

    public Product setCustomDimension(int index, String value) {
        return put("cd" + index, value);
    }

    /** Writes the fields under the given prefix, e.g. "&pr1" gives "&pr1id". */
    public void putInto(Map<String, String> hit, String prefix) {
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (e.getValue() != null) {
                hit.put(prefix + e.getKey(), e.getValue());
            }
        }
    }
}
