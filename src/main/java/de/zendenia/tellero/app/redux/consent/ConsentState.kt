/*
 * The defaults describe a state with no consent update reduced yet: not shown, no string, no
 * grants.
 */
package de.zendenia.tellero.app.redux.consent

import com.sourcepoint.cmplibrary.model.exposed.GDPRPurposeGrants

data class ConsentState(
    val consentShown: Boolean = false,
    val consentString: String? = null,
    val grants: Map<String, GDPRPurposeGrants>? = null
)
