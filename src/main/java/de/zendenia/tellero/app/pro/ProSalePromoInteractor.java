/*
 * Decides whether the remote-configured pro sale promotion should be offered and, if so, navigates
 * to its dialog. getProSalePromo() checks the feature flag and parses the config string into a
 * ProSalePromoInfo. show() combines that info with a per-promo preference flag, so each promotion
 * id is shown once before being marked seen.
 */
package de.zendenia.tellero.app.pro;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import de.tellero.raclette.routing.NavigationController;
import de.tellero.raclette.routing.Routes;
import de.zendenia.tellero.app.Environment;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.views.dialog.pro.ProSalePromoParams;

import java.util.Date;

import javax.inject.Inject;

import rx.Observable;

public class ProSalePromoInteractor {

  /**
   * Appending the promo id to this prefix gives each promotion its own seen flag in preferences.
   */
  public static final String PRO_SALE_PROMO_DIALOG = "pro_sale_promo_dialog_";

  private final RemoteConfigService remoteConfigService;
  private final PreferencesService preferencesService;

  @Inject
  public ProSalePromoInteractor(RemoteConfigService remoteConfigService, PreferencesService preferencesService) {
    this.remoteConfigService = remoteConfigService;
    this.preferencesService = preferencesService;
  }

  public Observable<Boolean> show(NavigationController controller) {
    // Deferred so that config and preferences are read at subscription time; it emits true only
    // when the dialog was opened.
    return Observable.defer(() -> {
          ProSalePromoInfo info = getProSalePromo();
          if (info.isActive() && preferencesService.shouldShowOnboarding(PRO_SALE_PROMO_DIALOG + info.getId()).get()) {
            showSalesPromoTeaser(info, controller);
            return Observable.just(true);
          }
          return Observable.just(false);
        }
    );
  }

  /**
   * Shows the Sales-Teaser Dialog!
   */
  private void showSalesPromoTeaser(ProSalePromoInfo info, NavigationController controller) {
    // Dev builds leave the flag set, so the dialog reappears on every check. Other builds clear
    // the flag and store the show time in epoch milliseconds.
    if (!Environment.isDevBuild()) {
      preferencesService.shouldShowOnboarding(PRO_SALE_PROMO_DIALOG + info.getId()).set(false);
      preferencesService.adfreePromoPopupLastShow().set(new Date().getTime());
    }
    controller.to(Routes.proSalePromoDialog().requestWith(ProSalePromoParams.create().promoInfo(info)));
  }

  @CheckResult
  public Observable<ProSalePromoInfo> getProSalePromoJust() {
    return Observable.defer(() -> Observable.just(getProSalePromo()));
  }

  @NonNull
  public ProSalePromoInfo getProSalePromo() {
    // Never returns null: a disabled flag and an unusable config both give NONE.
    if (remoteConfigService.isFeatureEnabled(FeatureFlag.ProSalePromoSpecial)) {
      String specialDialogConfig = remoteConfigService.getConfig(FeatureFlag.ProSalePromoSpecial.key());
      return ProSalePromoInfo.from(specialDialogConfig);
    }

    return ProSalePromoInfo.NONE;
  }


}
