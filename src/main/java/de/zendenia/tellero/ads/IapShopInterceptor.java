/*
 * Replaces one fixed article URL with the app's in-app shop link; any other URL, null included, is
 * returned unchanged.
 */
package de.zendenia.tellero.ads;

public class IapShopInterceptor {

    public static String intercept(final String url) {
        if ("http://www.recipe-portal.example/magazin/artikel/4164,0/App/Nie-wieder-Bannerwerbung.html".equals(url)) {
            return "tellero://iabshop";
        } else {
            return url;
        }
    }
}
