/*
 * Serializable wrapper that holds a single terms-of-use status.
 */
package de.tellero.api.model.user

import java.io.Serializable

data class TermsOfUse(
        val status: Status,
) : Serializable
