/*
 * Gives typed access to the footerText view of the subscription_footer_view layout, and holds the
 * SubscriptionFooterDisplayModel it shows. The inflate overloads end in
 * ViewDataBinding.inflateInternal. The subclass's setDisplayModel fills mDisplayModel, which
 * getDisplayModel returns as is.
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

public abstract class SubscriptionFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView footerText;

  /**
   * Null until setDisplayModel is called. While it is null the footer text is cleared.
   */
  @Bindable
  protected de.zendenia.tellero.app.screen.mysubscription.SubscriptionFooterDisplayModel mDisplayModel;

  protected SubscriptionFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
  }

  public abstract void setDisplayModel(@Nullable de.zendenia.tellero.app.screen.mysubscription.SubscriptionFooterDisplayModel displayModel);

  @Nullable
  public de.zendenia.tellero.app.screen.mysubscription.SubscriptionFooterDisplayModel getDisplayModel() {
    return mDisplayModel;
  }

  @NonNull
  public static SubscriptionFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() so callers can skip the deprecated component
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionFooterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates subscription_footer_view under root, attaching it only when attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<SubscriptionFooterViewBinding>inflateInternal(inflater, de.zendenia.R.layout.subscription_footer_view, root, attachToRoot, component);
  }
}
