/*
 * Lets callers turn the recipe-create wizard's actions on or off without dispatching store actions
 * themselves.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard

internal interface IRecipeCreateWizardActionsDelegate {
    fun enableWizardActions(enable: Boolean)
}
