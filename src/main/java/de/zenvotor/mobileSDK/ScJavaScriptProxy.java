/*
 * Bridges calls from the page's JavaScript, through methods marked @JavascriptInterface, to the
 * registered listeners. Each callback is fanned out to every listener in registration order. Event
 * payloads are parsed into ScAdInfo before delivery. The environment queries answer directly from
 * the Android context.
 */
package de.zenvotor.mobileSDK;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;
import android.webkit.JavascriptInterface;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Class for the communication between Js and Java world.
 */
class ScJavaScriptProxy {
    private static String TAG = "ScJavaScriptProxy";

    /**
     * Holds listeners in registration order. addListener skips any listener already present by
     * equals, so each one is notified once per callback.
     */
    private final ArrayList<ScJavaScriptProxyListener> listeners = new ArrayList<>();
    private Context context;

    ScJavaScriptProxy(Context context) {
        this.context = context;
    }

    void addListener(ScJavaScriptProxyListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @JavascriptInterface
    public boolean isWifiOn() {
        // The Wi-Fi service is looked up from the application context rather than the stored
        // context.
        Context appContext = context.getApplicationContext();

        WifiManager wifiManager = (WifiManager)
                appContext.getSystemService(Context.WIFI_SERVICE);

        // Reports false when no WifiManager is available. This reflects only whether Wi-Fi is
        // switched on, not whether it is connected.
        return (wifiManager != null && wifiManager.isWifiEnabled());

    }

    @JavascriptInterface
    public String getPackageName() {
        return context.getPackageName();
    }

    @JavascriptInterface
    public void onStartCallback() {
        for (ScJavaScriptProxyListener listener : listeners) {
            listener.onStartCallback();
        }
    }

    @JavascriptInterface
    public void onEndCallback() {
        for (ScJavaScriptProxyListener listener : listeners) {
            listener.onEndCallback();
        }
    }

    @JavascriptInterface
    public void onCappedCallback() {
        for (ScJavaScriptProxyListener listener : listeners) {
            listener.onCappedCallback();
        }
    }

    @JavascriptInterface
    public void onPrefetchCompleteCallback() {
        for (ScJavaScriptProxyListener listener : listeners) {
            listener.onPrefetchCompleteCallback();
        }
    }

    /**
     * The payload is parsed once and the same ScAdInfo is passed to every listener. On a
     * JSONException the event is logged and no listener is called.
     */
    @JavascriptInterface
    public void onEventCallback(String eventRawData) {
        try {
            ScAdInfo adInfo = new ScAdInfo(eventRawData);
            for (ScJavaScriptProxyListener listener : listeners) {
                listener.onEventCallback(adInfo);
            }
        } catch (JSONException e) {
            Log.w(TAG, "could not create ScAdInfo from \"" + eventRawData + "\" because of " + e);
        }
    }

    @JavascriptInterface
    public void onClickThruCallback(String url, boolean extended) {
        for (ScJavaScriptProxyListener listener : listeners) {
            listener.onClickThruCallback(url, extended);
        }
    }
}
