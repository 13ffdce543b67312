/*
 * Abstract binding for the comp_new_recipes_images layout that holds a
 * NeueRezeptBilderTeaserViewModel and exposes nine views: a FixedAspectRelativeLayout container,
 * six ImageViews img1 to img6, and two TextViews, moreButton and title. A subclass implements
 * setViewModel and fills the view fields through the constructor. Callers obtain instances from
 * the inflate methods, which end in ViewDataBinding.inflateInternal.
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

public abstract class CompNewRecipesImagesBinding extends ViewDataBinding {
  @NonNull
  public final de.zendenia.tellero.app.views.FixedAspectRelativeLayout imageContainer;

  @NonNull
  public final android.widget.ImageView img1;

  @NonNull
  public final android.widget.ImageView img2;

  @NonNull
  public final android.widget.ImageView img3;

  @NonNull
  public final android.widget.ImageView img4;

  @NonNull
  public final android.widget.ImageView img5;

  @NonNull
  public final android.widget.ImageView img6;

  @NonNull
  public final android.widget.TextView moreButton;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected de.zendenia.tellero.app.screen.hometabs.aktuell.NeueRezeptBilderTeaserViewModel mViewModel;

  /**
   * The six ImageView parameters share one type, as do the two TextViews, so argument order alone
   * decides which view lands in img1 to img6 or in moreButton and title; a swap compiles without
   * error.
   */
  protected CompNewRecipesImagesBinding(Object _bindingComponent, View _root, int _localFieldCount, de.zendenia.tellero.app.views.FixedAspectRelativeLayout imageContainer, android.widget.ImageView img1, android.widget.ImageView img2, android.widget.ImageView img3, android.widget.ImageView img4, android.widget.ImageView img5, android.widget.ImageView img6, android.widget.TextView moreButton, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.moreButton = moreButton;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.hometabs.aktuell.NeueRezeptBilderTeaserViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.hometabs.aktuell.NeueRezeptBilderTeaserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CompNewRecipesImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingUtil component is used when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompNewRecipesImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the returned binding type for this layout id; root may be null.
    return ViewDataBinding.<CompNewRecipesImagesBinding>inflateInternal(inflater, de.zendenia.R.layout.comp_new_recipes_images, root, attachToRoot, component);
  }
}
