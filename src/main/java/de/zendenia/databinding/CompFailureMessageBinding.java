/*
 * Declares the failure message binding, which exposes only a Boolean visibility variable:
 * subclasses implement setVisible, and getVisible returns the last value set, null before any.
 */
package de.zendenia.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CompFailureMessageBinding extends ViewDataBinding {

  protected Boolean mVisible;

  protected CompFailureMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisible(Boolean visible);

  @Nullable
  public Boolean getVisible() {
      return mVisible;
  }
}
