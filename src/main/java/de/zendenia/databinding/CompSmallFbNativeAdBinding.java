/*
 * Abstract binding base for a small native-ad layout. It holds public final references to its
 * views and a protected FbNativeAdViewModel that subclasses fill in. The constructor does no view
 * lookups: it passes the component, root and observable-field count to ViewDataBinding and stores
 * the views it is given, which subclasses must have resolved already.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;
import com.google.android.material.button.MaterialButton;

import de.zendenia.tellero.app.ad.fb.FbNativeAdViewModel;
import de.zendenia.tellero.app.views.FixedAspectRelativeLayout;

public abstract class CompSmallFbNativeAdBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setViewModel assigns it.
     */
    protected FbNativeAdViewModel mViewModel;
    public final TextView adBannerDebugText;
    public final MaterialButton nativeAdCallToAction;
    public final FixedAspectRelativeLayout nativeAdContainer;
    public final MediaView nativeAdMedia;
    public final RelativeLayout nativeAdRoot;
    public final TextView nativeAdTitle;
    protected CompSmallFbNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView adBannerDebugText
        , MaterialButton nativeAdCallToAction
        , FixedAspectRelativeLayout nativeAdContainer
        , MediaView nativeAdMedia
        , RelativeLayout nativeAdRoot
        , TextView nativeAdTitle
    ) {
        // _localFieldCount sets how many observable slots the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.adBannerDebugText = adBannerDebugText;
        this.nativeAdCallToAction = nativeAdCallToAction;
        this.nativeAdContainer = nativeAdContainer;
        this.nativeAdMedia = nativeAdMedia;
        this.nativeAdRoot = nativeAdRoot;
        this.nativeAdTitle = nativeAdTitle;
    }

}
