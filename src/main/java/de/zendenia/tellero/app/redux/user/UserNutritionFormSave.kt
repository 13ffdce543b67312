package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.user.NutritionType

/**
 * Save the user request to set the nutrition type.
 *
 * @param nutritionType     the new nutrition type
 */
internal data class UserNutritionFormSave(
    val nutritionType: NutritionType,
    val previousNutritionType: NutritionType
) : CkAction
