/*
 * Declares the typed handle for the home_superslider_slide_fragment layout, with one ImageView and
 * a SupersliderSlideViewModel slot. Callers inflate it and then pass a model to setViewModel. The
 * subclass implements setViewModel along with the image and click bindings.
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

public abstract class HomeSupersliderSlideFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  @Bindable
  protected de.zendenia.tellero.app.screen.hometabs.aktuell.superslider.SupersliderSlideViewModel mViewModel;

  protected HomeSupersliderSlideFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.hometabs.aktuell.superslider.SupersliderSlideViewModel viewModel);

  /**
   * Returns the model that was last set, or null if none has been set.
   */
  @Nullable
  public de.zendenia.tellero.app.screen.hometabs.aktuell.superslider.SupersliderSlideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeSupersliderSlideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the slide layout and returns its binding; with attachToRoot true the tree is also
   * added to root.
   */
  @NonNull
  @Deprecated
  public static HomeSupersliderSlideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSupersliderSlideFragmentBinding>inflateInternal(inflater, de.zendenia.R.layout.home_superslider_slide_fragment, root, attachToRoot, component);
  }
}
