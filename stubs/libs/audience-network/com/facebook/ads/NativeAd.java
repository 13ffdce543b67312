// Stand-in for the Audience Network SDK, 4.x API (audience-network-sdk; not served at 4.x): a
// native ad. No ad server is reached, so every load ends without fill and the listener hears so;
// an ad that never loaded has no texts.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;
    private final List<View> clickableViews = new ArrayList<>();
    private AdListener adListener;
    private String adTitle;
    private String adCallToAction;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    @Override
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getAdCallToAction() {
        return adCallToAction;
    }

    public void registerViewForInteraction(View view, List<View> clickableViews) {
        this.clickableViews.clear();
        this.clickableViews.addAll(clickableViews);
    }
}
