/*
 * Base type for the impressum_activity layout. It exposes a TextView and a Toolbar and holds a
 * bindable view model. Subclasses implement setViewModel to store the model and request a rebind.
 * inflate builds the layout through the data binding library.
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

public abstract class ImpressumActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView impressum_text;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Set through setViewModel only; getViewModel may return null.
   */
  @Bindable
  protected de.zendenia.tellero.app.screen.legal.impresum.ImpressumViewModel mViewModel;

  /**
   * Stores the two views as given; the subclass decides which found view is passed as which
   * argument.
   */
  protected ImpressumActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView impressum_text, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.impressum_text = impressum_text;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.legal.impresum.ImpressumViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.legal.impresum.ImpressumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ImpressumActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImpressumActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates impressum_activity with the component supplied by the caller.
    return ViewDataBinding.<ImpressumActivityBinding>inflateInternal(inflater, de.zendenia.R.layout.impressum_activity, root, attachToRoot, component);
  }
}
