/*
 * Declares the abstract binding for the settings screen. It exposes the clickable option rows, the
 * version text, the recipe-of-the-day switch and the drawer root as final fields, along with the
 * bound SettingsViewModel. A concrete subclass finds these views in the inflated layout, passes
 * them through the constructor, and fills mViewModel when a model is set.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import de.zendenia.tellero.app.screen.settings.app.SettingsViewModel;

public abstract class SettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final LinearLayout coFeedback;

  @NonNull
  public final LinearLayout coMySubscription;

  @NonNull
  public final LinearLayout coPrefDevSettings;

  @NonNull
  public final LinearLayout coPrefImpressum;

  @NonNull
  public final LinearLayout coPrefLegalAgb;

  @NonNull
  public final LinearLayout coPrefLegalPrivacy;

  @NonNull
  public final LinearLayout coPrefLicences;

  @NonNull
  public final LinearLayout coRecommandApp;

  @NonNull
  public final LinearLayout coScannRecipe;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final SwitchCompat prefRecipeOfTheDay;

  /**
   * Stored by the subclass's setViewModel. The rebind pass and the click and checked-change
   * callbacks all read this field at the moment they run, and a null value makes them skip every
   * model call.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields may be registered. The view
   * arguments arrive in a fixed order, and the subclass must cast its binding slots in that same
   * order.
   */
  protected SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout coAppDevSettings, TextView appVersionText, LinearLayout coAppSettings,
      LinearLayout coFeedback, LinearLayout coMySubscription, LinearLayout coPrefDevSettings,
      LinearLayout coPrefImpressum, LinearLayout coPrefLegalAgb, LinearLayout coPrefLegalPrivacy,
      LinearLayout coPrefLicences, LinearLayout coRecommandLayout, LinearLayout coRecommandApp,
      LinearLayout coScannRecipe, DrawerLayout drawerLayout, LinearLayout howtoLayout,
      SwitchCompat prefRecipeOfTheDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersionText = appVersionText;
    this.coFeedback = coFeedback;
    this.coMySubscription = coMySubscription;
    this.coPrefDevSettings = coPrefDevSettings;
    this.coPrefImpressum = coPrefImpressum;
    this.coPrefLegalAgb = coPrefLegalAgb;
    this.coPrefLegalPrivacy = coPrefLegalPrivacy;
    this.coPrefLicences = coPrefLicences;
    this.coRecommandApp = coRecommandApp;
    this.coScannRecipe = coScannRecipe;
    this.drawerLayout = drawerLayout;
    this.prefRecipeOfTheDay = prefRecipeOfTheDay;
  }
}
