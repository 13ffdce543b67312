/*
 * Wraps containment results, defaulting to an empty list when built without any.
 */
package de.tellero.api.model.cookbook

data class CookbookCheckContainmentResponse(val results: List<ContainingId> = emptyList())
