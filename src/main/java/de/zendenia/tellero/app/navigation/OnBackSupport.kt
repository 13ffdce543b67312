/*
 * Wraps an Activity or a DialogFragment in a BackHandler whose back() closes it: the activity is
 * finished, and the dialog is dismissed allowing state loss. Each handler holds only a weak
 * reference to its target, so once the target has been garbage collected back() does nothing and
 * returns false.
 */
package de.zendenia.tellero.app.navigation

import android.app.Activity

import androidx.fragment.app.DialogFragment

import java.lang.ref.WeakReference

/**
 * Provides [BackHandler]s that finish an `android.app.Activity` or dismiss a `DialogFragment`.
 */
object OnBackSupport {

    fun from(activity: Activity): BackHandler {
        return OnBackSupport.ForActivity(activity)
    }

    fun from(dialogFragment: DialogFragment): BackHandler {
        return OnBackSupport.ForDialog(dialogFragment)
    }

    class ForActivity(activity: Activity) : BackHandler {

        /**
         * Weak, so this handler never keeps the activity from being collected.
         */
        private val activityRef: WeakReference<Activity>

        init {
            this.activityRef = WeakReference(activity)
        }

        override fun back(): Boolean {
            val activity = activityRef.get()
            if (activity != null) {
                activity.finish()
                return true
            } else {
                return false
            }
        }
    }

    class ForDialog(dialogFragment: DialogFragment) : BackHandler {

        private val dialogFragmentRef: WeakReference<DialogFragment>

        init {
            this.dialogFragmentRef = WeakReference(dialogFragment)
        }

        override fun back(): Boolean {
            val dialogFragment = dialogFragmentRef.get()
            if (dialogFragment != null) {
                // Dismissing this way still works after the host has saved its instance state,
                // where a plain dismiss would throw.
                dialogFragment.dismissAllowingStateLoss()
                return true
            } else {
                return false
            }
        }
    }
}
