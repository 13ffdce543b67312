/*
 * Declares the abstract binding for the privacy settings screen. It keeps the six toggle switches
 * and the web view resolved from the layout, plus a view-model slot that a subclass fills and
 * binds.
 */
package de.zendenia.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.settings.privacy.PrivacySettingsViewModel;

public abstract class PrivacySettingsActivityBinding extends ViewDataBinding {
    @NonNull
    public final Switch cbFacebookAnalytics;
    @NonNull
    public final Switch cbFacebookAudienceNetwork;
    @NonNull
    public final Switch cbFirebaseAnalytics;
    @NonNull
    public final Switch cbPersonalizedAds;
    @NonNull
    public final Switch cbPrefAllowSzm;
    @NonNull
    public final Switch cbPrefAllowWebtrekk;
    @NonNull
    public final WebView webview;
    /**
     * Null until a view model is set. It is protected so that a subclass can store and read it
     * when binding.
     */
    @Nullable
    protected PrivacySettingsViewModel mViewModel;

    /**
     * The views come in already resolved and are each assigned once. _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass may register.
     */
    protected PrivacySettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Switch cbFacebookAnalytics
            , Switch cbFacebookAudienceNetwork
            , Switch cbFirebaseAnalytics
            , Switch cbPersonalizedAds
            , Switch cbPrefAllowSzm
            , Switch cbPrefAllowWebtrekk
            , WebView webview
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbFacebookAnalytics = cbFacebookAnalytics;
        this.cbFacebookAudienceNetwork = cbFacebookAudienceNetwork;
        this.cbFirebaseAnalytics = cbFirebaseAnalytics;
        this.cbPersonalizedAds = cbPersonalizedAds;
        this.cbPrefAllowSzm = cbPrefAllowSzm;
        this.cbPrefAllowWebtrekk = cbPrefAllowWebtrekk;
        this.webview = webview;
    }

}
