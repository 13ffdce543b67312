/*
 * Decides whether an ad banner may be shown, based on remote config flags. isOn turns the banner's
 * display info into a key, then findAllMatchingKeys parses every remote config key with the shared
 * prefix and keeps those that match it. The most specific match's config value decides: a value
 * starting with "off" disables the banner, while any other value, or no match at all, enables it.
 */
package de.zendenia.tellero.app.ad.banner;

import de.zendenia.tellero.app.firebase.RemoteConfigService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import rx.Observable;

import timber.log.Timber;

public class AdBannerRemoteConfigInteractor {
    private final RemoteConfigService remoteConfigService;

    public AdBannerRemoteConfigInteractor(RemoteConfigService remoteConfigService) {
        this.remoteConfigService = remoteConfigService;
    }

    /**
     * Emits a single value at once. With several matches, sorting puts the most specific key first
     * (see compareTo), so adbanner_phone_home_2 wins over adbanner_phone.
     */
    public Observable<Boolean> isOn(AdBannerDisplayInfo adBannerDisplayInfo) {
        List<AdBannerRemoteConfigKey> keys = findAllMatchingKeys(adBannerDisplayInfo);

        final AdBannerRemoteConfigKey key;

        if (keys.size() > 1) {
            Collections.sort(keys);
            key = keys.get(0);
        } else if (keys.size() == 1) {
            key = keys.get(0);
        } else {
            return Observable.just(true);
        }

        return Observable.just(!remoteConfigService.getConfig(key.getOriginalKey()).startsWith("off"));
    }

    private List<AdBannerRemoteConfigKey> findAllMatchingKeys(AdBannerDisplayInfo adBannerDisplayInfo) {
        // create key from adBanner
        AdBannerRemoteConfigKey adBannerKey;
        // If the display info cannot be parsed, the empty result makes isOn default to showing the
        // banner.
        try {
            adBannerKey = AdBannerRemoteConfigKey.createKey(adBannerDisplayInfo);
        } catch (Exception e) {
            Timber.e("Unable to create key from " + adBannerDisplayInfo);
            return new ArrayList<>();
        }

        // filter and parse keys from remoteconfig
        Set<String> keysByPrefix = remoteConfigService.getKeysByPrefix(AdBannerRemoteConfigKey.PREFIX);
        List<AdBannerRemoteConfigKey> foundKeys = new ArrayList<>();
        // A malformed remote key is logged and skipped, so one bad entry does not stop the others
        // from being matched.
        for (String key : keysByPrefix) {
            try {
                AdBannerRemoteConfigKey remoteConfigKey = AdBannerRemoteConfigKey.createKey(key);
                if (adBannerKey.matches(remoteConfigKey)) {
                    foundKeys.add(remoteConfigKey);
                }
            } catch (Exception e) {
                Timber.e("Bad key for adBanner in remote config. " + key);
            }
        }

        return foundKeys;
    }

}
