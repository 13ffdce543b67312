/*
 * Holds the immutable data that a recipe print preview is rendered from. Times and difficulty
 * arrive as ready-made strings, beside servings, ingredients, optional user, image and source
 * details, and a QR code string. The nested Orientation and PrintFontSizes types supply the layout
 * values.
 */
package de.zendenia.tellero.app.screen.recipedetail.printpreview

import de.tellero.foundation.dsy.element.ingredient.CkIngredientItemDisplayModel
import de.zendenia.tellero.app.model.recipe.Nutrition
import de.zendenia.tellero.app.model.recipe.RecipeSource
import kotlinx.collections.immutable.ImmutableList

data class RecipePrintDisplayModel(
    val title: String,
    val subtitle: String?,
    val instructions: String,
    val nutritions: Nutrition?,
    val cookingTime: String,
    val preparationTime: String,
    val totalTime: String,
    val difficulty: String,
    val servings: Int,
    val ingredients: ImmutableList<CkIngredientItemDisplayModel>,
    val username: String?,
    val userProfileImageUrl: String?,
    val note: String?,
    val previewImageUrl: String?,
    val qrCode: String,
    val previewImageCredits: String?,
    val source: RecipeSource?,
    val fontSizes: PrintFontSizes,
    val orientation: String,
    val includeImages: Boolean
) {

    /**
     * Pairs each orientation with a lowercase string value, column or row, while the model's own
     * orientation field is a plain String.
     */
    enum class Orientation(
        val value: String
    ) {
        Column("column"),
        Row("row")
    }

    /**
     * Groups size and line height for three text tiers: header, body text and small text.
     */
    data class PrintFontSizes(
        val headerTextSize: Float,
        val headerLineHeight: Float,
        val textSize: Float,
        val textLineHeight: Float,
        val smallTextSize: Float,
        val smallTextLineHeight: Float,
    )
}
