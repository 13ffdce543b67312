package de.tellero.component.ad.ada.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.tellero.component.ad.ada.interstitial.IInterstitialBridge
import de.tellero.component.ad.ada.interstitial.InterstitialBridge

@Module
@InstallIn(SingletonComponent::class)
class AdModule {

    /**
     * Unscoped, so each injection gets a new bridge on the given activity provider.
     */
    @Provides
    fun provideInterstitialBridge(provider: IAdActivityProvider): IInterstitialBridge = InterstitialBridge(provider)
}
