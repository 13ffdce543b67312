/*
 * Common base of the ad models, holding the target URL; the protected no-arg constructor leaves it
 * null for subclasses.
 */
package de.tellero.api.model.inspiration;

public class BaseAd {

    String targetUrl;

    public BaseAd(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    protected BaseAd() {
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
