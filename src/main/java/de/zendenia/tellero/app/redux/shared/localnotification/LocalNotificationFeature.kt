/*
 * Shows a message as a Toast or a Material Snackbar on whatever context the ContextProvider
 * currently holds, and show picks the path by type. Both paths do nothing when the current context
 * is null. The toast path also skips an Activity that is finishing. The snackbar path needs a
 * ReduxActivity, because it anchors the bar on that activity's binding root. Snackbars get white
 * 16sp message text, a yellow action colour and 16sp action text, plus a button when an action is
 * given.
 */
package de.zendenia.tellero.app.redux.shared.localnotification

import android.app.Activity
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import de.tellero.raclette.ContextProvider
import de.zendenia.R
import de.zendenia.tellero.app.screen.common.ReduxActivity

class LocalNotificationFeature(val contextProvider: ContextProvider) {

    fun show(message: String, type: LocalNotificationType, duration: LocalNotificationDuration, action: LocalNotificationAction?) {
        when (type) {
            LocalNotificationType.TOAST -> showToast(message, duration)
            LocalNotificationType.SNACKBAR -> showSnackBar(message, duration, action)
        }
    }

    private fun showToast(message: String, duration: LocalNotificationDuration) {
        contextProvider.currentContext?.let { context ->
            if (context is Activity && context.isFinishing) {
                return
            }
            // SHORT maps to Toast.LENGTH_SHORT; any other duration maps to Toast.LENGTH_LONG.
            Toast.makeText(contextProvider.currentContext, message, if (duration == LocalNotificationDuration.SHORT) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
        }
    }

    private fun showSnackBar(message: String, duration: LocalNotificationDuration, action: LocalNotificationAction?) {
        contextProvider.currentContext?.let { context ->
            if (context !is ReduxActivity<*, *>) {
                return
            }
            openSnackBar(message, (context).binding.root, duration, action)
        }
    }

    private fun openSnackBar(message: String, bindingRoot: View, duration: LocalNotificationDuration, action: LocalNotificationAction?) {
        val snack = Snackbar.make(bindingRoot, message, if (duration == LocalNotificationDuration.SHORT) Snackbar.LENGTH_SHORT else Snackbar.LENGTH_LONG).apply {
            // The views are looked up by the Material library's own ids, and ?. skips the styling
            // if a view is not found.
            view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.apply {
                setTextColor(ContextCompat.getColor(context, R.color.white))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }

            setActionTextColor(ContextCompat.getColor(context, R.color.accent_yellow))

            view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }

            action?.let {
                // The label is passed as a resource id and the click handler as is; without an
                // action, no button is shown.
                setAction(it.name, action.action)
            }
        }
        snack.show()
    }
}
