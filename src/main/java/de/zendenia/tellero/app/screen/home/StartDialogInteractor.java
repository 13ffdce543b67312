/*
 * Decides which start dialogs the home screen shows. show first runs the forced-logout check and
 * the legacy-shop feature flag in order, then starts two independent reactive chains on the IO
 * scheduler. One chain offers the Pro promo popup to users who are not ad-free. The other chooses
 * between the ad-free-to-Pro conversion popup, the new-Pro-features dialog, or marking both as
 * already shown. Neither chain is awaited and their results are discarded, so the order in which
 * the two popup decisions finish is not fixed.
 */
package de.zendenia.tellero.app.screen.home;

import android.util.Pair;

import de.tellero.raclette.routing.NavigationController;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.billing.AboSKU;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.pro.ProPromoPopupInteractor;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.screen.user.forced_logout.ForcedLogoutInteractor;
import de.zendenia.tellero.app.util.rx.Predicates;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import rx.Observable;
import rx.schedulers.Schedulers;

public class StartDialogInteractor {

  private final AdFreeInteractor adFreeInteractor;
  private final ProUserInteractor proUserInteractor;
  private final ProPromoPopupInteractor proPromoPopupInteractor;
  private final PreferencesService preferencesService;
  private final ForcedLogoutInteractor forcedLogoutInteractor;
  private final FeatureFlagInteractor featureFlagInteractor;

  public StartDialogInteractor(AdFreeInteractor adFreeInteractor, ProUserInteractor proUserInteractor,
                               ProPromoPopupInteractor proPromoPopupInteractor,
                               PreferencesService preferencesService,
                               ForcedLogoutInteractor forcedLogoutInteractor, FeatureFlagInteractor featureFlagInteractor) {
    this.adFreeInteractor = adFreeInteractor;
    this.proUserInteractor = proUserInteractor;
    this.proPromoPopupInteractor = proPromoPopupInteractor;
    this.preferencesService = preferencesService;
    this.forcedLogoutInteractor = forcedLogoutInteractor;
    this.featureFlagInteractor = featureFlagInteractor;
  }

  /**
   * Control and Decision Center for the Home-Dialogs.
   * <p>
   * The forced logout dialog is checked first. Only if it is not shown and the legacy shop flow is enabled,
   * the Pro Promo Popup and the Adf-Converted to Pro Popup are offered to their interactors.
   */
  public void show(NavigationController navigationController) {
    // Perform LogoutCheck first
    if (forcedLogoutInteractor.show(navigationController)) return;

    // With the legacy shop flow off, neither chain starts, so no popup is offered and the
    // preferences below stay unchanged.
    if (!featureFlagInteractor.isLegacyShopFlowEnabled()) return;

    // Only a value that is not true passes the filters, so the promo popup is requested only for
    // users who are not ad-free; flatMap does not use the boolean itself.
    adFreeInteractor.isAdFreeJust()
        .subscribeOn(Schedulers.io())
        .filter(Predicates.isNotTrue())
        .filter(Predicates.isNotTrue())
        .flatMap(isAdFree -> proPromoPopupInteractor.show(navigationController))
        .subscribe(SubscriberAdapter.ignore());

    // Pairs the first ad-free subscription value with the Pro status; combineLatest emits a pair
    // only once both sources have emitted.
    Observable.combineLatest(proUserInteractor.hasAdfreeAbo().first(), proUserInteractor.isProUserJust(), Pair::create)
        .flatMap(adfreeAboAndProUser -> {
              boolean wasAdfreeUser = adfreeAboAndProUser.first;
              boolean isProUser = adfreeAboAndProUser.second;

              // For a Pro user the conversion popup is tried first, with wasAdfreeUser passed
              // along; the features dialog follows only if that popup's result is not true.
              if (isProUser) {
                return proPromoPopupInteractor.showAdfreeConvertedToProPopup(navigationController, wasAdfreeUser)
                    .filter(Predicates.isNotTrue())
                    .flatMap(popupShown -> proPromoPopupInteractor.showNewProFeaturesInfoDialog(navigationController));
              } else {
                // Not a pro user, so mark both dialogs as already shown
                preferencesService.adfreeConvertedToProPopupAlreadyShown().set(true);
                preferencesService.newProFeatureInfoAlreadyShown(AboSKU.CURRENT_PRO_VERSION_KEY).set(true);
                // Emitting false ends this branch without showing anything.
                return Observable.just(false);
              }
            }
        ).subscribeOn(Schedulers.io())
        .subscribe(SubscriberAdapter.ignore());
  }
}
