/*
 * Abstract binding type for the magazine_teaser_tile_view layout, exposing its single button and
 * the view model behind it. The inflate methods build it from that layout. A subclass implements
 * setViewModel and writes mViewModel, which getViewModel returns.
 */
package de.zendenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MagazineTeaserTileViewBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton teaserTileCLickButton;

  @Bindable
  protected de.zendenia.tellero.app.screen.hometabs.tips.MagazineTeaserTileViewModel mViewModel;

  /**
   * Keeps the button the subclass cast from binding entry 1. The field count goes to
   * ViewDataBinding unchanged.
   */
  protected MagazineTeaserTileViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton teaserTileCLickButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teaserTileCLickButton = teaserTileCLickButton;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind that binds the
   * button's click to it.
   */
  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.hometabs.tips.MagazineTeaserTileViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.hometabs.tips.MagazineTeaserTileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MagazineTeaserTileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MagazineTeaserTileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is not given the view, and the caller adds it.
    return ViewDataBinding.<MagazineTeaserTileViewBinding>inflateInternal(inflater, de.zendenia.R.layout.magazine_teaser_tile_view, root, attachToRoot, component);
  }
}
