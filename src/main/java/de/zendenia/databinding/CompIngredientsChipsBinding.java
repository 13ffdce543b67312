/*
 * Abstract binding for the comp_ingredients_chips layout that exposes its ChipGroup as chips and
 * holds an IngredientsChipsViewModel. A subclass supplies setViewModel. The inflate methods create
 * instances through ViewDataBinding.inflateInternal, and the shorter one uses DataBindingUtil's
 * default component.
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

public abstract class CompIngredientsChipsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.chip.ChipGroup chips;

  @Bindable
  protected de.zendenia.tellero.app.screen.zutatensuche.IngredientsChipsViewModel mViewModel;

  /**
   * Stores the ChipGroup found by the subclass; the field is final, so it cannot be replaced
   * later.
   */
  protected CompIngredientsChipsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.chip.ChipGroup chips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chips = chips;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.zutatensuche.IngredientsChipsViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.zutatensuche.IngredientsChipsViewModel getViewModel() {
    // Returns the last view model passed to setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static CompIngredientsChipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompIngredientsChipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompIngredientsChipsBinding>inflateInternal(inflater, de.zendenia.R.layout.comp_ingredients_chips, root, attachToRoot, component);
  }
}
