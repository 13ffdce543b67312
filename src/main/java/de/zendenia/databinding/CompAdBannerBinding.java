/*
 * Declares the ad banner component's views (root layout, banner slot frame, a debug text and two
 * ad-free texts) and its AdBannerViewModel slot. Subclasses supply the mapped views to the
 * constructor and drive the model.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.ad.banner.AdBannerViewModel;

public abstract class CompAdBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView adBannerDebugText;

  @NonNull
  public final RelativeLayout adBannerRoot;

  @NonNull
  public final FrameLayout adBannerSlot;

  @NonNull
  public final TextView adFreeLegacyText;

  @NonNull
  public final TextView adFreePURText;

  /**
   * Stays null until a subclass assigns it; this class has no setter for it.
   */
  protected AdBannerViewModel mViewModel;

  protected CompAdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adBannerDebugText, RelativeLayout adBannerRoot, FrameLayout adBannerSlot,
      TextView adFreeLegacyText, TextView adFreePURText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerDebugText = adBannerDebugText;
    this.adBannerRoot = adBannerRoot;
    this.adBannerSlot = adBannerSlot;
    this.adFreeLegacyText = adFreeLegacyText;
    this.adFreePURText = adFreePURText;
  }
}
