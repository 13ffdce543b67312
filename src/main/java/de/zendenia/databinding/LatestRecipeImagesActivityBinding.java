/*
 * Declares the binding type for the latest_recipe_images_activity layout. It holds the
 * RecyclerView and Toolbar found in the inflated layout, along with the view model set on it. The
 * static inflate methods build an instance through ViewDataBinding.inflateInternal. setViewModel
 * is left abstract so a subclass can store the model and schedule a rebind, while getViewModel
 * only reads the protected field that subclass writes.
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

public abstract class LatestRecipeImagesActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView latest_recipe_images_list;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected de.zendenia.tellero.app.screen.latestrecipeimages.LatestRecipeImagesViewModel mViewModel;

  /**
   * Stores views the subclass has already cast from its binding array, list first and toolbar
   * second. _localFieldCount passes straight to ViewDataBinding and tells it how many observables
   * the subclass watches.
   */
  protected LatestRecipeImagesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView latest_recipe_images_list, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.latest_recipe_images_list = latest_recipe_images_list;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model in mViewModel, so getViewModel returns null until this is
   * called.
   */
  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.latestrecipeimages.LatestRecipeImagesViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.latestrecipeimages.LatestRecipeImagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LatestRecipeImagesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LatestRecipeImagesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the view is not added to root.
    return ViewDataBinding.<LatestRecipeImagesActivityBinding>inflateInternal(inflater, de.zendenia.R.layout.latest_recipe_images_activity, root, attachToRoot, component);
  }
}
