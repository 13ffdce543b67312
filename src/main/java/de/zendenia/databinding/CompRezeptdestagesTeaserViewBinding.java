/*
 * Holds the container, the more button and the title button of the comp_rezeptdestages_teaser_view
 * layout, along with a nullable RezeptDesTagesTeaserViewModel that a subclass binds to those
 * buttons. inflate turns that layout resource into a binding through inflateInternal. setViewModel
 * is abstract, and getViewModel returns the last value the implementation stored, or null before
 * any is set.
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

public abstract class CompRezeptdestagesTeaserViewBinding extends ViewDataBinding {
  /**
   * CompRezeptdestagesTeaserViewBindingImpl binds no value to this frame; it is exposed so callers
   * can reach the view directly.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.google.android.material.button.MaterialButton moreButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton titleButton;

  @Bindable
  protected de.zendenia.tellero.app.screen.hometabs.aktuell.RezeptDesTagesTeaserViewModel mViewModel;

  /**
   * Stores the three views the subclass extracted; they are final, so a binding always refers to
   * the same view instances.
   */
  protected CompRezeptdestagesTeaserViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, com.google.android.material.button.MaterialButton moreButton, com.google.android.material.button.MaterialButton titleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.moreButton = moreButton;
    this.titleButton = titleButton;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.hometabs.aktuell.RezeptDesTagesTeaserViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.hometabs.aktuell.RezeptDesTagesTeaserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CompRezeptdestagesTeaserViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the other inflate forwards here with DataBindingUtil's default
   * component.
   */
  @NonNull
  @Deprecated
  public static CompRezeptdestagesTeaserViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompRezeptdestagesTeaserViewBinding>inflateInternal(inflater, de.zendenia.R.layout.comp_rezeptdestages_teaser_view, root, attachToRoot, component);
  }
}
