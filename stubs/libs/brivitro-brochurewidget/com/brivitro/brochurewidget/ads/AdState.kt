// Stand-in for the brochure widget SDK's shared ad state holder (com.brivitro.brochurewidget.ads.AdState, missing from the tree).
package com.brivitro.brochurewidget.ads

import kotlinx.coroutines.flow.MutableStateFlow

object AdState {
    /** The current ad state; null when no widget shows one. */
    val liveData: MutableStateFlow<Any?> = MutableStateFlow(null)
}
