/*
 * Reads a string-to-string map of remote config entries as typed values, falling back to zero,
 * epoch or null when a key is missing or cannot be parsed. The variant and JSON readers pick a
 * labeled segment out of pipe-separated values. Flags count as on by prefix, and objectFromJson
 * parses a value with Gson.
 */
package de.zendenia.tellero.app.redux.remoteconfig

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import java.util.Date

data class RemoteConfigs(val values: Map<String, String>) {
  /**
   * Non-numeric values such as "12a" also give 0.
   */
  fun getInt(
    key: String,
  ): Int = values[key]?.toIntOrNull() ?: 0

  /**
   * The value is read as epoch milliseconds, and a missing value gives Date(0).
   */
  fun getDate(
    key: String,
  ): Date = Date(values[key]?.toLongOrNull() ?: 0L)

  fun getString(
    key: String,
  ): String? = values[key]

  /**
   * For "on|variant=B " the second segment matches and yields "B", keeping only the text after its
   * first "=".
   */
  fun getVariant(
    key: String,
  ): String? = getString(key)
    ?.let { remoteConfigData ->
      remoteConfigData.split("|").asSequence()
        .find { it.contains("variant=") }
        ?.let { it.substring(it.indexOf("=") + 1) }
        ?.trim { it <= ' ' }
    }

  /**
   * The JSON may contain "=" but not "|", because the value is split on "|" first.
   */
  fun getJson(
    key: String,
  ): String? = getString(key)
    ?.let { remoteConfigData ->
      remoteConfigData.split("|").asSequence()
        .find { it.contains("json=") }
        ?.let { it.substring(it.indexOf("=") + 1) }
        ?.trim { it <= ' ' }
    }

  fun isFeatureEnabled(
    featureFlag: FeatureFlag,
  ): Boolean = isOn(getString(featureFlag.key()))

  fun isFeatureEnabled(
    featureFlag: RemoteConfig,
  ): Boolean = isOn(getString(featureFlag.key()))

  fun getEnabledFeatureFlags(): Map<String, String> = values.filterValues(::isOn)

  /**
   * The prefix test is case-sensitive, so "online" counts as on and "On" does not.
   */
  private fun isOn(configStatus: String?): Boolean = configStatus != null && (configStatus.startsWith("on") || configStatus.startsWith("true"))

  fun <T> objectFromJson(
    key: String,
    classOfT: Class<T>,
  ): T? {
    // Empty values return null without parsing, and only JsonSyntaxException is caught.
    return try {
      getString(key)
        ?.takeIf { it.isNotEmpty() }
        ?.let { json ->
          GsonBuilder()
            .setDateFormat("dd.MM.yy HH:mm")
            .create()
            .fromJson(json, classOfT)
        }
    } catch (e: JsonSyntaxException) {
      val priority = CkLogPriority.Error
      val logger = CkLogger.instance
      if (logger.isLoggable(priority)) {
        logger.log(priority, className(), "Error while deserialization $key".plusError(e))
      }
      null
    }
  }
}
