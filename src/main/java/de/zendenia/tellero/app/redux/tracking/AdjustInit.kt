/*
 * Redux action carrying consent grants, keyed by string, that AdjustMiddleware uses to initialise
 * Adjust.
 */
package de.zendenia.tellero.app.redux.tracking

import com.sourcepoint.cmplibrary.model.exposed.GDPRPurposeGrants
import de.tellero.foundation.redux.CkAction

data class AdjustInit(val grants: Map<String, GDPRPurposeGrants>) : CkAction
