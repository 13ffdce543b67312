/*
 * Builds snackbar actions from string resource ids for widget feedback.
 */
package de.tellero.feature.widget.redux

import de.tellero.foundation.redux.CkAction

interface IWidgetActionAdapter {
    fun showSuccessSnackbar(textResId: Int): CkAction
    fun showInfoSnackbar(textResId: Int): CkAction
}
