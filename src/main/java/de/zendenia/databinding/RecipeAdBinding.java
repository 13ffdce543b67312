/*
 * Superclass for a layout binding that exposes a single ad banner view.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.ad.banner.AdBannerView;

public abstract class RecipeAdBinding extends ViewDataBinding {
  public final AdBannerView banner;

  protected RecipeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }
}
