/*
 * Keeps an immutable snapshot of string remote config values and reads each one as raw text, an
 * on/off flag or a JSON-decoded object. A missing key yields null, which isOn treats as off.
 */
package de.zendenia.tellero.app.firebase

import com.google.common.collect.ImmutableMap
import com.google.gson.Gson

internal class RemoteConfigs
(values: Map<String, String>) {

    private val values: Map<String, String>

    init {
        // Because of the copy, later changes to the caller's map never reach this snapshot.
        this.values = ImmutableMap.copyOf(values)
    }

    fun isFeatureEnabled(featureFlag: FeatureFlag): Boolean {
        return isOn(getString(featureFlag.key()))
    }

    fun <T> objectFromJson(key: String, classOfT: Class<T>): T? {
        val json = getString(key)
        // Absent or empty JSON returns null without calling Gson.
        if (json == null || json.isEmpty()) {
            return null
        }
        return Gson().fromJson(json, classOfT)
    }

    fun getString(key: String): String? {
        return values[key]
    }

    companion object {
        private fun variant(value: String?): String? {
            if (value == null) {
                return null
            }

            val parts = value.split("\\|".toRegex()).toTypedArray()
            if (parts.size == 0) {
                return null
            }
            for (p in parts) {
                if (p.contains("variant=")) {
                    // Returns the trimmed text after the first '=' of the first segment containing
                    // "variant="; "a|variant= b " gives "b".
                    return p.subSequence(p.indexOf("=") + 1, p.length).toString().trim({ it <= ' ' })
                }
            }
            return null
        }

        private fun isOn(value: String?): Boolean {
            // Prefix match is case-sensitive: "online" counts as on, "On" does not.
            return value != null && (value.startsWith("on") || value.startsWith("true"))
        }
    }
}
