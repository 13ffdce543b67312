package de.zendenia.tellero.app.model.cookbook.recipecreate

import android.net.Uri
import de.tellero.api.model.cookbook.recipecreate.ApiCookbookParseIngredientsResponse
import de.tellero.api.model.cookbook.recipecreate.ApiCookbookPrivateRecipeRequest
import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.tellero.foundation.util.collection.takeIfNotEmpty
import de.zendenia.tellero.app.model.cookbook.privaterecipe.CookbookPrivateRecipe
import de.zendenia.tellero.app.model.cookbook.privaterecipe.CookbookPrivateRecipeImages
import de.zendenia.tellero.app.model.cookbook.privaterecipe.CookbookPrivateRecipeScreen
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/**
 * Builds an editable draft from a loaded recipe. migratedIngredients is used only when the recipe
 * has no extended data.
 */
fun CookbookPrivateRecipeScreen.asRecipeDraft(
    format: ImageCropFormat,
    migratedIngredients: PersistentList<RecipeDraft.Ingredient>
): RecipeDraft {
    // Difficulty falls back to NORMAL when it is null or matches no entry.
    return RecipeDraft(
        id = recipe.id,
        title = recipe.title,
        servings = recipe.servings,
        difficulty = RecipeDraft.Difficulty.entries.firstOrNull { it.value == recipe.difficulty?.value }
            ?: RecipeDraft.Difficulty.NORMAL,
        sourceName = recipe.source?.name.orEmpty(),
        sourceUrl = recipe.source?.url.orEmpty(),
        preparationTime = recipe.preparationTime,
        cookingTime = recipe.cookingTime,
        restingTime = recipe.restingTime,
        recipeInstructionSteps = if (recipe.hasExtendedData || recipe.instructions.isBlank()) {
            // All instruction blocks are flattened into one step list. A blank plain-text
            // instruction also takes this path rather than becoming one empty step.
            recipe.recipeInstructions.flatMap(CookbookPrivateRecipe.Instructions::map).toPersistentList()
        } else {
            // The whole plain-text instruction becomes a single step.
            persistentListOf(RecipeDraft.InstructionStep(recipe.instructions))
        },
        ingredients = if (recipe.hasExtendedData) {
            // Groups are flattened into Section markers followed by their Items.
            recipe.recipeIngredientGroups.flatMap(CookbookPrivateRecipe.IngredientGroups::map).toPersistentList()
        } else {
            migratedIngredients
        },
        kCalories = recipe.kCalories,
        subtitle = recipe.subtitle,
        miscellaneousText = recipe.miscellaneousText,
        images = images.results.mapNotNull {
            // Images whose URL cannot be built are dropped.
            ImageProcessorUtil.getRecipeImageUrl(
                recipe.id, it.imageUrlTemplate, it.id, format
            )?.let { url -> Uri.parse(url) }?.let { uri ->
                RecipeDraft.Image(
                    uri = uri,
                    id = it.id,
                )
            }
        }.toPersistentList(),
    )
}

/**
 * Always wraps every step in one Instructions block, so several blocks read on load are saved back
 * as one.
 */
fun PersistentList<RecipeDraft.InstructionStep>.mapInstructionSteps(): List<ApiCookbookPrivateRecipeRequest.Instructions> {
    return listOf(
        ApiCookbookPrivateRecipeRequest.Instructions(
            steps = map {
                ApiCookbookPrivateRecipeRequest.Instructions.InstructionsStep(
                    text = it.text,
                )
            }
        )
    )
}

/**
 * Rebuilds groups from the flat list, where each Section starts a new group. For example, [a,
 * Section "Sauce", b] gives [(null, [a]), ("Sauce", [b])]. A Section directly followed by another
 * still yields a group with no ingredients. An empty list yields no groups.
 */
fun PersistentList<RecipeDraft.Ingredient>.mapIngredients(): List<ApiCookbookPrivateRecipeRequest.IngredientGroups> {
    val result = mutableListOf<ApiCookbookPrivateRecipeRequest.IngredientGroups>()

    var section: String? = null
    var items = mutableListOf<ApiCookbookPrivateRecipeRequest.IngredientGroups.Ingredient>()

    for (it in this) {
        when (it) {
            is RecipeDraft.Ingredient.Section -> {
                // A leading Section with nothing before it emits no headerless empty group.
                if (section != null || items.isNotEmpty()) {
                    result.add(
                        ApiCookbookPrivateRecipeRequest.IngredientGroups(
                            header = section,
                            ingredients = items,
                        )
                    )
                    // This is a fresh list, not clear(), because the group just added still
                    // references the old one.
                    items = mutableListOf()
                }
                section = it.text
            }

            is RecipeDraft.Ingredient.Item -> {
                items.add(it.map())
            }
        }
    }

    // Flushes the last open group.
    if (section != null || items.isNotEmpty()) {
        result.add(
            ApiCookbookPrivateRecipeRequest.IngredientGroups(
                header = section,
                ingredients = items,
            )
        )
    }

    return result
}

