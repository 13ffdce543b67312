/*
 * Function object that forwards each Float servings value to the view model's onServingsChanged.
 */
package de.zendenia.tellero.app.screen.recipecreate

@Suppress("ComposableNaming")
class ServingsChangedFunction(
    private val receiver: RecipeCreateViewModel,
) : (Float) -> Unit {
    override fun invoke(servings: Float) {
        receiver.onServingsChanged(servings)
    }
}
