/*
 * Holds one product: an id, a title, price data, two clickout link strings and an image list. The
 * fields are package-private, and the getters return the stored values as they are, or null if a
 * field was never set.
 */
package de.zendenia.tellero.app.sh24.model;

import java.util.List;

public class Sh24ProductModel {
    String id;
    String title;
    Sh24ProductPriceModel costs;
    String clickoutLink;
    String clickoutTrackingLink;
    List<String> images;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Sh24ProductPriceModel getCosts() {
        return costs;
    }

    public String getClickoutLink() {
        return clickoutLink;
    }

    public String getClickoutTrackingLink() {
        return clickoutTrackingLink;
    }

    public List<String> getImages() {
        return images;
    }
}
