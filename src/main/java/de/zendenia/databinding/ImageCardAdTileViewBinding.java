/*
 * Base type for the image_card_ad_tile_view layout, which exposes a single ImageView. It has two
 * bindable inputs: a display model and a view model. Each input has an abstract setter, which
 * subclasses implement to store the value and schedule a rebind, and a getter that returns the
 * last value set. inflate builds the layout through the data binding library and returns this
 * type.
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

public abstract class ImageCardAdTileViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  /**
   * Set through setDisplayModel and may stay null, for example when only the view model is
   * supplied.
   */
  @Bindable
  protected de.zendenia.tellero.app.screen.wasmachichheute.ImageCardAdDisplayModel mDisplayModel;

  /**
   * Set through setViewModel and may be null; getViewModel returns it unchanged.
   */
  @Bindable
  protected de.zendenia.tellero.app.screen.hometabs.wasmachichheute.ImageCardAdTileViewModel mViewModel;

  protected ImageCardAdTileViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setDisplayModel(@Nullable de.zendenia.tellero.app.screen.wasmachichheute.ImageCardAdDisplayModel displayModel);

  @Nullable
  public de.zendenia.tellero.app.screen.wasmachichheute.ImageCardAdDisplayModel getDisplayModel() {
    return mDisplayModel;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.hometabs.wasmachichheute.ImageCardAdTileViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.hometabs.wasmachichheute.ImageCardAdTileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ImageCardAdTileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The two-argument form fills in the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCardAdTileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates image_card_ad_tile_view with the given component. root and attachToRoot behave as
    // they do for LayoutInflater.
    return ViewDataBinding.<ImageCardAdTileViewBinding>inflateInternal(inflater, de.zendenia.R.layout.image_card_ad_tile_view, root, attachToRoot, component);
  }
}
