/*
 * Declares a binding with one progress bar driven by a plain Boolean loading flag rather than an
 * observable holder. setIsLoading is left to subclasses, and getIsLoading returns the stored flag,
 * which is null until set.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CompIsLoadingBarBooleanBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected Boolean mIsLoading;

  protected CompIsLoadingBarBooleanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
      return mIsLoading;
  }
}
