/*
 * Turns a view model's onSetSearchRespectNutrition into a Function1 over Boolean, so a toggle
 * value can be passed straight to the view model.
 */
package de.zendenia.tellero.app.screen.settings.user

import kotlin.jvm.internal.FunctionReferenceImpl

internal class UserNutritionFormSearchRespectReference(viewModel: UserNutritionFormViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        UserNutritionFormViewModel::class.java,
        "onSetSearchRespectNutrition",
        "onSetSearchRespectNutrition(Z)V",
        0
    ),
    Function1<Boolean, Any?> {

    /**
     * Passes the flag through unchanged.
     */
    override fun invoke(respectNutrition: Boolean) {
        (this.receiver as UserNutritionFormViewModel).onSetSearchRespectNutrition(respectNutrition)
    }
}
