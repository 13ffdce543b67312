package de.zendenia.tellero.app.inject

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker
import de.zendenia.tellero.app.redux.features.interfaces.IOAuthFeature
import de.zendenia.tellero.app.service.IabService
import de.zendenia.tellero.app.service.RevenueCatService

/**
 * What the older graph (DaggerAppComponent) takes from the program's Hilt singleton component, as
 * AppModule takes the store through StoreEntryPoint: the billing and RevenueCat services are the
 * program's singletons (one billing connection, one purchases setup), the OAuth feature and the
 * analytics tracker have no binding the older graph could build.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface LegacyGraphEntryPoint {
    fun iabService(): IabService

    fun revenueCatService(): RevenueCatService

    fun oAuthFeature(): IOAuthFeature

    fun analyticsTracker(): CkAnalyticsTracker
}
