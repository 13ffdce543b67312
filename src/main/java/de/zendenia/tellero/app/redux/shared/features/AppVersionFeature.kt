package de.zendenia.tellero.app.redux.shared.features

import android.content.Context
import de.zendenia.BuildConfig
import de.zendenia.R
import de.zendenia.tellero.app.inject.AppContext

/**
 * Formats the app's version name and code from the build configuration as an injectable
 * dependency.
 */
class AppVersionFeature(@AppContext private val context: Context) {
    fun getVersionNameAndCodeAsString(): String =
        context.getString(R.string.app_version, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE.toString())
}
