/*
 * Gives typed access to the similarRecipesList RecyclerView and the toolbar of the
 * similar_recipe_activity layout, and holds the SimilarRecipesViewModel bound to that screen. The
 * two inflate overloads end in ViewDataBinding.inflateInternal. The concrete setViewModel stores
 * the model in mViewModel, which getViewModel returns as is, null included.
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

public abstract class SimilarRecipeActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView similarRecipesList;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Written only through the subclass's setViewModel. It stays null until that method runs.
   */
  @Bindable
  protected de.zendenia.tellero.app.screen.rezeptdetail.ui.similar.SimilarRecipesViewModel mViewModel;

  protected SimilarRecipeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView similarRecipesList, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.similarRecipesList = similarRecipesList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.rezeptdetail.ui.similar.SimilarRecipesViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.rezeptdetail.ui.similar.SimilarRecipesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SimilarRecipeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), so callers do not need the deprecated
    // overload that takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimilarRecipeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates similar_recipe_activity under root, attaching it only when attachToRoot is true,
    // and returns the matching binding.
    return ViewDataBinding.<SimilarRecipeActivityBinding>inflateInternal(inflater, de.zendenia.R.layout.similar_recipe_activity, root, attachToRoot, component);
  }
}
