/*
 * Stored consent string and vendor grants, both null by default.
 */
package de.tellero.component.consent.redux

import de.tellero.component.consent.data.ConsentPurposeGrants

data class ConsentState(val consentString: String? = null, val grants: Map<String, ConsentPurposeGrants>? = null)
