/*
 * Abstract binding for the subscription status layout: it holds the bindable display model and
 * offers inflate helpers, while the concrete subclass implements setDisplayModel and the view
 * updates.
 */
package de.zendenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;
import de.zendenia.tellero.app.screen.mysubscription.SubscriptionStatusDisplayModel;

public abstract class SubscriptionStatusViewBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected SubscriptionStatusDisplayModel mDisplayModel;

  protected SubscriptionStatusViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDisplayModel(
      @Nullable SubscriptionStatusDisplayModel DisplayModel);

  /**
   * Inflates R.layout.subscription_status_view with the default binding component; when
   * attachToRoot is true the new view is added to root.
   */
  public static SubscriptionStatusViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static SubscriptionStatusViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<SubscriptionStatusViewBinding>inflateInternal(inflater, R.layout.subscription_status_view, root, attachToRoot, component);
  }

  /**
   * Returns the model last set through setDisplayModel, or null before any has been set.
   */
  @Nullable
  public SubscriptionStatusDisplayModel getDisplayModel() {
      return mDisplayModel;
  }
}
