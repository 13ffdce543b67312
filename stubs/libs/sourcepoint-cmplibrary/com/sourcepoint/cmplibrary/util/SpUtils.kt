// Stand-in for the Sourcepoint consent library (see creation/delegate/SpConsentLibLazy.kt): it keeps
// no consent data on the device, so clearing it has nothing to remove.
package com.sourcepoint.cmplibrary.util

import android.content.Context

@Suppress("UNUSED_PARAMETER")
fun clearAllData(context: Context) {
}
