/*
 * Exposes a view model's onSaveNutritionForm as a one-argument function taking a NutritionType, so
 * it can be passed wherever a Function1 is expected.
 */
package de.zendenia.tellero.app.screen.settings.user

import de.zendenia.tellero.app.model.user.NutritionType

import kotlin.jvm.internal.FunctionReferenceImpl

internal class UserNutritionFormSaveNutritionReference(viewModel: UserNutritionFormViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        UserNutritionFormViewModel::class.java,
        "onSaveNutritionForm",
        "onSaveNutritionForm(Lde/zendenia/tellero/app/model/user/NutritionType;)V",
        0
    ),
    Function1<NutritionType, Any?> {

    /**
     * Forwards the argument unchanged to the receiver, after casting it back to the view model.
     */
    override fun invoke(nutritionType: NutritionType) {
        (this.receiver as UserNutritionFormViewModel).onSaveNutritionForm(nutritionType)
    }
}
