/*
 * Base type for the image_gallery_activity layout. It exposes the gallery RecyclerView and a
 * Toolbar and holds a bindable view model. Subclasses implement setViewModel to store the model
 * and schedule a rebind. The inflate pair builds the layout through the data binding library.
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

public abstract class ImageGalleryActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView gallery;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Set only through setViewModel. getViewModel returns the last value, which may be null.
   */
  @Bindable
  protected de.zendenia.tellero.app.screen.recipeimage.gallery.ImageGalleryViewModel mViewModel;

  /**
   * localFieldCount is passed on to the library base and gives the number of observable slots a
   * subclass may register.
   */
  protected ImageGalleryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView gallery, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gallery = gallery;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.recipeimage.gallery.ImageGalleryViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.recipeimage.gallery.ImageGalleryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ImageGalleryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageGalleryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageGalleryActivityBinding>inflateInternal(inflater, de.zendenia.R.layout.image_gallery_activity, root, attachToRoot, component);
  }
}
