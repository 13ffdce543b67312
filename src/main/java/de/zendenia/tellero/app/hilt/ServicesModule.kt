/*
 * Supplies app-wide services through Hilt: an HTTP client, the authenticated API client, billing,
 * authorization, remote config and the JSON parser. No provider carries a scope annotation, so
 * Dagger runs it again for every injection site and each receiver gets its own instance. The API
 * client is built from the OAuth authenticator and refresh interceptor that Hilt supplies, with
 * its logging chosen by build type.
 */
package de.zendenia.tellero.app.hilt

import android.content.Context

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import de.tellero.api.client.CkApiClient
import de.zendenia.tellero.app.billing.IRxBillingClient
import de.zendenia.tellero.app.billing.RxBillingClient3
import de.zendenia.tellero.app.network.oauth.OAuthAuthenticator
import de.zendenia.tellero.app.network.oauth.OAuthRefreshInterceptor
import de.zendenia.tellero.app.util.isDevBuild

import java.util.concurrent.TimeUnit

import kotlinx.serialization.json.Json

import net.openid.appauth.AuthorizationService

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@InstallIn(SingletonComponent::class)
@Module
object ServicesModule {

    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        // Redirects are followed, including between HTTP and HTTPS, and only the connect timeout
        // is raised to 30 seconds; read and write timeouts keep OkHttp's defaults.
        return OkHttpClient.Builder()
            .followRedirects(true)
            .followSslRedirects(true)
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    fun provideApi(oAuthAuthenticator: OAuthAuthenticator, oAuthRefreshInterceptor: OAuthRefreshInterceptor): CkApiClient {

        // Dev builds log full headers and bodies, and all other builds log nothing.
        val logginLevel = if(isDevBuild()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        return CkApiClient(
            authenticator = oAuthAuthenticator,
            headers = mapOf(
                "User-Agent" to "RecipeApp Android-App Version 6.52.0 - 404020169",
                "ANDROID-APP-VERSION" to "404020169",
            ),
            interceptors = listOf(oAuthRefreshInterceptor),
            logLevel = logginLevel,
        )
    }

    @Provides
    fun provideBillingClient(@ApplicationContext context: Context): IRxBillingClient {
        return RxBillingClient3(context)
    }

    @Provides
    fun provideAuthorizationService(@ApplicationContext context: Context): AuthorizationService {
        return AuthorizationService(context)
    }

    @Provides
    fun provideRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // Fetches within one hour of the last successful fetch are served from the cache.
            minimumFetchIntervalInSeconds = 3600
        }
        // The returned task is not awaited, so the settings are applied asynchronously and may
        // land after this instance is handed out.
        remoteConfig.setConfigSettingsAsync(configSettings)

        return remoteConfig
    }

    @Provides
    fun provideJson(): Json = Json {
        // Input fields without a matching property are skipped instead of failing the decode.
        ignoreUnknownKeys = true
    }
}
