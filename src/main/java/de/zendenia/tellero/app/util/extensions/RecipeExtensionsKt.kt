/*
 * Formats recipe data for German display: difficulty labels, the preparation, cooking, resting and
 * total times, energy and a source link label. It also builds an analytics ecommerce Product from
 * a recipe. All the time formatters share getFormattedTime, which splits a minute count into days,
 * hours and minutes.
 */
@file:JvmName("RecipeExtensionsKt")

package de.zendenia.tellero.app.util.extensions

import com.google.android.gms.analytics.ecommerce.Product
import de.tellero.api.model.recipe.Recipe
import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.app.tracking.analytics.AnalyticsParameter
import de.zendenia.tellero.app.views.recipe.RecipeProperties
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Difficulty 1 to 3 maps to a label, while null or any other value gives an empty string.
 */
fun RecipeBase.difficultyAsString(): String =
        difficulty?.let {
            when (it) {
                1 -> "Simpel"
                2 -> "Normal"
                3 -> "Pfiffig"
                else -> ""
            }
        } ?: ""

fun RecipeBase.formattedPrepartionTime(): String {
    return getFormattedTime(preparationTime)
}

fun Recipe.formattedCookingTime(): String {
    return getFormattedTime(cookingTime)
}

fun Recipe.formattedRestingTime(): String {
    return getFormattedTime(restingTime)
}

fun Recipe.formattedTotalTime(): String {
    return getFormattedTime(totalTime)
}

fun Recipe.formattedEnergy(): String? {
    return if (kCalories != null) kCalories.toString() + " kcal" else null
}

/**
 * Returns null unless the source has a name or a URL. In that case it uses a non-empty source name
 * and falls back to the recipe title.
 */
fun Recipe.privateSourceLinkName(): String? {
    return if (source?.name != null || source?.url != null) source?.name?.takeIf { it.isNotEmpty() }
            ?: title
    else null
}

/**
 * Null or zero gives "-". Otherwise days, hours and leftover minutes are joined with spaces, and
 * zero parts are skipped. For example, 1530 gives 1 day (1440), and the remaining 90 give 1 hour
 * and 30 minutes, so the result is "1 Tag 1 Std. 30 Min.". Negative counts make every part
 * non-positive, so they give an empty string.
 */
internal fun getFormattedTime(timeInMinutes: Int?): String {
    if (timeInMinutes == null || timeInMinutes == 0) {
        return FORMATTED_TIME_DEFAULT
    }
    val formatted = ArrayList<String>()

    val daysDuration = timeInMinutes.toDuration(DurationUnit.MINUTES).toDouble(DurationUnit.DAYS)
    val days = daysDuration.toInt()
    val minutesPerDayForConvert = minutesPerDay * days
    val hoursDuration = (timeInMinutes - minutesPerDayForConvert).toDuration(DurationUnit.MINUTES).toDouble(DurationUnit.HOURS)
    val hours = hoursDuration.toInt()
    val totalMinutes = timeInMinutes - minutesPerDayForConvert - (hours * minutesPerHour)
    val minutes = totalMinutes.toDuration(DurationUnit.MINUTES).toDouble(DurationUnit.MINUTES).toInt()

    if (days > 0) {
        formatted.add(if (days != 1) "$days Tage" else "$days Tag")
    }

    if (hours > 0) {
        formatted.add("$hours Std.")
    }

    if (minutes > 0) {
        formatted.add("$minutes Min.")
    }

    return formatted.joinToString(" ")
}

const val minutesPerHour = 60
const val secondsPerMinute = 60
const val millisecondsPerSecond = 1000
const val millisecondsPerMinute = secondsPerMinute * millisecondsPerSecond
const val millisecondsPerHour = minutesPerHour * millisecondsPerMinute
const val hoursPerDay = 24
const val minutesPerDay = hoursPerDay * minutesPerHour

const val FORMATTED_TIME_DEFAULT = "-"

fun RecipeBase.hasPreviewImageId(): Boolean {
    return previewImageId != null && previewImageId != "" && previewImageId != "0"
}

/**
 * The product id is the recipe id typed as "recipe". Campaign recipes are also put in category b2b
 * and get a campaign custom dimension, and a list position is added when one is set.
 */
fun RecipeBase.toProduct(): Product {
    val product = Product()
    product.setId(AnalyticsParameter.ContentType.typeWith("recipe", id))
    if (RecipeProperties.hasCampaignId(this)) {
        product.setCategory("b2b")
        product.setCustomDimension(AnalyticsParameter.CustomDimension.Product.SalesCampaignId,
                AnalyticsParameter.ContentType.typeWith("recipe-campaign", RecipeProperties.getCampaignId(this).toString()))
    }
    if (RecipeProperties.hasListPosition(this)) {
        product.setPosition(RecipeProperties.getListPosition(this))
    }
    return product
}
