/*
 * Adapts a view model's onLogin into a zero-argument function value that carries
 * function-reference metadata.
 */
package de.zendenia.tellero.app.screen.settings.user

import kotlin.jvm.internal.FunctionReferenceImpl

internal class UserNutritionFormLoginReference(viewModel: UserNutritionFormViewModel) :
    FunctionReferenceImpl(
        0,
        viewModel,
        UserNutritionFormViewModel::class.java,
        "onLogin",
        "onLogin()V",
        0
    ),
    Function0<Any?> {

    /**
     * Casts the stored receiver back to the view model before calling onLogin.
     */
    override fun invoke() {
        (this.receiver as UserNutritionFormViewModel).onLogin()
    }
}
