/*
 * A store action reporting how the dialog closed. Ok carries the context and optional
 * contextParams; Cancel carries only the context, with contextParams null.
 */
package de.zendenia.tellero.app.views.dialog.confirm

import de.zendenia.tellero.app.redux.common.Action

open class OkCancelDialogResult(val context: String, val contextParams: String?) : Action {

    class Ok(context: String, contextParams: String? = null) : OkCancelDialogResult(context, contextParams)

    class Cancel(context: String) : OkCancelDialogResult(context, null)

}
