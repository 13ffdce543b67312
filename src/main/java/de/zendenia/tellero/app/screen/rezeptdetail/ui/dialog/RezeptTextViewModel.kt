/*
 * Backs a text-editing dialog for a recipe: textObservable holds the edited text and
 * errorObservable flags rejected input. cancel only navigates back. save validates, dispatches a
 * success action built by reflection from the recipe id and trimmed text, then navigates back.
 * fromStore copies every setting from the dialog params and takes dispatch from the store.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog

import androidx.databinding.ObservableField
import de.zendenia.tellero.app.navigation.BackHandler
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.StoreViewModel
import org.obratra.Store

data class RezeptTextViewModel(
        val recipeId: String,
        val text: String?,
        val successActionClass: Class<*>,
        val titleStringRes: Int,
        val confirmStringRes: Int,
        val emptyAllowed: Boolean = false,
        private val dispatch: (Any) -> Any,
        private val backHandler: BackHandler
) : StoreViewModel() {

    val textObservable = ObservableField(text)
    val errorObservable = ObservableField(false)

    fun cancel() {
        backHandler.back()
    }

    fun save() {
        if (!emptyAllowed) {
            // A null text counts as empty, and whitespace-only text such as "  " trims to "" and
            // is rejected too, so nothing is dispatched.
            val emptyText = textObservable.get()?.trim()?.isEmpty() ?: true

            if (emptyText) {
                errorObservable.set(true)
                return
            }
        }
        // Clears an earlier error once the input passes, or whenever empty input is allowed.
        errorObservable.set(false)

        // The success action is built through its (recipeId, text) constructor
        val successAction = successActionClass.getDeclaredConstructor(
                String::class.java,
                String::class.java
        ).newInstance(recipeId, textObservable.get()?.trim())
        // With emptyAllowed, the text handed over may be null or empty; the dialog closes only
        // after dispatching.
        dispatch(successAction)
        backHandler.back()
    }

    companion object {
        fun fromStore(
                store: Store<AppState>,
                params: RezeptTextParams,
                backHandler: BackHandler
        ) = RezeptTextViewModel(
                recipeId = params.recipeId(),
                text = params.text(),
                successActionClass = params.successActionClass(),
                titleStringRes = params.titleStringRes(),
                confirmStringRes = params.confirmStringRes(),
                emptyAllowed = params.emptyAllowed(),
                dispatch = store.dispatch,
                backHandler = backHandler
        )
    }
}
