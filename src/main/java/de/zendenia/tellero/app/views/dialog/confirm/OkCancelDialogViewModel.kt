/*
 * The view model behind the OK/cancel dialog. fromStore copies each params field and the store's
 * dispatch into it. Both ok and cancel first navigate back and then dispatch a result action that
 * carries context, and in the Ok case contextParams as well.
 */
package de.zendenia.tellero.app.views.dialog.confirm

import de.zendenia.tellero.app.navigation.BackHandler
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.StoreViewModel
import org.obratra.Store

/**
 * The German and "?" defaults apply only when these arguments are omitted; fromStore always passes
 * the params values, so nulls there stay null.
 */
data class OkCancelDialogViewModel(
    val dispatch: (Any) -> Any,
    val title: String? = "?",
    val text: String? = "Weiter",
    val okText: String? = "Ok",
    val cancelText: String? = "Abbrechen",
    val context: String,
    val contextParams: String?,
    val backHandler: BackHandler
) : StoreViewModel() {

    fun cancel() {
        backHandler.back()
        dispatch.invoke(OkCancelDialogResult.Cancel(context))
    }

    fun ok() {
        backHandler.back()
        dispatch.invoke(OkCancelDialogResult.Ok(context, contextParams))
    }

    companion object {

        fun fromStore(
            store: Store<AppState>,
            params: OkCancelDialogParams,
            backHandler: BackHandler
        ): OkCancelDialogViewModel {
            return OkCancelDialogViewModel(
                dispatch = store.dispatch,
                title = params.title(),
                text = params.text(),
                okText = params.okText(),
                cancelText = params.cancelText(),
                context = params.context(),
                contextParams = params.contextParams(),
                backHandler = backHandler
            )
        }
    }
}
