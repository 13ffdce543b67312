/*
 * Nests the nutrition form under user, matching user.formOfNutrition.
 */
package de.tellero.api.model.user

data class ApiNutritionFormResponse(val user: User) {
    data class User ( val formOfNutrition: ApiNutritionForm )
}
