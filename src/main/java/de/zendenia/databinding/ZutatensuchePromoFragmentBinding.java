/*
 * Declares the binding for the zutatensuche_promo_fragment layout, exposing its page indicator,
 * unlock button and ViewPager as final fields and holding a bindable promo view model. The
 * concrete subclass fills the three fields through the protected constructor and reacts to
 * setViewModel; the inflate overloads go through inflateInternal with the layout id.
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

public abstract class ZutatensuchePromoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final me.relex.circleindicator.CircleIndicator indicator;

  @NonNull
  public final com.google.android.material.button.MaterialButton unlockFeatureButton;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  @Bindable
  protected de.zendenia.tellero.app.screen.zutatensuche.promo.ZutatensuchePromoViewModel mViewModel;

  /**
   * The views arrive as indicator, button, pager; the subclass passes binding slots 1, 2 and 3 in
   * that order, so reordering either side hands a view of the wrong type to a field.
   */
  protected ZutatensuchePromoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, me.relex.circleindicator.CircleIndicator indicator, com.google.android.material.button.MaterialButton unlockFeatureButton, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.unlockFeatureButton = unlockFeatureButton;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.zutatensuche.promo.ZutatensuchePromoViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.zutatensuche.promo.ZutatensuchePromoViewModel getViewModel() {
    // Returns null until setViewModel has been called, and again after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ZutatensuchePromoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZutatensuchePromoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZutatensuchePromoFragmentBinding>inflateInternal(inflater, de.zendenia.R.layout.zutatensuche_promo_fragment, root, attachToRoot, component);
  }
}
