package de.tellero.component.partnerbutton.redux.adapter

import android.net.Uri
import de.tellero.foundation.redux.CkAction

/**
 * Actions triggered outside of the scope of the bring shopping list component
 */
interface PartnerButtonActionAdapter {

    /**
     *  Action handling opening a [Uri]
     */
    fun openUrl(uri: Uri, newTask: Boolean): CkAction

    /**
     *  Action handling showing a snack bar
     */
    fun showSnackbar(messageResId: Int): CkAction
}
