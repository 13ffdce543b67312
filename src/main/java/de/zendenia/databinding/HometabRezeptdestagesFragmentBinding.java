/*
 * Declares the typed handle for the hometab_rezeptdestages_fragment layout, with a RecyclerView
 * field named list and a HomeTabRezeptDesTagesViewModel slot. inflate builds an instance, and the
 * subclass implements setViewModel.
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

public abstract class HometabRezeptdestagesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @Bindable
  protected de.zendenia.tellero.app.screen.hometabs.recipesoftheday.HomeTabRezeptDesTagesViewModel mViewModel;

  protected HometabRezeptdestagesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.hometabs.recipesoftheday.HomeTabRezeptDesTagesViewModel viewModel);

  /**
   * Returns the model that was last set, or null before any has been set.
   */
  @Nullable
  public de.zendenia.tellero.app.screen.hometabs.recipesoftheday.HomeTabRezeptDesTagesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static HometabRezeptdestagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and returns its binding; with attachToRoot true the tree is also added to
   * root.
   */
  @NonNull
  @Deprecated
  public static HometabRezeptdestagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HometabRezeptdestagesFragmentBinding>inflateInternal(inflater, de.zendenia.R.layout.hometab_rezeptdestages_fragment, root, attachToRoot, component);
  }
}
