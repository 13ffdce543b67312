/*
 * Value object that names an interstitial request by ad unit and optional keywords, and turns that
 * pair into the string key used to match load results to requests.
 */
package de.zendenia.tellero.app.ad.interstitial;

public class InterstitialDisplayModel {
    String adUnit;
    String keywords;

    public InterstitialDisplayModel(String adUnit) {
        this.adUnit = adUnit;
    }

    public String getKeywords() {
        return keywords;
    }

    public InterstitialDisplayModel setKeywords(final String keywords) {
        this.keywords = keywords;
        return this;
    }

    public String asKey() {
        return toKey(adUnit, keywords);
    }

    public String getAdUnit() {
        return adUnit;
    }

    /**
     * Plain concatenation with null keywords treated as empty, e.g. toKey("u", "k") is "uk" and
     * toKey("u", null) is "u".
     */
    public static String toKey(final String adUnit, final String keywords) {
        return adUnit + (keywords == null ? "" : keywords);
    }
}
