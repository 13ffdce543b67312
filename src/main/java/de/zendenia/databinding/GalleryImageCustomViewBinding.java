/*
 * Declares the typed handle for the gallery_image_custom_view layout, with one ImageView field and
 * a GalleryImageDisplayModel slot. inflate is the entry point, and setDisplay is left to the
 * subclass, which refreshes the image.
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

public abstract class GalleryImageCustomViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  @Bindable
  protected de.zendenia.tellero.app.screen.recipeimage.gallery.GalleryImageDisplayModel mDisplay;

  protected GalleryImageCustomViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setDisplay(@Nullable de.zendenia.tellero.app.screen.recipeimage.gallery.GalleryImageDisplayModel display);

  /**
   * Returns the display model that was last set, or null until setDisplay is first called.
   */
  @Nullable
  public de.zendenia.tellero.app.screen.recipeimage.gallery.GalleryImageDisplayModel getDisplay() {
    return mDisplay;
  }

  @NonNull
  public static GalleryImageCustomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates gallery_image_custom_view and returns its binding; with attachToRoot true the tree is
   * also added to root.
   */
  @NonNull
  @Deprecated
  public static GalleryImageCustomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GalleryImageCustomViewBinding>inflateInternal(inflater, de.zendenia.R.layout.gallery_image_custom_view, root, attachToRoot, component);
  }
}
