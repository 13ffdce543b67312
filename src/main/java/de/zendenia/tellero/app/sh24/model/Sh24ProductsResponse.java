/*
 * Wraps one product query result: a results count, a media base string and the product list, all
 * read through getters.
 */
package de.zendenia.tellero.app.sh24.model;

import java.io.Serializable;
import java.util.List;

public class Sh24ProductsResponse implements Serializable {
    int results;
    String mediaBase;
    List<Sh24ProductModel> products;

    public int getResults() {
        return results;
    }

    public String getMediaBase() {
        return mediaBase;
    }

    public List<Sh24ProductModel> getProducts() {
        return products;
    }
}
