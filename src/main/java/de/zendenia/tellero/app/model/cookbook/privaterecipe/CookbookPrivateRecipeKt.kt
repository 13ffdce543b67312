/*
 * Converts an API private recipe into the app's CookbookPrivateRecipe. The top-level map copies
 * scalar fields and delegates each nested type to its own helper: subtype, difficulty, access,
 * ingredient groups with their ingredients, food, unit and display, instruction blocks with their
 * steps, source, and preview URLs. Owner and rating use map functions imported from the user and
 * rating packages. Lists are converted with List.map, so their order is kept and nothing is sorted
 * by position.
 */
package de.zendenia.tellero.app.model.cookbook.privaterecipe

import de.tellero.api.model.cookbook.privaterecipe.ApiCookbookPrivateRecipe
import de.zendenia.tellero.app.model.rating.map
import de.zendenia.tellero.app.model.user.map
import de.zendenia.tellero.app.util.extensions.thisOrNullIfZero

/**
 * Nullable parts (owner, rating, difficulty, source, access) go through ?.map(), so a null stays
 * null. Preparation, cooking and resting times pass through thisOrNullIfZero, while totalTime is
 * copied unchanged. The type field is copied directly, but subtype is converted.
 */
fun ApiCookbookPrivateRecipe.map(): CookbookPrivateRecipe = CookbookPrivateRecipe(
    id = id,
    type = type,
    subtype = subtype.map(),
    title = title,
    subtitle = subtitle,
    owner = owner?.map(),
    rating = rating?.map(),
    difficulty = difficulty?.map(),
    hasImage = hasImage,
    imageCount = imageCount,
    hasVideo = hasVideo,
    previewImageId = previewImageId,
    preparationTime = preparationTime.thisOrNullIfZero(),
    servings = servings,
    kCalories = kCalories,
    cookingTime = cookingTime.thisOrNullIfZero(),
    totalTime = totalTime,
    instructions = instructions,
    ingredientsText = ingredientsText,
    ingredientsTextLegacy = ingredientsTextLegacy,
    instructionsLegacy = instructionsLegacy,
    recipeIngredientGroups = recipeIngredientGroups.map { it.map() },
    recipeInstructions = recipeInstructions.map { it.map() },
    hasExtendedData = hasExtendedData,
    miscellaneousText = miscellaneousText,
    siteUrl = siteUrl,
    source = source?.map(),
    previewImageUrls = previewImageUrls.map(),
    previewImageUrlTemplate = previewImageUrlTemplate,
    restingTime = restingTime.thisOrNullIfZero(),
    dataMigrationIngredientsHintRemovedAt = dataMigrationIngredientsHintRemovedAt,
    dataMigrationInstructionsHintRemovedAt = dataMigrationInstructionsHintRemovedAt,
    access = access?.map()
)

/**
 * This when has no else branch, so adding an API subtype breaks compilation until a matching case
 * is written; the same holds for difficulty and access below.
 */
private fun ApiCookbookPrivateRecipe.Subtype.map(): CookbookPrivateRecipe.Subtype {
    return when (this) {
        ApiCookbookPrivateRecipe.Subtype.Default -> CookbookPrivateRecipe.Subtype.Default
        ApiCookbookPrivateRecipe.Subtype.Ocr -> CookbookPrivateRecipe.Subtype.Ocr
        ApiCookbookPrivateRecipe.Subtype.Content -> CookbookPrivateRecipe.Subtype.Content
        ApiCookbookPrivateRecipe.Subtype.External -> CookbookPrivateRecipe.Subtype.External
    }
}

/**
 * Constant names such as Simpel and Pfiffig are matched by name on both sides, so each case pairs
 * one API constant with the app constant of the same name.
 */
private fun ApiCookbookPrivateRecipe.Difficulty.map(): CookbookPrivateRecipe.Difficulty {
    return when (this) {
        ApiCookbookPrivateRecipe.Difficulty.Simpel -> CookbookPrivateRecipe.Difficulty.Simpel
        ApiCookbookPrivateRecipe.Difficulty.Normal -> CookbookPrivateRecipe.Difficulty.Normal
        ApiCookbookPrivateRecipe.Difficulty.Pfiffig -> CookbookPrivateRecipe.Difficulty.Pfiffig
    }
}

