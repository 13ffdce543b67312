/*
 * Data-binding holder for the partner_magazine_teaser_fragment layout. It exposes the five views
 * the layout gives ids and holds the bindable view model, while a subclass implements setViewModel
 * and the rebinding itself. Callers get an instance through inflate, which passes the layout
 * resource to ViewDataBinding.inflateInternal, so the data binding library picks the concrete
 * class. Each view field is final and set once in the constructor.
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

public abstract class PartnerMagazineTeaserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout container;

  @NonNull
  public final me.relex.circleindicator.CircleIndicator indicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager magazinePager;

  @NonNull
  public final de.zendenia.tellero.app.views.FixedAspectRelativeLayout pagerContainer;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserViewModel mViewModel;

  /**
   * The subclass passes views it has already mapped from the layout, and the base class keeps the
   * local field count for observable tracking.
   */
  protected PartnerMagazineTeaserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout container, me.relex.circleindicator.CircleIndicator indicator, androidx.viewpager.widget.ViewPager magazinePager, de.zendenia.tellero.app.views.FixedAspectRelativeLayout pagerContainer, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indicator = indicator;
    this.magazinePager = magazinePager;
    this.pagerContainer = pagerContainer;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserViewModel viewModel);

  @Nullable
  public de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartnerMagazineTeaserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so binding adapters registered there take part
    // in this layout's bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerMagazineTeaserFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only casts the result, so the layout resource must resolve to this class
    // or a subclass of it.
    return ViewDataBinding.<PartnerMagazineTeaserFragmentBinding>inflateInternal(inflater, de.zendenia.R.layout.partner_magazine_teaser_fragment, root, attachToRoot, component);
  }
}
