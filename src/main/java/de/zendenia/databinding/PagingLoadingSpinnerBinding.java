/*
 * Gives typed access to the ProgressBar of the paging_loading_spinner layout; with no binding
 * variables, it offers only the view field and inflate.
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

public abstract class PagingLoadingSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * Takes the ProgressBar located by the concrete subclass and keeps it in progress.
   */
  protected PagingLoadingSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  @NonNull
  public static PagingLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the component registered with DataBindingUtil.setDefaultComponent, or null if none
    // was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagingLoadingSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagingLoadingSpinnerBinding>inflateInternal(inflater, de.zendenia.R.layout.paging_loading_spinner, root, attachToRoot, component);
  }
}
