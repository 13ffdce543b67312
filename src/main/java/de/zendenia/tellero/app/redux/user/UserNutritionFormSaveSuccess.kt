package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.user.NutritionForm

/**
 * Should be invoked if server has successfully applied a nutrition type.
 *
 * @param nutritionForm  nutrition form as it is stored on the server
 */
data class UserNutritionFormSaveSuccess(val nutritionForm: NutritionForm) : CkAction
