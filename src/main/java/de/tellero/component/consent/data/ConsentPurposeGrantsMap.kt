/*
 * Converts a map of consent library grant objects into app-level ConsentPurposeGrants, keeping the
 * same keys.
 */
@file:JvmName("ConsentPurposeGrantsKt")

package de.tellero.component.consent.data

import com.sourcepoint.cmplibrary.model.exposed.GDPRPurposeGrants

fun <K> Map<K, GDPRPurposeGrants>.map(): Map<K, ConsentPurposeGrants> {
    return mapValues { (_, value) ->
        ConsentPurposeGrants(value.granted, value.purposeGrants)
    }
}