private fun ApiCookbookPrivateRecipe.AccessType.map(): CookbookPrivateRecipe.AccessType {
    return when (this) {
        ApiCookbookPrivateRecipe.AccessType.Full -> CookbookPrivateRecipe.AccessType.Full
        ApiCookbookPrivateRecipe.AccessType.RestrictedEntitlementExpired -> CookbookPrivateRecipe.AccessType.RestrictedEntitlementExpired
    }
}

/**
 * Unlike the other helpers this one is public, so code outside this file can call it. A null
 * properties list becomes an empty list here. Each ingredient is converted in its original order.
 */
fun ApiCookbookPrivateRecipe.IngredientGroups.map(): CookbookPrivateRecipe.IngredientGroups {
    return CookbookPrivateRecipe.IngredientGroups(
        id = id,
        header = header,
        position = position,
        ingredients = ingredients.map { it.map() },
        properties = properties ?: emptyList(),
        originalInput = originalInput
    )
}

/**
 * Unit is nullable and stays null when absent. Food and display are always converted. Properties
 * are copied as they come, without the empty-list default used for groups.
 */
private fun ApiCookbookPrivateRecipe.IngredientGroups.Ingredient.map(): CookbookPrivateRecipe.IngredientGroups.Ingredient {
    return CookbookPrivateRecipe.IngredientGroups.Ingredient(
        id = id,
        position = position,
        amount = amount,
        unit = unit?.map(),
        food = food.map(),
        properties = properties,
        originalInput = originalInput,
        display = display.map()
    )
}

private fun ApiCookbookPrivateRecipe.IngredientGroups.Ingredient.Food.map(): CookbookPrivateRecipe.IngredientGroups.Ingredient.Food {
    return CookbookPrivateRecipe.IngredientGroups.Ingredient.Food(
        id = id,
        nameSingular = nameSingular,
        namePlural = namePlural
    )
}

private fun ApiCookbookPrivateRecipe.IngredientGroups.Ingredient.Unit.map(): CookbookPrivateRecipe.IngredientGroups.Ingredient.Unit {
    return CookbookPrivateRecipe.IngredientGroups.Ingredient.Unit(
        id = id,
        nameSingular = nameSingular,
        namePlural = namePlural
    )
}

/**
 * Every display field is copied directly, including unit, which is not run through a converter
 * here, unlike the ingredient's own unit.
 */
private fun ApiCookbookPrivateRecipe.IngredientGroups.Ingredient.Display.map(): CookbookPrivateRecipe.IngredientGroups.Ingredient.Display {
    return CookbookPrivateRecipe.IngredientGroups.Ingredient.Display(
        amount = amount,
        unit = unit,
        food = food,
        properties = properties,
        accessibilityLabel = accessibilityLabel
    )
}

/**
 * Header and position are copied, and steps are converted in list order; position is not used to
 * reorder them.
 */
private fun ApiCookbookPrivateRecipe.Instructions.map(): CookbookPrivateRecipe.Instructions {
    return CookbookPrivateRecipe.Instructions(
        header = header,
        position = position,
        steps = steps.map { it.map() }
    )
}

private fun ApiCookbookPrivateRecipe.Instructions.Step.map(): CookbookPrivateRecipe.Instructions.Step {
    return CookbookPrivateRecipe.Instructions.Step(
        id = id,
        position = position,
        text = text
    )
}

private fun ApiCookbookPrivateRecipe.Source.map(): CookbookPrivateRecipe.Source {
    return CookbookPrivateRecipe.Source(
        name = name,
        url = url
    )
}

/**
 * The three aspect-ratio URLs are copied unchanged.
 */
private fun ApiCookbookPrivateRecipe.PreviewImageUrls.map(): CookbookPrivateRecipe.PreviewImageUrls {
    return CookbookPrivateRecipe.PreviewImageUrls(
        format4x3 = format4x3,
        format4x5 = format4x5,
        format16x9 = format16x9
    )
}
