/*
 * Links a category id to the date its entry was created.
 */
package de.tellero.api.model.cookbook

import java.util.Date

data class CookbookCategoryEntry(
    val categoryId: String,
    val created: Date
)
