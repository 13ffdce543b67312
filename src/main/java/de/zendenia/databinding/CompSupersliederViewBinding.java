/*
 * Declares the typed binding for the comp_superslieder_view layout, exposing its ViewPager and
 * CircleIndicator and a bindable SupersliderViewModel slot. inflate goes through
 * ViewDataBinding.inflateInternal, and setViewModel is abstract and supplied by the subclass.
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

public abstract class CompSupersliederViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager homeTeaser;

  @NonNull
  public final me.relex.circleindicator.CircleIndicator indicator;

  /**
   * Null until the subclass setter stores a model; getViewModel hands it back unchanged.
   */
  @Bindable
  protected de.zendenia.tellero.app.screen.hometabs.aktuell.superslider.SupersliderViewModel mViewModel;

  /**
   * Both views are passed in already found in the inflated tree and are held as final fields.
   */
  protected CompSupersliederViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager homeTeaser, me.relex.circleindicator.CircleIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTeaser = homeTeaser;
    this.indicator = indicator;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.hometabs.aktuell.superslider.SupersliderViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.hometabs.aktuell.superslider.SupersliderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CompSupersliederViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompSupersliederViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout resource must belong to this binding.
    return ViewDataBinding.<CompSupersliederViewBinding>inflateInternal(inflater, de.zendenia.R.layout.comp_superslieder_view, root, attachToRoot, component);
  }
}
