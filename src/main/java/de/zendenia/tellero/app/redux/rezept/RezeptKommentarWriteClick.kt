/*
 * Turns a click on the write-comment view into a login request whose origin is built from the
 * recipe-comments screen's tracking name.
 */
package de.zendenia.tellero.app.redux.rezept

import android.view.View
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.common.screencontext.ScreenContext
import de.zendenia.tellero.app.redux.user.UserLogin
import org.obratra.Store

class RezeptKommentarWriteClick(private val store: Store<*>) : (View) -> Unit {

    override fun invoke(view: View) {
        store.dispatch(UserLogin(Origin.from(ScreenContext.RECIPE_COMMENTS.trackingName(), null)))
    }
}
