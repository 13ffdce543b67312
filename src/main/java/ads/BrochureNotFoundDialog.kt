/*
 * Builds a cancelable, untitled dialog with a transparent window background from the fallback_view
 * layout, and wires both its action and close buttons to dismiss it. The header, message text and
 * action button are exposed so callers can change their content before calling show. createDialog
 * runs first in init because the views can only be looked up once the content view is set.
 */
package ads

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.brivitro.brochurewidget.R

class BrochureNotFoundDialog(private val activity: Context) {

    private lateinit var dialog: Dialog
    @JvmField val titleText: TextView
    @JvmField val messageText: TextView
    @JvmField val actionButton: Button

    init {
        createDialog()
        // requireViewById throws instead of returning null, so a layout missing any of these four
        // ids fails construction.
        titleText = dialog.requireViewById(R.id.bw_brochure_not_found_header)
        messageText = dialog.requireViewById(R.id.bw_brochure_not_found_text)
        actionButton = dialog.requireViewById(R.id.bw_brochure_not_found_action)
        val closeButton = dialog.requireViewById<View>(R.id.bw_brochure_not_found_close)

        actionButton.setOnClickListener(::onActionClick)
        closeButton.setOnClickListener(::onCloseClick)
    }

    private fun createDialog() {
        dialog = Dialog(activity)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        // The no-title feature must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fallback_view)
    }

    private fun onActionClick(view: View) {
        dismissDialog()
    }

    private fun dismissDialog() {
        dialog.dismiss()
    }

    private fun onCloseClick(view: View) {
        dismissDialog()
    }

    fun show() {
        dialog.show()
    }

}
