/*
 * Packages the reload as a plain no-argument function object that can be passed as a callback.
 */
package de.zendenia.tellero.app.screen.recipecookview

/*
Reloads the recipe via [RecipeCookViewViewModel.loadRecipe].
 */
class ReloadRecipeAction(private val viewModel: RecipeCookViewViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.loadRecipe()
    }
}
