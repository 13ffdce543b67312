/*
 * Declares the views of the large native ad layout and the view model slot for its bindings. These
 * are a debug text line, call-to-action and title texts, the fixed-aspect container with its media
 * view, and the root layout. The subclass constructor passes all of them in once.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;

import de.zendenia.tellero.app.ad.fb.FbNativeAdViewModel;
import de.zendenia.tellero.app.views.FixedAspectRelativeLayout;

public abstract class CompLargeFbNativeAdBinding extends ViewDataBinding {
  public final TextView adBannerDebugText;

  public final TextView nativeAdCallToAction;

  public final FixedAspectRelativeLayout nativeAdContainer;

  public final MediaView nativeAdMedia;

  public final RelativeLayout nativeAdRoot;

  public final TextView nativeAdTitle;

  /**
   * Read by executeBindings to set the debug text and its visibility.
   */
  protected FbNativeAdViewModel mViewModel;

  protected CompLargeFbNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adBannerDebugText, TextView nativeAdCallToAction,
      FixedAspectRelativeLayout nativeAdContainer, MediaView nativeAdMedia, RelativeLayout nativeAdRoot,
      TextView nativeAdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerDebugText = adBannerDebugText;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdRoot = nativeAdRoot;
    this.nativeAdTitle = nativeAdTitle;
  }
}
