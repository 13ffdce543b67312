/*
 * Declares the dialog's optional string parameters; in this class every one of them is null.
 */
package de.zendenia.tellero.app.views.dialog.confirm

abstract class OkCancelDialogParamsDef {
    val title: String? = null
    val text: String? = null
    val okText: String? = null
    val cancelText: String? = null
    val context: String? = null
    val contextParams: String? = null
}
