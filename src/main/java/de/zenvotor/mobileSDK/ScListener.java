// Stand-in for the display-ad SDK's listener (de.zenvotor.mobileSDK, missing from the tree; kept
// here beside ScAdView because it names that tree class): the callbacks ScAdView makes.
package de.zenvotor.mobileSDK;

public interface ScListener {
    void onPrefetchComplete(ScAdView scAdView);

    void onStartCallback(ScAdView scAdView);

    void onCappedCallback(ScAdView scAdView);

    void onEndCallback(ScAdView scAdView);

    /** @return true when the listener handled the click-through itself */
    boolean onClickThru(ScAdView scAdView, String url);

    void onEventCallback(ScAdView scAdView, ScAdInfo scAdInfo);
}
