/*
 * Holds the full data of a single recipe. It overrides the base fields required by IRecipeBase and
 * adds recipe-specific details such as times, text, tags and ingredient groups. findKeywords
 * merges the id, the tags, the ingredient names and the comma-split sponsored keywords into one
 * ordered set, and the CSV variant joins that set with commas. The time helpers pass one stored
 * integer each, with their formatting options, to DateTimeFormatter. The companion object holds
 * one fixed sample instance.
 */
package de.zendenia.tellero.app.model.recipe

import de.tellero.foundation.util.date.DateTimeFormatter
import de.zendenia.tellero.app.model.rating.Rating
import de.zendenia.tellero.app.model.recipe.ingredients.IngredientGroup
import de.zendenia.tellero.app.model.user.User
import java.util.Date

/**
 * As a data class, equality, hashCode and copy cover every constructor property, including the
 * lists and nested objects.
 */
data class Recipe (
    // mandatory fields of [RecipeBase]
    override val id: String,
    override val title: String,
    override val subtitle: String?,
    override val preparationTime: Int?,
    override val difficulty: Int,
    override val hasImage: Boolean,
    override val rating: Rating?,
    override val type: Int,
    override val subtype: String?,
    override val owner: User?,
    override val previewImageId: String?,
    override val previewImageUrlTemplate: String?,
    override val siteUrl: String,
    override val isSubmitted: Boolean?,
    override val isRejected: Boolean?,
    override val hasVideo: Boolean?,
    override val recipeVideoId: String?,
    override val isPlus: Boolean,

    // recipe specific properties
    val createdAt: Date,
    val restingTime: Int,
    val cookingTime: Int,
    val totalTime: Int,
    val kCalories: Int,
    val servings: Int,
    val instructions: String,
    val miscellaneousText: String,
    val ingredientsText: String,
    val imagesCount: Int?,
    val viewCount: Long,
    val tags: List<String>,
    val sourceName: String?,
    val additionalDescription: String?,
    val source: RecipeSource?,

    val ingredientGroups: List<IngredientGroup>,

    val nutrition: Nutrition?,

    val recipeVideoDuration: Int?,

    val recipeVideoAdserverKeywords: String?

) : IRecipeBase {

    /**
     * Collect all keywords from ingredients and its sponsored keywords, recipe tags and recipe id
     */
    fun findKeywords(): Set<String> {

        // A mutableSetOf keeps insertion order and drops duplicates. The result therefore lists
        // the id first, then the tags, then the ingredient keywords, and a tag equal to an
        // ingredient name appears only once.
        val keywords = mutableSetOf<String>()

        // recipe id
        keywords.add(id)

        // recipe tags
        keywords.addAll(tags)

        // ingredients with sponsored keywords
        val ingredientKeywords = mutableListOf<String>()
        // Each group builds its own list, which is then appended to ingredientKeywords. Duplicates
        // across ingredients survive here and are removed only when merged into keywords.
        for (ingredientGroup in ingredientGroups) {
            // Inside this apply block, the bare addAll in the inner also call targets this group
            // list, not the per-ingredient set.
            mutableListOf<String>().apply {
                for (ingredient in ingredientGroup.ingredients) {

                    // Per ingredient, the name and the sponsored keywords are split on commas
                    // only, with no trimming. For example, name "Salt" with keywords "salt,
                    // pepper" gives {"Salt", "salt", " pepper"}. Matching is case-sensitive and
                    // the leading space is kept.
                    mutableSetOf<String>().apply {

                        // add ingredient name
                        add(ingredient.name)

                        // add sponsored keywords if available
                        ingredient.sponsoring?.adServerKeywords?.split(",")?.let { addAll(it) }
                    }.also { addAll(it) }
                }
            }.also { ingredientKeywords.addAll(it) }
        }

        // The merge into the ordered set is where duplicate ingredient keywords collapse.
        keywords.addAll(ingredientKeywords)

        // The mutable set is returned through the read-only Set type.
        return keywords
    }

    /**
     * Collect keywords as CSV string
     */
    fun findKeywordsAsStringList() = findKeywords().joinToString(",")

    /**
     * For example, kCalories 10 gives "10 kcal".
     */
    fun formattedEnergy() = "$kCalories kcal"

    /**
     * The default separator is the no-break space character. The fully qualified name refers to
     * the same imported DateTimeFormatter.
     */
    fun formattedCookingTime(withAbbreviations: Boolean = true, timeSeparator: String = "\u00A0", mode: Int = 0) = de.tellero.foundation.util.date.DateTimeFormatter.getFormattedTime(cookingTime, withAbbreviations, timeSeparator, mode)
    /**
     * This delegates to getFormattedTimeOrNull, which alone decides when the result is null.
     */
    fun formattedCookingTimeOrNull(withAbbreviations: Boolean = true, timeSeparator: String = "\u00A0", mode: Int = 0) = DateTimeFormatter.getFormattedTimeOrNull(cookingTime, withAbbreviations, timeSeparator, mode)

    /**
     * Resting time uses the same defaults as cooking time.
     */
    fun formattedRestingTime(withAbbreviations: Boolean = true, timeSeparator: String = "\u00A0", mode: Int = 0) = DateTimeFormatter.getFormattedTime(restingTime, withAbbreviations, timeSeparator, mode)
    fun formattedRestingTimeOrNull(withAbbreviations: Boolean = true, timeSeparator: String = "\u00A0", mode: Int = 0) = DateTimeFormatter.getFormattedTimeOrNull(restingTime, withAbbreviations, timeSeparator, mode)

    /**
     * Unlike cooking and resting time, total time has no OrNull variant.
     */
    fun formattedTotalTime(withAbbreviations: Boolean = true, timeSeparator: String = "\u00A0", mode: Int = 0) = DateTimeFormatter.getFormattedTime(totalTime, withAbbreviations, timeSeparator, mode)

    /**
     * dummy is created once when the companion initializes, so createdAt records that moment. With
     * empty ingredientGroups, its findKeywordsAsStringList returns "123,tag-1,tag-2".
     */
    companion object {
        /**
         * Dummy recipe instance.
         */
        val dummy = Recipe(
            id = "123",
            title = "Dummy Recipe",
            subtitle = "dummy subtitle",
            difficulty = 2,
            viewCount = 10,
            siteUrl = "www.cookbook.example/dummy",
            cookingTime = 60,
            preparationTime = 60,
            restingTime = 420,
            totalTime = 510,
            createdAt = Date(),
            hasImage = false,
            miscellaneousText = "Hier stehen viele weitere Angaben, die evtl. wichtig sein könnten",
            ingredientsText = "ingredients",
            instructions = "Sehr komplizierte Schritte Sehr komplizierte Schritte Sehr komplizierte Schritte Sehr komplizierte Schritte",
            servings = 4,
            kCalories = 10,
            imagesCount = 2,
            isPlus = false,
            rating = Rating(4.4, 1000),
            tags = listOf("tag-1", "tag-2"),
            type = 0,
            subtype = "default",
            owner = User.dummy,
            previewImageId = null,
            previewImageUrlTemplate = null,
            sourceName = null,
            additionalDescription = null,
            isSubmitted = null,
            isRejected = null,
            ingredientGroups = listOf(),
            hasVideo = null,
            source = RecipeSource("Wikipedia", "https://www.google.de", null, null, null),
            recipeVideoId = null,
            nutrition = null,
            recipeVideoDuration = null,
            recipeVideoAdserverKeywords = null
        )
    }
}
