/*
 * Abstract binding for the comp_four_tile_view layout that exposes its RecyclerView as the public
 * list field and holds a FourTileViewModel. Callers create it through either inflate method, and
 * both end in ViewDataBinding.inflateInternal. A subclass implements setViewModel.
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

public abstract class CompFourTileViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @Bindable
  protected de.zendenia.tellero.app.views.fourtile.FourTileViewModel mViewModel;

  /**
   * The root view and local field count go to ViewDataBinding; the RecyclerView arrives already
   * located by the subclass.
   */
  protected CompFourTileViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.views.fourtile.FourTileViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.views.fourtile.FourTileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CompFourTileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompFourTileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompFourTileViewBinding>inflateInternal(inflater, de.zendenia.R.layout.comp_four_tile_view, root, attachToRoot, component);
  }
}
