/*
 * One terms-of-use version: id, text, comparison URL, and its creation and activation dates.
 */
package de.tellero.api.model.user

import java.util.Date

data class ApiTermsOfUse(val id: String,
                         val createdAt: Date,
                         val activeFrom: Date,
                         val text: String,
                         val comparisonDocumentUrl: String)
