/*
 * Base type for the how_to_video_tile layout. It holds the tile container, the image view and the
 * title view, and keeps a bindable display model. Subclasses must implement setDisplayModel so
 * that it stores the model and schedules a rebind. The static inflate methods hand the layout
 * resource to the data binding library and return the resulting binding.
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

public abstract class HowToVideoTileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout tile;

  @NonNull
  public final android.widget.ImageView videoImage;

  @NonNull
  public final android.widget.TextView videoTitle;

  /**
   * Filled only through setDisplayModel. getDisplayModel returns it as last set, null included.
   */
  @Bindable
  protected de.zendenia.tellero.app.screen.rezeptdetail.ui.howTo.HowToVideoTileDisplayModel mDisplayModel;

  /**
   * Stores the views exactly as passed; the subclass decides which found view goes to which
   * parameter.
   */
  protected HowToVideoTileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout tile, android.widget.ImageView videoImage, android.widget.TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tile = tile;
    this.videoImage = videoImage;
    this.videoTitle = videoTitle;
  }

  public abstract void setDisplayModel(@Nullable de.zendenia.tellero.app.screen.rezeptdetail.ui.howTo.HowToVideoTileDisplayModel displayModel);

  @Nullable
  public de.zendenia.tellero.app.screen.rezeptdetail.ui.howTo.HowToVideoTileDisplayModel getDisplayModel() {
    return mDisplayModel;
  }

  @NonNull
  public static HowToVideoTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component, so the caller does not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HowToVideoTileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates how_to_video_tile. root and attachToRoot behave as they do for LayoutInflater.
    return ViewDataBinding.<HowToVideoTileBinding>inflateInternal(inflater, de.zendenia.R.layout.how_to_video_tile, root, attachToRoot, component);
  }
}
