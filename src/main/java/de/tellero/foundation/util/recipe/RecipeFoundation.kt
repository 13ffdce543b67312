/*
 * Flags a recipe as private when type is 1, and as external when subtype equals "external".
 */
package de.tellero.foundation.util.recipe

interface RecipeFoundation {

    val subtype: String?
    val type: Int

    val isPrivateRecipe: Boolean
        get() = type == 1

    val isExternalRecipe: Boolean
        get() = subtype == "external"
}
