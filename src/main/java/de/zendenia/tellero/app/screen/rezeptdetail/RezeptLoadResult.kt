/*
 * Holds the outcome of loading a recipe screen, online or offline, and is built only through the
 * companion factories because the constructor is private. A result counts as successful exactly
 * when its screen is present, and offline failures carry the throwable instead.
 */
package de.zendenia.tellero.app.screen.rezeptdetail

import de.tellero.api.model.recipe.RecipeScreenV4
import java.io.File

data class RezeptLoadResult private constructor(
        var recipeId: String,
        var recipeScreen: RecipeScreenV4?,
        var isOfflineResult: Boolean,
        var offlineImage: File?,
        val throwable: Throwable? = null) {

    fun hasResult(): Boolean = recipeScreen != null

    fun hasFailed(): Boolean = recipeScreen == null

    // equality ignores offlineImage and throwable
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RezeptLoadResult

        if (recipeId != other.recipeId) return false
        if (isOfflineResult != other.isOfflineResult) return false
        if (recipeScreen != other.recipeScreen) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash mixes the same three fields that equals compares, so results differing only in
        // image or throwable hash alike.
        var result = recipeId.hashCode()
        result = 31 * result + isOfflineResult.hashCode()
        result = 31 * result + (recipeScreen?.hashCode() ?: 0)
        return result
    }

    companion object Factory {

        /**
         * Takes the id from the screen's recipe, and a null recipe throws.
         */
        fun fromOnline(recipeScreenResponse: RecipeScreenV4): RezeptLoadResult
                = RezeptLoadResult(recipeScreenResponse.recipe!!.id, recipeScreenResponse, false, null)

        fun fromOffline(recipeScreenResponse: RecipeScreenV4, offlineImage: File?): RezeptLoadResult
                = RezeptLoadResult(recipeScreenResponse.recipe!!.id, recipeScreenResponse, true, offlineImage)

        /**
         * A failure keeps the requested id.
         */
        fun offlineNoResult(recipeId: String, throwable: Throwable): RezeptLoadResult
                = RezeptLoadResult(recipeId, null, true, null, throwable)
    }
}
