/*
 * Holds a terms-of-use text with its creation and activation dates and comparison URL.
 */
package de.zendenia.tellero.app.model.user

import java.util.Date

data class TermsOfUse(
        val id: String,
        val createdAt: Date,
        val activeFrom: Date,
        val text: String,
        val comparisonDocumentUrl: String
)
