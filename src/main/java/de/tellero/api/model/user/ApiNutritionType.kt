/*
 * Nutrition types, each with a matching integer in value.
 */
package de.tellero.api.model.user

import com.google.gson.annotations.SerializedName

enum class ApiNutritionType(val value: Int) {
    /**
     * Gson reads and writes these as strings "0" to "3".
     */
    @SerializedName("0")
    UNKNOWN(0),
    @SerializedName("1")
    EVERYTHING(1),
    @SerializedName("2")
    VEGETARIAN(2),
    @SerializedName("3")
    VEGAN(3)
}
