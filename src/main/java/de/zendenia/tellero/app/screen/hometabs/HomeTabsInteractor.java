/*
 * Produces the ordered list of home tab ids to show. tabs() combines the PartnerRezepte feature
 * flag with the ad-free state, and each combined value starts a read of the HomeTabs remote
 * config. That value is split on "|", each piece is trimmed, ids that HomeTabs.findTab does not
 * recognise are dropped, and "partner-rezepte" is also dropped unless partner recipes are allowed.
 */
package de.zendenia.tellero.app.screen.hometabs;

import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.firebase.RemoteConfig;
import de.zendenia.tellero.app.firebase.RemoteConfigService;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class HomeTabsInteractor {
  private final RemoteConfigService remoteConfigService;
  private final FeatureFlagInteractor featureFlagInteractor;
  private final AdFreeInteractor adFreeInteractor;

  public HomeTabsInteractor(final RemoteConfigService remoteConfigService,
                            final FeatureFlagInteractor featureFlagInteractor,
                            final AdFreeInteractor adFreeInteractor) {
    this.remoteConfigService = remoteConfigService;
    this.featureFlagInteractor = featureFlagInteractor;
    this.adFreeInteractor = adFreeInteractor;
  }

  /**
   * defer builds a new chain for each subscriber. combineLatest emits once both sources have
   * emitted and again whenever either changes, so a flag or ad-free change yields a new list;
   * toList emits only when the config observable completes.
   */
  public Observable<List<String>> tabs() {
    return Observable.defer(() ->
        Observable.combineLatest(
            featureFlagInteractor.isFeatureEnabledJust(FeatureFlag.PartnerRezepte),
            adFreeInteractor.isAdFree(),
            (isPartnerFeatureEnabled, isAdFree) -> isPartnerFeatureEnabled && !isAdFree)
            .flatMap(new Func1<Boolean, Observable<List<String>>>() {
              @Override
              public Observable<List<String>> call(final Boolean partnerRezepteEnabled) {
                return remoteConfigService.getConfigJust(RemoteConfig.HomeTabs)
                    .flatMap(s -> Observable.from(s.split("\\|")))
                    .map(String::trim)
                    .filter(s -> HomeTabs.findTab(s) != null)
                    .filter(new PartnerFeatureFilter(partnerRezepteEnabled))
                    .toList();
              }
            })
    );
  }

  /**
   * Keeps every id while partner recipes are allowed; otherwise it drops only the exact id
   * "partner-rezepte".
   */
  private class PartnerFeatureFilter implements Func1<String, Boolean> {

    private final boolean partnerRezepteEnabled;

    private PartnerFeatureFilter(final boolean partnerRezepteEnabled) {
      this.partnerRezepteEnabled = partnerRezepteEnabled;
    }

    @Override
    public Boolean call(final String tabId) {
      return partnerRezepteEnabled || !"partner-rezepte".equals(tabId);
    }
  }
}
