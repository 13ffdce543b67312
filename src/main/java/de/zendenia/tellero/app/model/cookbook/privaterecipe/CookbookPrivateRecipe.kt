package de.zendenia.tellero.app.model.cookbook.privaterecipe

import de.zendenia.tellero.app.model.rating.Rating
import de.zendenia.tellero.app.model.user.User

/**
 * A recipe from a cookbook.
 *
 * Id: RecipeId
 * Subtype: kind of the recipe, see [Subtype]
 * Title: Recipe Title
 * Subtitle: Recipe Subtitle
 * Owner: the recipe owner
 * Rating: the rating of the recipe
 * Difficulty: Recipe difficulty
 * HasImage: indicating if recipe has an image
 * HasVideo: indicating if recipe has a video
 * PreviewImageId: Reference to the image used as preview image for the recipe
 * RecipeIngredientGroups: A list of ingredient groups described in the recipe
 * RecipeInstructions: A list of instruction groups describing the steps of a recipe
 * SiteUrl: URL to the recipe page.
 * Source: Source of the recipe, with name and url
 * PreviewImageUrls: urls for preview images in several formats.
 * PreviewImageUrlTemplate: contains a template url for preview images
 * Access: indicates whether the current session user may perform actions on this item.
 */
data class CookbookPrivateRecipe(
    val id: String,
    val type: Int,
    val subtype: Subtype,
    val title: String,
    val subtitle: String,
    val owner: User?,
    val rating: Rating?,
    val difficulty: Difficulty?,
    val hasImage: Boolean,
    val imageCount: Int,
    val hasVideo: Boolean,
    val previewImageId: String?,
    val preparationTime: Int?,
    val servings: Int,
    val kCalories: Int,
    val cookingTime: Int?,
    val restingTime: Int?,
    val totalTime: Int,
    val instructions: String,
    val ingredientsText: String,
    val ingredientsTextLegacy: String?,
    val instructionsLegacy: String?,
    val recipeIngredientGroups: List<IngredientGroups>,
    val recipeInstructions: List<Instructions>,
    val hasExtendedData: Boolean,
    val miscellaneousText: String?,
    val siteUrl: String,
    val source: Source?,
    val previewImageUrls: PreviewImageUrls,
    val previewImageUrlTemplate: String,
    val dataMigrationIngredientsHintRemovedAt: String?,
    val dataMigrationInstructionsHintRemovedAt: String?,
    val access: AccessType?
) {

    /**
     * Only External counts as external; Ocr and Content recipes report false.
     */
    val isExternalRecipe: Boolean
        get() = subtype == Subtype.External

    /**
     * Indicates whether the current session user may perform actions on this item.
     */
    enum class AccessType { Full, RestrictedEntitlementExpired }

    /**
     * Holds one ready URL per fixed aspect ratio. Other sizes come from previewImageUrlTemplate.
     */
    data class PreviewImageUrls(
        val format4x3: String,
        val format4x5: String,
        val format16x9: String
    )

    /**
     * value runs from 1 to 3 while ordinal runs from 0 to 2, so convert with value, not ordinal.
     */
    enum class Difficulty(val value: Int) {
        Simpel(1),
        Normal(2),
        Pfiffig(3)
    }

    data class IngredientGroups(
        val id: String?,
        val header: String?,
        val position: Int,
        val ingredients: List<Ingredient>,
        val properties: List<String>,
        val originalInput: String?,
    ) {
        /**
         * amount and unit may be null. display carries the preformatted strings, so show those
         * instead of formatting amount yourself.
         */
        data class Ingredient(
            val id: Int?,
            val position: Int,
            val amount: Double?,
            val unit: Unit?,
            val food: Food,
            val properties: List<String>,
            val originalInput: String?,
            val display: Display,
        ) {

            data class Display(
                val amount: String,
                val unit: String,
                val food: String,
                val properties: String,
                val accessibilityLabel: String
            )

            data class Food(
                val id: String,
                val nameSingular: String,
                val namePlural: String
            )

            /**
             * Inside Ingredient, the name Unit refers to this class and hides kotlin.Unit. Code in
             * this scope that needs the Kotlin type must write kotlin.Unit.
             */
            data class Unit(val id: Int, val nameSingular: String, val namePlural: String)
        }
    }

    data class Source(
        val name: String?,
        val url: String?
    )


    data class Instructions(
        val header: String?,
        val position: Int,
        val steps: List<Step>,
    ) {
        data class Step(val id: Int, val position: Int, val text: String)
    }

    enum class Subtype {
        Default, Ocr, Content, External
    }

    /**
     * Collects the recipe id plus the displayed food name of every ingredient in every group.
     * Being a set, repeated foods collapse and matching is case-sensitive, so "Mehl" and "mehl"
     * stay separate. With ingredients showing "Mehl", "Mehl" and "Zucker", the result is {id,
     * "Mehl", "Zucker"}. With no ingredient groups, only the id is returned.
     */
    fun findKeywords(): Set<String> = mutableSetOf<String>().apply {
        add(id)
        addAll(
            recipeIngredientGroups.flatMap { group ->
                group.ingredients.flatMap { ingredient ->
                    mutableSetOf<String>().apply {
                        // Uses the display string, not Food.nameSingular or namePlural, so
                        // keywords match the text the user sees.
                        add(ingredient.display.food)
                    }
                }
            }
        )
    }

    companion object {

        /**
         * The times add up: 30 preparation + 45 cooking + 10 resting = 85 total. Its ingredient
         * groups are empty, so findKeywords() on it returns only "123456".
         */
        val dummy = CookbookPrivateRecipe(
                id = "123456",
                type = 1,
                subtype = Subtype.Default,
                title = "Dummy Recipe",
                subtitle = "A Dummy Recipe Subtitle",
                owner = User.dummy,
                rating = null,
                difficulty = Difficulty.Normal,
                hasImage = true,
                imageCount = 1,
                hasVideo = false,
                previewImageId = "image123",
                preparationTime = 30,
                servings = 4,
                kCalories = 300,
                cookingTime = 45,
                restingTime = 10,
                totalTime = 85,
                instructions = "Dummy instructions for the recipe.",
                ingredientsText = "Dummy ingredients for the recipe.",
                ingredientsTextLegacy = "legacy ingredients",
                instructionsLegacy = "legacy instructions",
                recipeIngredientGroups = emptyList(),
                recipeInstructions = emptyList(),
                hasExtendedData = true,
                miscellaneousText = "Miscellaneous text for the recipe.",
                siteUrl = "https://www.example.com",
                source = Source(
                    name = "Example Source",
                    url = "https://www.example.com"
                ),
                previewImageUrls = PreviewImageUrls(
                    format4x3 = "https://www.example.com/image.jpg",
                    format4x5 = "https://www.example.com/image.jpg",
                    format16x9 = "https://www.example.com/image.jpg"
                ),
                previewImageUrlTemplate = "https://www.example.com/image/{id}",
                dataMigrationIngredientsHintRemovedAt = null,
                dataMigrationInstructionsHintRemovedAt = null,
                access = AccessType.Full
            )
    }


}
