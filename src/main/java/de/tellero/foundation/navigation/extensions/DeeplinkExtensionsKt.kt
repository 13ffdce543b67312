/*
 * Reads the deep link Intent that the Navigation library saves under its own key in the
 * SavedStateHandle.
 */
@file:JvmName("DeeplinkExtensionsKt")

package de.tellero.foundation.navigation.extensions

import android.content.Intent

import androidx.lifecycle.SavedStateHandle

/**
 * Drops the library's own route URIs and blank strings, so only external deep links are returned.
 */
internal fun SavedStateHandle.getDeeplink(): String? {
    return get<Intent>("android-support-nav:controller:deepLinkIntent")?.dataString
        ?.takeUnless { it.contains("android-app://androidx.navigation") }
        ?.takeIf { it.isNotBlank() }
}

/**
 * Returns the shared text only for ACTION_SEND intents, otherwise null.
 */
internal fun SavedStateHandle.getStringExtraFromShareIntent(): String? {
    return get<Intent>("android-support-nav:controller:deepLinkIntent")
        ?.takeIf { it.action == Intent.ACTION_SEND }
        ?.getStringExtra(Intent.EXTRA_TEXT)
}
