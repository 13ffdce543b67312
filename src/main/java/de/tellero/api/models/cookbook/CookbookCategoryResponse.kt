/*
 * Pairs an integer count with a list of cookbook categories.
 */
package de.tellero.api.models.cookbook

import de.tellero.api.model.cookbook.CookbookCategory

data class CookbookCategoryResponse(
    val count: Int,
    val results: List<CookbookCategory>
)
