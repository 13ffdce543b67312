/*
 * Declares the fields of the Aktuelles home tab layout: three ad banners, a feedback panel, four
 * shortcut tiles, and the bindable view model that the subclass reads from. The constructor also
 * receives two LinearLayouts, home and shortcuts. It keeps no field for either, so they are used
 * nowhere past the constructor.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.ad.banner.AdBannerView;
import de.zendenia.tellero.app.screen.hometabs.aktuell.HomeTabAktuellesViewModel;
import de.zendenia.tellero.app.views.feedback.QuickFeedbackPanel;

public abstract class HometabAktuellesFragmentBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewModel, which also marks the view-model dirty bit.
   * executeBindings reads this field once at the start of each pass.
   */
  @Bindable
  protected HomeTabAktuellesViewModel mViewModel;

  @NonNull
  public final AdBannerView bannerBottom;

  @NonNull
  public final AdBannerView bannerMiddle;

  @NonNull
  public final AdBannerView bannerTop;

  @NonNull
  public final QuickFeedbackPanel proFeedback;

  @NonNull
  public final RelativeLayout shortcutFastRecipes;

  @NonNull
  public final RelativeLayout shortcutLowCarbRecipes;

  @NonNull
  public final RelativeLayout shortcutTopCategories;

  @NonNull
  public final RelativeLayout shortcutVegetarianRecipes;

  /**
   * The parameter order follows the mapped-array order in the subclass call, not the field order.
   * Swapping two parameters of the same type, such as two banners, would bind the wrong view
   * without any cast error.
   */
  protected HometabAktuellesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdBannerView bannerBottom, AdBannerView bannerMiddle,
      AdBannerView bannerTop, LinearLayout home, QuickFeedbackPanel proFeedback,
      LinearLayout shortcuts, RelativeLayout shortcutFastRecipes,
      RelativeLayout shortcutLowCarbRecipes, RelativeLayout shortcutTopCategories,
      RelativeLayout shortcutVegetarianRecipes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerBottom = bannerBottom;
    this.bannerMiddle = bannerMiddle;
    this.bannerTop = bannerTop;
    this.proFeedback = proFeedback;
    this.shortcutFastRecipes = shortcutFastRecipes;
    this.shortcutLowCarbRecipes = shortcutLowCarbRecipes;
    this.shortcutTopCategories = shortcutTopCategories;
    this.shortcutVegetarianRecipes = shortcutVegetarianRecipes;
  }
}
