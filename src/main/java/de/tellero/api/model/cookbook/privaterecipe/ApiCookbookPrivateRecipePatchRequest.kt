/*
 * Patch body for a private recipe, with both hint flags null unless set.
 */
package de.tellero.api.model.cookbook.privaterecipe

data class ApiCookbookPrivateRecipePatchRequest(
    val dataMigrationIngredientsHintRemoved: Boolean? = null,
    val dataMigrationInstructionsHintRemoved: Boolean? = null,
)
