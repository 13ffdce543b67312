/*
 * Holds whether a consent entry is granted, plus its per-purpose grant map.
 */
package de.tellero.component.consent.data

data class ConsentPurposeGrants(val granted: Boolean, val purposeGrants: Map<*, *>)
