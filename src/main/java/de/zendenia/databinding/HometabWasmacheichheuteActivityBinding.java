/*
 * Declares the typed handle for the hometab_wasmacheichheute_activity layout, holding a Toolbar, a
 * RecyclerView and a WasMacheIchHeuteViewModel slot. Callers inflate it and then set a model
 * through setViewModel. A subclass implements setViewModel and decides how the model reaches the
 * views.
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

public abstract class HometabWasmacheichheuteActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView wasMacheIchHeuteList;

  @Bindable
  protected de.zendenia.tellero.app.screen.wasmachichheute.WasMacheIchHeuteViewModel mViewModel;

  /**
   * Both views are handed in by the subclass and held in final fields, so they stay the same for
   * the life of the binding.
   */
  protected HometabWasmacheichheuteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar toolbar, androidx.recyclerview.widget.RecyclerView wasMacheIchHeuteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.wasMacheIchHeuteList = wasMacheIchHeuteList;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.wasmachichheute.WasMacheIchHeuteViewModel viewModel);

  /**
   * Returns the model that was last set, or null before any has been set.
   */
  @Nullable
  public de.zendenia.tellero.app.screen.wasmachichheute.WasMacheIchHeuteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static HometabWasmacheichheuteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the activity layout and returns its binding; with attachToRoot true the tree is also
   * added to root.
   */
  @NonNull
  @Deprecated
  public static HometabWasmacheichheuteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HometabWasmacheichheuteActivityBinding>inflateInternal(inflater, de.zendenia.R.layout.hometab_wasmacheichheute_activity, root, attachToRoot, component);
  }
}
