/*
 * Converts nutrition data between the app model, the API model, an integer code, search tag ids
 * and tracking properties. Incoming API forms become NutritionForm through map, which converts the
 * type with ApiNutritionType.map; mapToApi reverses both steps. UNKNOWN gets special handling: it
 * counts as EVERYTHING for the integer code and yields no tag or tracking property.
 */
@file:JvmName("NutritionFormKt")

package de.zendenia.tellero.app.model.user

import de.tellero.api.model.user.ApiNutritionForm
import de.tellero.api.model.user.ApiNutritionType
import de.tellero.cts.generated.UserProperties.UserPropertyUserNutrition
import de.zendenia.tellero.app.model.search.tags.SearchTags
import de.zendenia.tellero.app.model.user.NutritionType.EVERYTHING
import de.zendenia.tellero.app.model.user.NutritionType.UNKNOWN
import de.zendenia.tellero.app.model.user.NutritionType.VEGAN
import de.zendenia.tellero.app.model.user.NutritionType.VEGETARIAN

fun NutritionType?.mapToInt(): Int {
    // A missing or UNKNOWN type falls back to EVERYTHING, so null gives 1 and VEGAN gives 3; 0 is
    // never returned.
    val newType = if (this == null || this == UNKNOWN) EVERYTHING else this
    return newType.value
}

// Tag id for the nutrition type, or null when it has none.
fun NutritionType?.mapToTag(): Int? {
    return when (this) {
        VEGAN -> SearchTags.Vegan
        VEGETARIAN -> SearchTags.Vegetarisch
        else -> null
    }
}

fun ApiNutritionForm.map(): NutritionForm {
    // The properties are copied into locals so the null check below can smart-cast them to
    // non-null.
    val id = id
    val name = name
    // If either field is missing, the whole form becomes Default, so a name without an id is
    // dropped.
    return if (id == null || name == null) {
        NutritionForm.Default
    } else {
        NutritionForm(id.map(), name)
    }
}

fun NutritionForm.mapToApi(): ApiNutritionForm {
    return ApiNutritionForm(id = id.mapToApi(), name = name)
}

fun ApiNutritionType.map(): NutritionType {
    // Exhaustive when with no else branch, so a new constant breaks compilation until it is mapped
    // here.
    return when (this) {
        ApiNutritionType.UNKNOWN -> UNKNOWN
        ApiNutritionType.EVERYTHING -> EVERYTHING
        ApiNutritionType.VEGETARIAN -> VEGETARIAN
        ApiNutritionType.VEGAN -> VEGAN
    }
}

fun NutritionType.mapToApi(): ApiNutritionType {
    return when (this) {
        UNKNOWN -> ApiNutritionType.UNKNOWN
        EVERYTHING -> ApiNutritionType.EVERYTHING
        VEGETARIAN -> ApiNutritionType.VEGETARIAN
        VEGAN -> ApiNutritionType.VEGAN
    }
}

fun NutritionType.mapToTrackingUserProperty(): UserPropertyUserNutrition? {
    return when (this) {
        EVERYTHING -> UserPropertyUserNutrition.Alles
        VEGETARIAN -> UserPropertyUserNutrition.Vegetarisch
        VEGAN -> UserPropertyUserNutrition.Vegan
        UNKNOWN -> null
    }
}
