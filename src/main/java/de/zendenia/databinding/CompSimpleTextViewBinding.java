/*
 * Declares the typed binding for the comp_simple_text_view layout: one TextView field and a
 * bindable SimpleTextViewModel slot, with setViewModel left abstract for the subclass that writes
 * the text.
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

public abstract class CompSimpleTextViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textText;

  /**
   * Set by the subclass setter; it is null until a model arrives, and getViewModel returns it as
   * is.
   */
  @Bindable
  protected de.zendenia.tellero.app.views.simpletext.SimpleTextViewModel mViewModel;

  /**
   * _localFieldCount comes from the subclass and sizes its observable registrations.
   */
  protected CompSimpleTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textText = textText;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.views.simpletext.SimpleTextViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.views.simpletext.SimpleTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CompSimpleTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompSimpleTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for this layout, cast to this type.
    return ViewDataBinding.<CompSimpleTextViewBinding>inflateInternal(inflater, de.zendenia.R.layout.comp_simple_text_view, root, attachToRoot, component);
  }
}
