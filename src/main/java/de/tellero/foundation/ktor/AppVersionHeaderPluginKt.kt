/*
 * A Ktor client plugin that appends an ANDROID-APP-VERSION header to each outgoing request.
 */
package de.tellero.foundation.ktor

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin

val AppVersionPlugin: ClientPlugin<AppVersionHeaderPlugin> =
    createClientPlugin("AppVersionHeaderPlugin", ::AppVersionHeaderPlugin) {
        // The value is read once at install time, so later config changes have no effect.
        val headerValue: String = this@createClientPlugin.pluginConfig.headerValue
        onRequest { request, _ ->
            request.headers.append("ANDROID-APP-VERSION", headerValue)
        }
    }
