/*
 * Action carrying a flag that enables or disables the recipe-create wizard's actions.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.foundation.redux.CkAction

data class RecipeCreateSetWizardActionsEnabled(
        val enabled: Boolean,
) : CkAction
