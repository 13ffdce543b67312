/*
 * Dagger factory for AdBannerRemoteConfigInteractor. Each get() call builds a new interactor,
 * using the service that the provider returns at that moment.
 */
package de.zendenia.tellero.app.ad.banner;

import dagger.internal.Factory;

import de.zendenia.tellero.app.firebase.RemoteConfigService;

import javax.inject.Provider;

public final class AdBannerRemoteConfigInteractor_Factory implements Factory<AdBannerRemoteConfigInteractor> {
    private final Provider<RemoteConfigService> remoteConfigServiceProvider;

    public AdBannerRemoteConfigInteractor_Factory(
            Provider<RemoteConfigService> remoteConfigServiceProvider) {
        this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    }

    @Override
    public AdBannerRemoteConfigInteractor get() {
        return new AdBannerRemoteConfigInteractor(remoteConfigServiceProvider.get());
    }

    /**
     * Wraps a provider in a factory, so callers never pass the service directly.
     */
    public static Factory<AdBannerRemoteConfigInteractor> create(
            Provider<RemoteConfigService> remoteConfigServiceProvider) {
        return new AdBannerRemoteConfigInteractor_Factory(remoteConfigServiceProvider);
    }
}
