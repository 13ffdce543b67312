/*
 * Binds each redux feature interface to its Android implementation in Hilt's singleton component.
 * Each method builds a new implementation from its dependencies: the application context,
 * services, or the `CkActivityProvider` holder for features that work with the current activity.
 * No method carries a scope annotation, so Hilt calls it again for every injection. The email
 * feature's file storage dependency is itself resolved through this module's file storage
 * provider.
 */
package de.zendenia.tellero.app.hilt

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker
import de.tellero.foundation.logging.androidlogger.ICkLogWriter
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.push.PushService
import de.zendenia.tellero.app.redux.features.AssetFeature
import de.zendenia.tellero.app.redux.features.CookbookSyncCleanupFeature
import de.zendenia.tellero.app.redux.features.CurrentSeasonFeature
import de.zendenia.tellero.app.redux.features.EmailFeature
import de.zendenia.tellero.app.redux.features.FileStorageFeature
import de.zendenia.tellero.app.redux.features.NavigationFeature
import de.zendenia.tellero.app.redux.features.NetworkConnectivityFeature
import de.zendenia.tellero.app.redux.features.OAuthFeature
import de.zendenia.tellero.app.redux.features.PreferencesFeature
import de.zendenia.tellero.app.redux.features.PrintingFeature
import de.zendenia.tellero.app.redux.features.QrCodeFeature
import de.zendenia.tellero.app.redux.features.RecipeOfTheDayNotificationFeature
import de.zendenia.tellero.app.redux.features.SharingFeature
import de.zendenia.tellero.app.redux.features.interfaces.IAssetFeature
import de.zendenia.tellero.app.redux.features.interfaces.ICookbookSyncCleanupFeature
import de.zendenia.tellero.app.redux.features.interfaces.ICurrentSeasonFeature
import de.zendenia.tellero.app.redux.features.interfaces.IEmailFeature
import de.zendenia.tellero.app.redux.features.interfaces.IFileStorageFeature
import de.zendenia.tellero.app.redux.features.interfaces.INavigationFeature
import de.zendenia.tellero.app.redux.features.interfaces.INetworkConnectivityFeature
import de.zendenia.tellero.app.redux.features.interfaces.IOAuthFeature
import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature
import de.zendenia.tellero.app.redux.features.interfaces.IPrintingFeature
import de.zendenia.tellero.app.redux.features.interfaces.IQrCodeFeature
import de.zendenia.tellero.app.redux.features.interfaces.IRecipeOfTheDayNotificationFeature
import de.zendenia.tellero.app.redux.features.interfaces.ISharingFeature
import de.zendenia.tellero.app.service.ResourcesService

import net.openid.appauth.AuthorizationService

/**
 * Hilt module that provides the android implementations of the redux feature interfaces
 */
@Module
@InstallIn(SingletonComponent::class)
object MiddlewareFeaturesModule {

    /**
     * Uses the application context, which lives as long as the process, so no activity is captured
     * here.
     */
    @Provides
    fun provideAssetFeature(@ApplicationContext context: Context): IAssetFeature = AssetFeature(context)

    /**
     * Needs no dependencies; because the binding is unscoped, every injection creates a new
     * `QrCodeFeature`.
     */
    @Provides
    fun provideQrCodeFeature(): IQrCodeFeature = QrCodeFeature()

    /**
     * Sharing receives the `CkActivityProvider` holder instead of a `Context`; its activity is
     * nullable and can change after construction.
     */
    @Provides
    fun provideSharingFeature(activityProvider: CkActivityProvider): ISharingFeature = SharingFeature(activityProvider)

    /**
     * Combines the application context with `PushService` and `ResourcesService`; Hilt must be
     * able to build both services, or the graph fails to compile.
     */
    @Provides
    fun provideRecipeOfTheDayNotificationFeature(
        @ApplicationContext context: Context,
        pushService: PushService,
        resourcesService: ResourcesService
    ): IRecipeOfTheDayNotificationFeature =
        RecipeOfTheDayNotificationFeature(context, pushService, resourcesService)

    /**
     * Bound as `INetworkConnectivityFeature`; the method name drops "Network", but Hilt binds by
     * return type, not by name.
     */
    @Provides
    fun provideConnectivityFeature(
        @ApplicationContext context: Context
    ): INetworkConnectivityFeature = NetworkConnectivityFeature(context)

    /**
     * Navigation also depends on the `CkActivityProvider` binding, as sharing, printing and email
     * do.
     */
    @Provides
    fun provideNavigationFeature(activityProvider: CkActivityProvider): INavigationFeature =
        NavigationFeature(activityProvider)

    /**
     * Also resolved when `EmailFeature` is built below, so each email feature gets its own
     * `FileStorageFeature` instance.
     */
    @Provides
    fun provideFileStorageFeature(@ApplicationContext context: Context): IFileStorageFeature =
        FileStorageFeature(context)

    /**
     * `AuthorizationService` is the AppAuth class; Hilt supplies it, the analytics tracker and the
     * application context from other bindings.
     */
    @Provides
    fun provideOAuthFeature(
        authorizationService: AuthorizationService,
        analyticsTracker: CkAnalyticsTracker,
        @ApplicationContext context: Context
    ): IOAuthFeature = OAuthFeature(authorizationService, analyticsTracker, context)

    /**
     * Printing is given the activity holder rather than a `Context`.
     */
    @Provides
    fun providePrintingFeature(activityProvider: CkActivityProvider): IPrintingFeature =
        PrintingFeature(activityProvider)

    /**
     * Builds preferences access from the application context only.
     */
    @Provides
    fun providePreferencesFeature(@ApplicationContext context: Context): IPreferencesFeature =
        PreferencesFeature(context)

    /**
     * Like preferences, this needs only the application context.
     */
    @Provides
    fun provideCookbookSyncCleanupFeature(@ApplicationContext context: Context): ICookbookSyncCleanupFeature =
        CookbookSyncCleanupFeature(context)

    /**
     * The only feature here built from `ResourcesService` alone, without any context.
     */
    @Provides
    fun provideCurrentSeasonFeature(
        resourcesService: ResourcesService
    ): ICurrentSeasonFeature = CurrentSeasonFeature(resourcesService)

    /**
     * Has the most dependencies: the activity holder, coroutine contexts, resources, a log writer,
     * and `IFileStorageFeature`, which Hilt resolves through `provideFileStorageFeature` above.
     */
    @Provides
    fun provideEmailFeature(
        activityProvider: CkActivityProvider,
        coroutineContextProvider: CoroutineContextProvider,
        resources: ResourcesService,
        logWriter: ICkLogWriter,
        fileStorageFeature: IFileStorageFeature
    ): IEmailFeature = EmailFeature(
        activityProvider,
        coroutineContextProvider,
        resources,
        logWriter,
        fileStorageFeature
    )
}
