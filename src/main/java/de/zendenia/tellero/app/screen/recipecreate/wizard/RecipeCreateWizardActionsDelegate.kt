/*
 * Turns the wizard actions on or off by dispatching SetWizardActionsEnabled through the injected
 * store dispatch function, whose return value is ignored.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard

import de.zendenia.tellero.app.redux.recipecreate.RecipeCreate

internal class RecipeCreateWizardActionsDelegate(private val dispatch: (Any) -> Any) : IRecipeCreateWizardActionsDelegate {
    override fun enableWizardActions(enable: Boolean) {
        dispatch(RecipeCreate.SetWizardActionsEnabled(enable))
    }
}
