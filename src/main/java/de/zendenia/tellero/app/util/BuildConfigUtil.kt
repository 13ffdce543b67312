package de.zendenia.tellero.app.util

import de.zendenia.BuildConfig

val applicationId = BuildConfig.APPLICATION_ID

/**
 * Dev settings will be only available if this returns true
 */
val areDevSettingsAvailable: Boolean
	get() = BuildConfig.QA_TESTING

/**
 * True only when the application id ends with ".dev".
 */
fun isDevBuild(): Boolean = applicationId.endsWith(".dev")

@JvmName("applicationIdValue")
fun getApplicationId(): String = applicationId

@JvmName("areDevSettingsAvailableValue")
fun getAreDevSettingsAvailable(): Boolean = areDevSettingsAvailable
