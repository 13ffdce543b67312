/*
 * Reports whether a spoken-feedback accessibility service is running. A missing or disabled
 * AccessibilityManager counts as off. Otherwise, any enabled service registered for
 * FEEDBACK_SPOKEN counts as on.
 */
package de.tellero.foundation.util.context

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager

fun Context.isScreenReaderOn(): Boolean {
    val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?

    // handle case of no manager
    if (accessibilityManager == null || !accessibilityManager.isEnabled) {
       return false
    } else {
        // get list of enabled services
        val enabledAccessibilityServiceList =
            accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)

        // One spoken-feedback service is enough, whichever service it is.
        if (enabledAccessibilityServiceList.isNotEmpty()) {
            return true
        }
        return false
    }
}
