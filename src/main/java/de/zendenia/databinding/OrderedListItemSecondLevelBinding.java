/*
 * Gives typed access to the ordered_list_item_second_level layout, whose one bound view is the
 * info TextView, and holds the row's text as a String binding variable. inflate passes the layout
 * resource to the data binding library, which builds the concrete subclass that implements
 * setText.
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

public abstract class OrderedListItemSecondLevelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView info;

  /**
   * Written only by the subclass's setText; getText returns null before any call.
   */
  @Bindable
  protected java.lang.String mText;

  protected OrderedListItemSecondLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  @NonNull
  public static OrderedListItemSecondLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderedListItemSecondLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderedListItemSecondLevelBinding>inflateInternal(inflater, de.zendenia.R.layout.ordered_list_item_second_level, root, attachToRoot, component);
  }
}
