package de.tellero.component.ad.brivitro.redux

import de.tellero.foundation.redux.CkAction

/**
 * Action carrying the new enabled flag for the Brivitro vendor.
 */
data class BrivitroVendorEnabledSet(val isEnabled: Boolean) : CkAction
