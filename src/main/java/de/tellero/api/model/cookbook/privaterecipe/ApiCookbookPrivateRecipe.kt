/*
 * Models a private cookbook recipe as a tree of immutable data classes that Gson fills from JSON,
 * with @SerializedName fixing the keys and enum values that differ from the Kotlin names. Besides
 * summary data and plain-text ingredients and instructions, it holds structured content:
 * ingredient groups of ingredients and instruction sections of steps, each ordered by its own
 * position field. A companion object supplies a ready-made sample.
 */
package de.tellero.api.model.cookbook.privaterecipe

import com.google.gson.annotations.SerializedName
import de.tellero.api.model.ApiRating
import de.tellero.api.model.user.ApiUser

/**
 * Fields typed with ? accept null, and the five with a null default can be left out when the class
 * is built in Kotlin. The dummy below leaves out ingredientsTextLegacy and instructionsLegacy this
 * way.
 */
data class ApiCookbookPrivateRecipe(
    val id: String,
    val type: Int,
    val subtype: Subtype,
    val title: String,
    val subtitle: String,
    val owner: ApiUser?,
    val rating: ApiRating?,
    val difficulty: Difficulty?,
    val hasImage: Boolean,
    val imageCount: Int,
    val hasVideo: Boolean,
    val previewImageId: String?,
    val preparationTime: Int,
    val restingTime: Int,
    val servings: Int,
    val kCalories: Int,
    val cookingTime: Int,
    val totalTime: Int,
    val instructions: String,
    val ingredientsText: String,
    val ingredientsTextLegacy: String? = null,
    val instructionsLegacy: String? = null,
    val recipeIngredientGroups: List<IngredientGroups>,
    val recipeInstructions: List<Instructions>,
    val hasExtendedData: Boolean,
    val miscellaneousText: String? = null,
    val siteUrl: String,
    val source: Source?,
    val previewImageUrls: PreviewImageUrls,
    val previewImageUrlTemplate: String,
    val dataMigrationIngredientsHintRemovedAt: String? = null,
    val dataMigrationInstructionsHintRemovedAt: String? = null,
    val access: AccessType? = null
) {

    data class IngredientGroups(
        val id: String?,
        val header: String?,
        val position: Int,
        val ingredients: List<Ingredient>,
        val properties: List<String>?,
        val originalInput: String?
    ) {

        /**
         * Inside Ingredient, the nested Unit class shadows kotlin.Unit, so any code in this scope
         * that means Kotlin's Unit must qualify it. Amount and unit are nullable here, while
         * Display always carries its strings.
         */
        data class Ingredient(
            val id: Int?,
            val position: Int,
            val amount: Double?,
            val unit: Unit?,
            val food: Food,
            val properties: List<String>,
            val originalInput: String?,
            val display: Display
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

            data class Unit(
                val id: Int,
                val nameSingular: String,
                val namePlural: String
            )
        }
    }

    /**
     * Each section has an optional header and holds Steps that carry their own position.
     */
    data class Instructions(
        val header: String?,
        val position: Int,
        val steps: List<Step>
    ) {

        data class Step(
            val id: Int,
            val position: Int,
            val text: String
        )
    }

    /**
     * The JSON keys 4x3, 4x5 and 16x9 start with a digit and are not valid Kotlin names, so each
     * maps to a formatNxM property holding one URL string per aspect ratio.
     */
    data class PreviewImageUrls(
        @SerializedName("4x3") val format4x3: String,
        @SerializedName("4x5") val format4x5: String,
        @SerializedName("16x9") val format16x9: String
    )

    data class Source(
        val name: String?,
        val url: String?
    )

    /**
     * Gson picks the constant whose annotation matches the string, so
     * "restricted:entitlement_expired" becomes RestrictedEntitlementExpired. A string that matches
     * no constant yields null, which the nullable access field can hold.
     */
    enum class AccessType {@SerializedName("full") Full,
        @SerializedName("restricted:entitlement_expired")
        RestrictedEntitlementExpired
    }

    enum class Subtype {
        @SerializedName("default")
        Default,

        @SerializedName("ocr")
        Ocr,

        @SerializedName("content")
        Content,

        @SerializedName("external")
        External
    }

    /**
     * Difficulty is sent as "1", "2" or "3", so Simpel, Normal and Pfiffig stand for levels one to
     * three in that order.
     */
    enum class Difficulty {
        @SerializedName("1")
        Simpel,

        @SerializedName("2")
        Normal,

        @SerializedName("3")
        Pfiffig
    }

    companion object {

        /**
         * A single shared sample whose times add up: 30 preparation plus 10 resting plus 45
         * cooking gives the totalTime of 85. Both structured lists are empty, and variants can be
         * made with dummy.copy(...).
         */
        val dummy = ApiCookbookPrivateRecipe(
            id = "123456",
            type = 1,
            subtype = Subtype.Default,
            title = "Dummy Recipe",
            subtitle = "A Dummy Recipe Subtitle",
            owner = null,
            rating = null,
            difficulty = Difficulty.Normal,
            hasImage = true,
            imageCount = 1,
            hasVideo = false,
            previewImageId = "image123",
            preparationTime = 30,
            restingTime = 10,
            servings = 4,
            kCalories = 300,
            cookingTime = 45,
            totalTime = 85,
            instructions = "Dummy instructions for the recipe.",
            ingredientsText = "Dummy ingredients for the recipe.",
            recipeIngredientGroups = listOf(),
            recipeInstructions = listOf(),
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
