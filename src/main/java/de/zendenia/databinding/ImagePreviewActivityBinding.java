/*
 * Base type for the image_preview_activity layout. It holds the preview ImageView, two
 * ImageButtons and a bindable view model that subclasses store through setViewModel. The inflate
 * pair builds the layout via the data binding library, and the shorter form supplies the default
 * binding component.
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

public abstract class ImagePreviewActivityBinding extends ViewDataBinding {
  /**
   * The three view fields are final and set once in the constructor, so they refer to the same
   * inflated views for the binding's whole lifetime.
   */
  @NonNull
  public final android.widget.ImageView recipeImagePreview;

  @NonNull
  public final android.widget.ImageButton recipeImagePreviewAcceptButton;

  @NonNull
  public final android.widget.ImageButton recipeImagePreviewDiscardButton;

  /**
   * getViewModel returns whatever setViewModel stored last, null included.
   */
  @Bindable
  protected de.zendenia.tellero.app.screen.recipeimage.gallery.ImagePreviewViewModel mViewModel;

  /**
   * The two ImageButtons share one type, so a subclass that swaps their arguments would still
   * compile but would bind the wrong button to each field.
   */
  protected ImagePreviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView recipeImagePreview, android.widget.ImageButton recipeImagePreviewAcceptButton, android.widget.ImageButton recipeImagePreviewDiscardButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipeImagePreview = recipeImagePreview;
    this.recipeImagePreviewAcceptButton = recipeImagePreviewAcceptButton;
    this.recipeImagePreviewDiscardButton = recipeImagePreviewDiscardButton;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.recipeimage.gallery.ImagePreviewViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.recipeimage.gallery.ImagePreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ImagePreviewActivityBinding>inflateInternal(inflater, de.zendenia.R.layout.image_preview_activity, root, attachToRoot, component);
  }
}
