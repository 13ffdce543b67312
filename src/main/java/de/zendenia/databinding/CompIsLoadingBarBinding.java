/*
 * Declares a binding with one progress bar and a bindable IsLoadingSupport holder. Subclasses
 * implement setIsLoading, and getIsLoading returns the holder last stored, or null before any set.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

public abstract class CompIsLoadingBarBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected IsLoadingSupport mIsLoading;

  protected CompIsLoadingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  /**
   * The implementation stores the holder in mIsLoading and schedules a rebind.
   */
  public abstract void setIsLoading(@Nullable IsLoadingSupport isLoading);

  @Nullable
  public IsLoadingSupport getIsLoading() {
      return mIsLoading;
  }
}
