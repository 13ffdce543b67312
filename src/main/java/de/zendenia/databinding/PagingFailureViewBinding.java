/*
 * Gives typed access to the paging_failure_view layout, whose bound view is the tryAgain button,
 * and holds a failure display model as the binding variable. inflate passes the layout resource to
 * the data binding library, which builds the concrete subclass that implements setDisplayModel and
 * wires the button.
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

public abstract class PagingFailureViewBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton tryAgain;

  /**
   * Set only through the subclass's setDisplayModel; getDisplayModel returns null before then.
   */
  @Bindable
  protected de.zendenia.tellero.app.views.error.PagingFailureDisplayModel mDisplayModel;

  protected PagingFailureViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tryAgain = tryAgain;
  }

  public abstract void setDisplayModel(@Nullable de.zendenia.tellero.app.views.error.PagingFailureDisplayModel displayModel);

  @Nullable
  public de.zendenia.tellero.app.views.error.PagingFailureDisplayModel getDisplayModel() {
    return mDisplayModel;
  }

  @NonNull
  public static PagingFailureViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component registered with DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagingFailureViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagingFailureViewBinding>inflateInternal(inflater, de.zendenia.R.layout.paging_failure_view, root, attachToRoot, component);
  }
}
