/*
 * Function object that forwards a list index to the view model's removeIngredient.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients

private class WizardIngredientsRemoveIngredient(private val viewModel: WizardIngredientsViewModel) : Function1<Int, Unit> {
	public override operator fun invoke(index: Int): Unit = viewModel.removeIngredient(index = index)
}
