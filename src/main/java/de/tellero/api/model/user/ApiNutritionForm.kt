/*
 * Nutrition form with nullable id and name; Java-serializable as a whole.
 */
package de.tellero.api.model.user

import java.io.Serializable

data class ApiNutritionForm (
    val id: ApiNutritionType?,
    val name: String?
): Serializable
