/*
 * Models the entries of the shop list as subclasses of one abstract base: an error with an int
 * code, an offline notice, a purchasable Product, a Sale that is a Product with promotion info,
 * and an active subscription named by its product id. The base declares no members, so code
 * holding the base type must tell the cases apart by their class. Product keeps its data in public
 * fields with matching getters, while the other cases have no setters and take their values only
 * in their constructors.
 */
package de.zendenia.tellero.app.screen.shop.items;

import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.pro.ProSalePromoInfo;
import de.zendenia.tellero.app.pro.ProShopOfflineInfo;

/**
 * The kinds of entry the shop list can hold. Product, Sale and ActiveAbo each feed their own item
 * view through update().
 */
public abstract class ShopItemProductDisplayModel {

    public static class ShopError extends ShopItemProductDisplayModel {

        private final int errorCode;

        public ShopError(int errorCode) {
            this.errorCode = errorCode;
        }

        public int getErrorCode() {
            return errorCode;
        }
    }

    /**
     * The fields are public and not final, so callers can change them after construction, and the
     * getters return whatever they hold at the time.
     */
    public static class Product extends ShopItemProductDisplayModel {
        /**
         * Stored from the relevantPackage argument; Product has no getter for it.
         */
        public com.revenuecat.purchases.Package revenueCatPackage;
        public String productId;
        public String name;
        public Origin origin;
        public String text;
        public String buttonText;
        public String highlightedText;

        public Product(String productId,
                       String name,
                       String text,
                       String buttonText,
                       String highlightedText,
                       Origin origin,
                       com.revenuecat.purchases.Package relevantPackage) {
            this.productId = productId;
            this.name = name;
            this.text = text;
            this.buttonText = buttonText;
            this.highlightedText = highlightedText;
            this.origin = origin;
            this.revenueCatPackage = relevantPackage;
        }

        public String getProductId() {
            return productId;
        }

        public String getName() {
            return name;
        }

        public String getText() {
            return text;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getHighlightedText() {
            return highlightedText;
        }

        public Origin getOrigin() {
            return origin;
        }

        /**
         * True only for non-null, non-empty text: null or an empty string gives false, and a
         * string of spaces still gives true.
         */
        public boolean isHighlighted() {
            return highlightedText != null && !highlightedText.isEmpty();
        }
    }

    /**
     * A product offered in a sale; promoInfo holds the sale's end, which the sale item view counts
     * down to.
     */
    public static class Sale extends Product {

        private final ProSalePromoInfo promoInfo;

        /**
         * Takes Product's arguments plus promoInfo, so any code that accepts a Product, such as
         * ShopItemProductViewModel.update, also accepts a Sale.
         */
        public Sale(String productId,
                    String name,
                    String text,
                    String buttonText,
                    String highlightedText,
                    Origin origin,
                    com.revenuecat.purchases.Package relevantPackage,
                    ProSalePromoInfo promoInfo) {
            super(productId, name, text, buttonText, highlightedText, origin, relevantPackage);
            this.promoInfo = promoInfo;
        }

        public ProSalePromoInfo getPromoInfo() {
            return promoInfo;
        }
    }

    public static class ShopOffline extends ShopItemProductDisplayModel {

        private final ProShopOfflineInfo proShopOfflineInfo;

        public ShopOffline(ProShopOfflineInfo proShopOfflineInfo) {
            this.proShopOfflineInfo = proShopOfflineInfo;
        }

        public ProShopOfflineInfo getProShopOfflineInfo() {
            return proShopOfflineInfo;
        }
    }

    /**
     * Holds only the product id of the running subscription, which ShopItemActiveAboViewModel
     * places in its Play Store link as the sku.
     */
    public static class ActiveAbo extends ShopItemProductDisplayModel {

        private String activeProductId;

        public ActiveAbo(String activeProductId) {
            this.activeProductId = activeProductId;
        }

        public String getActiveProductId() {
            return activeProductId;
        }
    }

}
