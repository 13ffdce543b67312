/*
 * Reads the ProShop remote config value and parses it into a ProShopOfflineInfo.
 */
package de.zendenia.tellero.app.pro;

import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.RemoteConfigService;

/**
 * Interactor for the pro shop offline info
 */
public class ProShopInteractor {


    private final RemoteConfigService remoteConfigService;

    public ProShopInteractor(RemoteConfigService remoteConfigService) {
        this.remoteConfigService = remoteConfigService;
    }

    public ProShopOfflineInfo getShopInfo(){
        // There is no caching here: every call fetches and parses the config again.
        final String configValue = remoteConfigService.getConfig(FeatureFlag.ProShop.key());
        return ProShopOfflineInfo.from(configValue);
    }

}
