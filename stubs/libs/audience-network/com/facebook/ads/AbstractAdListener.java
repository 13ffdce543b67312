// Stand-in for the Audience Network SDK, 4.x API (audience-network-sdk; not served at 4.x): a
// listener that ignores what it is not told to handle.
package com.facebook.ads;

public abstract class AbstractAdListener implements AdListener {
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
