/*
 * Exposes the refresh button of the comp_refresh_button layout and a nullable
 * RefreshButtonDisplayModel, the one variable a subclass binds into that button. inflate creates
 * the binding from the layout resource. setDisplayModel is abstract, and getDisplayModel returns
 * whatever that implementation last stored in mDisplayModel.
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

public abstract class CompRefreshButtonBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton refreshButton;

  /**
   * Null until a subclass setter assigns it; CompRefreshButtonBindingImpl treats null as no title
   * and no click action.
   */
  @Bindable
  protected de.zendenia.tellero.app.views.button.refresh.RefreshButtonDisplayModel mDisplayModel;

  protected CompRefreshButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton refreshButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshButton = refreshButton;
  }

  public abstract void setDisplayModel(@Nullable de.zendenia.tellero.app.views.button.refresh.RefreshButtonDisplayModel displayModel);

  @Nullable
  public de.zendenia.tellero.app.views.button.refresh.RefreshButtonDisplayModel getDisplayModel() {
    return mDisplayModel;
  }

  @NonNull
  public static CompRefreshButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate, but with an explicit component; both end in
   * inflateInternal with comp_refresh_button.
   */
  @NonNull
  @Deprecated
  public static CompRefreshButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompRefreshButtonBinding>inflateInternal(inflater, de.zendenia.R.layout.comp_refresh_button, root, attachToRoot, component);
  }
}
