// Stand-in for the Audience Network SDK, 4.x API (audience-network-sdk; the served 5.x/6.x lack
// these members): an ad.
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
