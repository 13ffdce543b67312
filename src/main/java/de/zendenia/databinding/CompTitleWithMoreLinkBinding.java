/*
 * Declares the typed binding for the comp_title_with_more_link layout: two TextViews, moreLink and
 * title, and a bindable CompTitleWithMoreLinkDisplayModel slot. inflate routes through
 * ViewDataBinding.inflateInternal, and the subclass implements setDisplayModel to write the views.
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

public abstract class CompTitleWithMoreLinkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView moreLink;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The subclass setter writes this field, and getDisplayModel returns it unchanged, null until
   * one is set.
   */
  @Bindable
  protected de.zendenia.tellero.app.views.CompTitleWithMoreLinkDisplayModel mDisplayModel;

  /**
   * The two views arrive already resolved from the inflated tree.
   */
  protected CompTitleWithMoreLinkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView moreLink, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreLink = moreLink;
    this.title = title;
  }

  public abstract void setDisplayModel(@Nullable de.zendenia.tellero.app.views.CompTitleWithMoreLinkDisplayModel displayModel);

  @Nullable
  public de.zendenia.tellero.app.views.CompTitleWithMoreLinkDisplayModel getDisplayModel() {
    return mDisplayModel;
  }

  @NonNull
  public static CompTitleWithMoreLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompTitleWithMoreLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Cast to this type, so the layout must map to this binding.
    return ViewDataBinding.<CompTitleWithMoreLinkBinding>inflateInternal(inflater, de.zendenia.R.layout.comp_title_with_more_link, root, attachToRoot, component);
  }
}
