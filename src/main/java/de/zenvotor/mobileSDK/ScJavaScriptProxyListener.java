/*
 * Callbacks the JavaScript bridge forwards from the ad page, one per bridge method, including
 * parsed ad events.
 */
package de.zenvotor.mobileSDK;

interface ScJavaScriptProxyListener {
    void onCappedCallback();
    void onStartCallback();
    void onEndCallback();
    void onClickThruCallback(String clickthruURL, boolean playing);
    void onEventCallback(ScAdInfo scAdInfo);
    void onPrefetchCompleteCallback();
}
