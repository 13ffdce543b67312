/*
 * Declares typed handles to the cookbook category screen's views and a slot for its
 * CookbookCategoryViewModel, and leaves the binding logic to a concrete subclass. The static
 * inflate methods load the cookbook_category_activity layout through
 * ViewDataBinding.inflateInternal. That call builds the concrete binding, whose constructor fills
 * the six final view fields. Callers then supply the view model through setViewModel and can read
 * it back through getViewModel.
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

public abstract class CookbookCategoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton filterButton;

  @NonNull
  public final android.widget.TextView filterStringText;

  @NonNull
  public final de.zendenia.tellero.app.views.searchview.RxMaterialSearchView filterView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected de.zendenia.tellero.app.screen.cookbook.category.CookbookCategoryViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners on. The concrete binding passes 2, one for the title field and one for the filter
   * field.
   */
  protected CookbookCategoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton filterButton, android.widget.TextView filterStringText, de.zendenia.tellero.app.views.searchview.RxMaterialSearchView filterView, androidx.recyclerview.widget.RecyclerView list, android.widget.TextView titleText, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.filterStringText = filterStringText;
    this.filterView = filterView;
    this.list = list;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.cookbook.category.CookbookCategoryViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.cookbook.category.CookbookCategoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component, which is null unless one was installed
   * through DataBindingUtil.
   */
  @NonNull
  public static CookbookCategoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. With a null root, the layout
   * gets no parent layout params.
   */
  @NonNull
  @Deprecated
  public static CookbookCategoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CookbookCategoryActivityBinding>inflateInternal(inflater, de.zendenia.R.layout.cookbook_category_activity, root, attachToRoot, component);
  }
}
