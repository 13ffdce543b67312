/*
 * Builds and configures OkHttp-backed Ktor clients. buildKtorClient creates the base client with a
 * 30-second connect timeout, with redirect following turned off in OkHttp, with typed resources,
 * the app-version header and a User-Agent. withDefaultConfig then adds a base URL and lenient JSON
 * content negotiation on top of that client. The base URL can point to another backend through a
 * system property, which is read each time installBaseUrl's default argument is evaluated.
 */
package de.tellero.foundation.ktor

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.resources.Resources
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import java.util.concurrent.TimeUnit

fun buildKtorClient(userAgent: String, appVersion: String): HttpClient =
    HttpClient(OkHttp) {
        engine {
            config {
                connectTimeout(30L, TimeUnit.SECONDS)
                followRedirects(false)
                followSslRedirects(false)
            }
        }

        install(Resources)
        install(AppVersionPlugin) {
            headerValue = appVersion
        }
        installUserAgent(this, userAgent)
    }

/**
 * [url], or [path] under the root URL that the system property tellero.backend.url names (a
 * replacement backend) when that property is set and not empty.
 */
fun backendUrl(url: String, path: String): String =
    System.getProperty("tellero.backend.url").orEmpty().ifEmpty { return url }.trimEnd('/') + "/" + path

fun HttpClientConfig<*>.installBaseUrl(url: String = backendUrl("https://api.recipes.example/v2/", "v2/")) {
    defaultRequest { this.url(url) }
}

fun HttpClientConfig<*>.installContentNegotiation(
    builderAction: JsonBuilder.() -> Unit = {},
) {
    install(ContentNegotiation) {
        json(
            Json {
                prettyPrint = true
                ignoreUnknownKeys = true
                explicitNulls = false
                // Runs last, so the caller's settings can override the three defaults above.
                builderAction()
            },
        )
    }
}

fun HttpClient.withDefaultConfig() =
    config {
        installBaseUrl()
        installContentNegotiation()
    }

private fun installUserAgent(config: HttpClientConfig<*>, userAgent: String) {
    config.install(UserAgent) {
        agent = userAgent
    }
}
