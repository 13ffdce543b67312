/*
 * Base type for an ordered list row binding. It exposes the indexNo and info text views and holds
 * the index and text strings. A subclass stores these through the abstract setters, and the
 * getters return the stored values, which are null until set.
 */
package de.zendenia.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class OrderedListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView indexNo;

  @NonNull
  public final TextView info;

  protected SpannableStringBuilder mSpannableText;

  protected String mIndex;

  protected String mText;

  protected OrderedListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView indexNo, TextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexNo = indexNo;
    this.info = info;
  }

  public abstract void setIndex(@Nullable String index);

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getIndex() {
      return mIndex;
  }

  @Nullable
  public String getText() {
      return mText;
  }
}
