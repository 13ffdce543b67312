/*
 * Gives typed access to the views of the my_subscription_activity layout, a RecyclerView and a
 * Toolbar, and holds the screen's view model as the binding variable. Callers get an instance
 * through inflate, which passes the layout resource to the data binding library. The library
 * builds the concrete subclass, whose constructor hands the located views up to the protected
 * constructor here. That subclass also implements setViewModel, the only writer of mViewModel.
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

public abstract class MySubscriptionActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView subscription_list;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Null until setViewModel is called; getViewModel returns the last value set, null included.
   */
  @Bindable
  protected de.zendenia.tellero.app.screen.mysubscription.MySubscriptionViewModel mViewModel;

  protected MySubscriptionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView subscription_list, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscription_list = subscription_list;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.mysubscription.MySubscriptionViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.mysubscription.MySubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MySubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent registered, or null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MySubscriptionActivityBinding>inflateInternal(inflater, de.zendenia.R.layout.my_subscription_activity, root, attachToRoot, component);
  }
}
