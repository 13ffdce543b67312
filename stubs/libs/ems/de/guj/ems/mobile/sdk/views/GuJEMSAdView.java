// Stand-in for the EMS mobile ad SDK's banner view (de.guj.ems.mobile.sdk; not served). No ad server
// is reached, so every load ends without fill and the empty listener hears so; the view stays
// empty and has no ad size.
package de.guj.ems.mobile.sdk.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;

import de.guj.ems.mobile.sdk.controllers.IOnAdEmptyListener;
import de.guj.ems.mobile.sdk.controllers.IOnAdErrorListener;
import de.guj.ems.mobile.sdk.controllers.IOnAdSuccessListener;
import de.guj.ems.mobile.sdk.controllers.adserver.DFPSettingsAdapter;
import de.guj.ems.mobile.sdk.util.SdkUtil;

import java.util.HashMap;
import java.util.Map;

public class GuJEMSAdView extends FrameLayout {
    private final DFPSettingsAdapter settings = new DFPSettingsAdapter();
    private final Map<String, Object> customParams = new HashMap<>();
    private final String[] keywords;
    private final String[] negativeKeywords;
    private final int layoutResId;
    private String adUnitId;
    private int position;
    private String emsZoneId;
    private boolean noDestroyOnDetach;
    private AdSize adSize;
    private IOnAdEmptyListener emptyListener;
    private IOnAdErrorListener errorListener;
    private IOnAdSuccessListener successListener;

    public GuJEMSAdView(Context context, Map<String, ?> customParams, String[] keywords, String[] negativeKeywords,
            int layoutResId, boolean load) {
        super(context);
        SdkUtil.setContext(context);
        if (customParams != null) {
            this.customParams.putAll(customParams);
        }
        this.keywords = keywords;
        this.negativeKeywords = negativeKeywords;
        this.layoutResId = layoutResId;
        if (load) {
            load();
        }
    }

    public DFPSettingsAdapter getSettings() {
        return settings;
    }

    public void setNoBillboard(boolean value) {
        settings.setNoBillboard(value);
    }

    public void setNoDesktopBillboard(boolean value) {
        settings.setNoDesktopBillboard(value);
    }

    public void setNoRectangle(boolean value) {
        settings.setNoRectangle(value);
    }

    public void setNoLeaderboard(boolean value) {
        settings.setNoLeaderboard(value);
    }

    public void setNoThreeToOne(boolean value) {
        settings.setNoThreeToOne(value);
    }

    public void setAdUnitId(String adUnitId, int position) {
        this.adUnitId = adUnitId;
        this.position = position;
    }

    public void setEmsZoneId(String emsZoneId) {
        this.emsZoneId = emsZoneId;
    }

    public void setOnAdEmptyListener(IOnAdEmptyListener listener) {
        emptyListener = listener;
    }

    public void setOnAdErrorListener(IOnAdErrorListener listener) {
        errorListener = listener;
    }

    public void setOnAdSuccessListener(IOnAdSuccessListener listener) {
        successListener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            IOnAdEmptyListener listener = emptyListener;
            if (listener != null) {
                listener.onAdEmpty();
            }
        });
    }

    /** The size of the loaded ad, or null while none is loaded. */
    public AdSize getAdSize() {
        return adSize;
    }

    public void setNoDestroyOnDetach(boolean noDestroyOnDetach) {
        this.noDestroyOnDetach = noDestroyOnDetach;
    }

    public void makeAdVisibile() {
        setVisibility(View.VISIBLE);
    }
}
