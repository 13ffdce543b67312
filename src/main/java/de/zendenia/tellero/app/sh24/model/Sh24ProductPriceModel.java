/*
 * Holds a product's price data: int amounts named in cents, a currency string, a priceFrom flag
 * and a reference price. The getters return the fields unchanged, and no formatting is done here.
 */
package de.zendenia.tellero.app.sh24.model;

public class Sh24ProductPriceModel {
    String currency;
    int priceInCents;
    int oldPriceInCents;
    int shippingInCents;
    ReferencePrice referencePrice;
    boolean priceFrom;

    public String getCurrency() {
        return currency;
    }

    public int getPriceInCents() {
        return priceInCents;
    }

    public int getOldPriceInCents() {
        return oldPriceInCents;
    }

    public int getShippingInCents() {
        return shippingInCents;
    }

    public ReferencePrice getReferencePrice() {
        return referencePrice;
    }

    public boolean isPriceFrom() {
        return priceFrom;
    }

    /**
     * A second price with its own cents amount, an int portion and a unit string. The enclosing
     * referencePrice field is null unless it is set.
     */
    public static class ReferencePrice {
        int priceInCents;
        int portion;
        String unit;

        public int getPriceInCents() {
            return priceInCents;
        }

        public int getPortion() {
            return portion;
        }

        public String getUnit() {
            return unit;
        }
    }
}
