/*
 * Identifies the ad-free subscription by its SKU; isAddFree is true only for a non-null, non-NONE
 * purchase with exactly that SKU.
 */
package de.zendenia.tellero.iab;

public class AdFreeAbo {

    public static final String SKU = "ck.abo.365.adfree.promo";


    public static boolean isAddFree(Purchase purchase) {

        if (purchase != null && purchase != Purchase.NONE && purchase.getSku().equals(SKU)) {
            return true;
        }

        return false;
    }
}
