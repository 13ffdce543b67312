/*
 * Common contract for ad units: each one exposes its ad unit string as value.
 */
package de.tellero.component.ad.ada.ui.banner.config

import androidx.compose.runtime.Stable

@Stable
interface CkAdUnit {
    val value: String
}
