/*
 * Abstract binding for the comp_ingredients_search_empty_state layout that exposes one ImageView
 * as image and holds an IngredientsSearchEmptyStateViewModel marked @Bindable. setViewModel is
 * left to a subclass. Both inflate methods end in ViewDataBinding.inflateInternal with this layout
 * id, and the three-argument form fills in DataBindingUtil's default component.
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

public abstract class CompIngredientsSearchEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  @Bindable
  protected de.zendenia.tellero.app.screen.zutatensuche.IngredientsSearchEmptyStateViewModel mViewModel;

  /**
   * The ImageView is supplied by the subclass after view mapping and is stored once.
   */
  protected CompIngredientsSearchEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.zutatensuche.IngredientsSearchEmptyStateViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.zutatensuche.IngredientsSearchEmptyStateViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static CompIngredientsSearchEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompIngredientsSearchEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompIngredientsSearchEmptyStateBinding>inflateInternal(inflater, de.zendenia.R.layout.comp_ingredients_search_empty_state, root, attachToRoot, component);
  }
}
