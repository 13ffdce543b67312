// Stand-in for the Audience Network SDK, 4.x API (audience-network-sdk; not served at 4.x): what an
// ad tells its listener.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onLoggingImpression(Ad ad);
}
