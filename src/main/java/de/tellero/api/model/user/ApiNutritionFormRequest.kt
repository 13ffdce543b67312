/*
 * Holds one non-null nutrition type; Gson writes it as its digit string.
 */
package de.tellero.api.model.user

data class ApiNutritionFormRequest(val formOfNutritionId: ApiNutritionType)
