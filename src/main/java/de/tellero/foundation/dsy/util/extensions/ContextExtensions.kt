/*
 * Reports whether the device is running an accessibility service that gives spoken feedback.
 */
package de.tellero.foundation.dsy.util.extensions

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager

fun Context.isScreenReaderOn(): Boolean {
    // A null manager or disabled accessibility yields false before the service list is queried.
    val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
    return am?.isEnabled == true && am.getEnabledAccessibilityServiceList(
        AccessibilityServiceInfo.FEEDBACK_SPOKEN
    ).isNotEmpty()
}