fun RecipeDraft.Ingredient.Item.map() =
    ApiCookbookPrivateRecipeRequest.IngredientGroups.Ingredient(
        unitId = unit?.id,
        food = food.map(),
        amount = amount,
        properties = properties,
        originalInput = originalInput,
    )

fun RecipeDraft.Ingredient.Item.Food.map() =
    ApiCookbookPrivateRecipeRequest.IngredientGroups.Ingredient.Food(
        id = id,
        name = name,
    )

/**
 * Every parsed result keeps the same whole originalInput line.
 */
fun ApiCookbookParseIngredientsResponse.map(originalInput: String) = results.map {
    RecipeDraft.Ingredient.Item(
        amount = it.amount,
        unit = it.unit?.map(),
        food = it.food.map(),
        properties = it.properties.toPersistentList(),
        originalInput = originalInput,
        display = it.display.map(),
    )
}

fun ApiCookbookParseIngredientsResponse.Ingredient.Unit.map() =
    RecipeDraft.Ingredient.Item.Unit(
        id = id,
        nameSingular = nameSingular,
        namePlural = namePlural,
    )

fun ApiCookbookParseIngredientsResponse.Ingredient.Food.map() =
    RecipeDraft.Ingredient.Item.Food(
        id = id,
        name = name,
        nameSingular = nameSingular,
        namePlural = namePlural,
    )

fun ApiCookbookParseIngredientsResponse.Ingredient.DisplayInformation.map() =
    RecipeDraft.Ingredient.Item.DisplayInformation(
        amount = amount,
        unit = unit,
        food = food,
        properties = properties,
        accessibilityLabel = accessibilityLabel,
    )

/**
 * Empty ingredient or step lists are sent as null. Source is always sent, even with both fields
 * empty.
 */
fun RecipeDraft.toApiCookbookPrivateRecipeRequest(): ApiCookbookPrivateRecipeRequest {
    return ApiCookbookPrivateRecipeRequest(
        title = title,
        subtitle = subtitle,
        servings = servings,
        difficulty = difficulty.value,
        preparationTime = preparationTime,
        cookingTime = cookingTime,
        restingTime = restingTime,
        kCalories = kCalories,
        ingredientGroups = ingredients.takeIfNotEmpty()?.mapIngredients(),
        instructions = recipeInstructionSteps.takeIfNotEmpty()?.mapInstructionSteps(),
        source = ApiCookbookPrivateRecipeRequest.Source(
            name = sourceName,
            url = sourceUrl,
        ),
        miscellaneousText = miscellaneousText
    )
}

fun CookbookPrivateRecipe.Instructions.map(): PersistentList<RecipeDraft.InstructionStep> {
    return steps.map {
        RecipeDraft.InstructionStep(
            text = it.text,
        )
    }.toPersistentList()
}

fun CookbookPrivateRecipe.IngredientGroups.map(): List<RecipeDraft.Ingredient> {
    return buildList {
        // Null or blank headers emit no Section. On save, these items therefore join the preceding
        // group.
        if (!header.isNullOrBlank()) {
            add(RecipeDraft.Ingredient.Section(header))
        }
        ingredients.forEach {
            add(
                RecipeDraft.Ingredient.Item(
                    amount = it.amount,
                    unit = it.unit?.map(),
                    food = it.food.map(it.display.food),
                    properties = it.properties.toPersistentList(),
                    originalInput = it.originalInput.orEmpty(),
                    display = it.display.map(),
                )
            )
        }
    }
}

fun CookbookPrivateRecipe.IngredientGroups.Ingredient.Unit.map() =
    RecipeDraft.Ingredient.Item.Unit(
        id = id,
        nameSingular = nameSingular,
        namePlural = namePlural,
    )

/**
 * The name comes from the display text passed in, not from this Food.
 */
fun CookbookPrivateRecipe.IngredientGroups.Ingredient.Food.map(
    displayName: String
) =
    RecipeDraft.Ingredient.Item.Food(
        id = id,
        name = displayName,
        nameSingular = nameSingular,
        namePlural = namePlural,
    )

fun CookbookPrivateRecipe.IngredientGroups.Ingredient.Display.map() =
    RecipeDraft.Ingredient.Item.DisplayInformation(
        amount = amount,
        unit = unit,
        food = food,
        properties = properties,
        accessibilityLabel = accessibilityLabel,
    )
