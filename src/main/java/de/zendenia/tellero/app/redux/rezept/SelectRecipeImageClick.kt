/*
 * Acts as a click listener: whatever view is clicked, it dispatches UserLogin carrying the origin
 * of the stored RecipeImageSelect action.
 */
package de.zendenia.tellero.app.redux.rezept

import android.view.View
import de.zendenia.tellero.app.redux.rezept.imagegallery.RecipeImageSelect
import de.zendenia.tellero.app.redux.user.UserLogin
import org.obratra.Store

internal class SelectRecipeImageClick(
    private val store: Store<*>,
    private val action: RecipeImageSelect
) : (View) -> Unit {
    override fun invoke(view: View) {
        store.dispatch(UserLogin(action.origin))
    }
}
