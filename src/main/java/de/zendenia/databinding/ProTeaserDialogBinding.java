/*
 * Data-binding holder for the pro_teaser_dialog layout. It exposes the cancel and show-more
 * buttons and a text view, and holds the bindable view model that a subclass sets through
 * setViewModel. inflate passes the layout resource to ViewDataBinding.inflateInternal; the
 * three-argument form uses the default component.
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

public abstract class ProTeaserDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton cancelButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton showMoreButton;

  @NonNull
  public final android.widget.TextView textText;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns null until a model is set.
   */
  @Bindable
  protected de.zendenia.tellero.app.views.dialog.pro.ProTeaserViewModel mViewModel;

  /**
   * Each view is final and set once from the subclass's mapped slots.
   */
  protected ProTeaserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton cancelButton, com.google.android.material.button.MaterialButton showMoreButton, android.widget.TextView textText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.showMoreButton = showMoreButton;
    this.textText = textText;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.views.dialog.pro.ProTeaserViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.views.dialog.pro.ProTeaserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProTeaserDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent, so binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProTeaserDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only casts the result, so the layout resource must resolve to this class
    // or a subclass of it.
    return ViewDataBinding.<ProTeaserDialogBinding>inflateInternal(inflater, de.zendenia.R.layout.pro_teaser_dialog, root, attachToRoot, component);
  }
}
