/*
 * Carries an overall consent flag together with an untyped per-purpose grant map.
 */
package de.tellero.component.analytics.adjust.data

data class AdjustConsentGrants(
    val granted: Boolean,
    val purposeGrants: Map<*, *>,
)
