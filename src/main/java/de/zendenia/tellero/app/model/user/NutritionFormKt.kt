/*
 * Converts nutrition preferences between the app's model, the API model, search tags and tracking
 * user properties. Forms and types go to the API through mapToApi and come back through map, which
 * is a one-to-one enum match for types. A null or UNKNOWN type maps to EVERYTHING's value and
 * gives no search tag.
 */
@file:JvmName("NutritionFormKt")

package de.zendenia.tellero.app.model.user

import de.tellero.api.model.user.ApiNutritionForm
import de.tellero.api.model.user.ApiNutritionType
import de.tellero.cts.generated.UserProperties
import de.zendenia.tellero.app.model.search.tags.SearchTags

/**
 * Null and UNKNOWN collapse to EVERYTHING before value is read, so those inputs give EVERYTHING's
 * value.
 */
internal fun NutritionType?.mapToInt() = this.let {
    if (it == null || it == NutritionType.UNKNOWN) NutritionType.EVERYTHING
    else it
}.value

/**
 * Only vegetarian and vegan have search tags; everything else, null included, yields null.
 */
internal fun NutritionType?.mapToTag(): Int? = when (this) {
    NutritionType.VEGETARIAN -> SearchTags.Vegetarisch
    NutritionType.VEGAN -> SearchTags.Vegan
    else -> null
}

/**
 * If either id or name is missing, the result is NutritionForm.Default, which is why the later !!
 * cannot throw.
 */
internal fun ApiNutritionForm.map() = let { apiForm ->
    if (apiForm.id == null || apiForm.name == null) {
        NutritionForm.Default
    } else {
        NutritionForm(
            apiForm.id!!.map(),
            apiForm.name!!
        )
    }
}

internal fun NutritionForm.mapToApi() = ApiNutritionForm(
    id.mapToApi(),
    name
)

internal fun ApiNutritionType.map() = when (this) {
    ApiNutritionType.UNKNOWN -> NutritionType.UNKNOWN
    ApiNutritionType.EVERYTHING -> NutritionType.EVERYTHING
    ApiNutritionType.VEGETARIAN -> NutritionType.VEGETARIAN
    ApiNutritionType.VEGAN -> NutritionType.VEGAN
}

internal fun NutritionType.mapToApi() = when (this) {
    NutritionType.VEGETARIAN -> ApiNutritionType.VEGETARIAN
    NutritionType.VEGAN -> ApiNutritionType.VEGAN
    NutritionType.UNKNOWN -> ApiNutritionType.UNKNOWN
    NutritionType.EVERYTHING -> ApiNutritionType.EVERYTHING
}

/**
 * UNKNOWN has no tracking property, so the result type is nullable.
 */
internal fun NutritionType.mapToTrackingUserProperty() = when (this) {
    NutritionType.VEGETARIAN -> UserProperties.UserPropertyUserNutrition.Vegetarisch
    NutritionType.VEGAN -> UserProperties.UserPropertyUserNutrition.Vegan
    NutritionType.UNKNOWN -> null
    NutritionType.EVERYTHING -> UserProperties.UserPropertyUserNutrition.Alles
}
