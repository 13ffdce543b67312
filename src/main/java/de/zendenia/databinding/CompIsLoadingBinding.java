/*
 * Declares a binding that holds only a bindable Boolean loading flag and has no view fields.
 * Subclasses implement setIsLoading, and getIsLoading returns the stored value, or null.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CompIsLoadingBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsLoading;

  protected CompIsLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
      return mIsLoading;
  }
}
