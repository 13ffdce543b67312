/*
 * Gives typed access to the nav_drawer_fragment layout: a NavigationView and two MaterialButtons,
 * plus the drawer view model held as the binding variable. inflate hands the layout resource to
 * the data binding library, which builds the concrete subclass. That subclass fills the view
 * fields through the protected constructor and implements setViewModel, which is how the buttons
 * get their click commands.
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

public abstract class NavDrawerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.navigation.NavigationView navView;

  @NonNull
  public final com.google.android.material.button.MaterialButton proShopButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton userButton;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null before then.
   */
  @Bindable
  protected de.zendenia.tellero.app.navigation.NavDrawerViewModel mViewModel;

  protected NavDrawerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.navigation.NavigationView navView, com.google.android.material.button.MaterialButton proShopButton, com.google.android.material.button.MaterialButton userButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navView = navView;
    this.proShopButton = proShopButton;
    this.userButton = userButton;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.navigation.NavDrawerViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.navigation.NavDrawerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NavDrawerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back on the component registered with DataBindingUtil.setDefaultComponent, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavDrawerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NavDrawerFragmentBinding>inflateInternal(inflater, de.zendenia.R.layout.nav_drawer_fragment, root, attachToRoot, component);
  }
}
