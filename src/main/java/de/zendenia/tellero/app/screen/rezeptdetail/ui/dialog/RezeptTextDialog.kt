/*
 * Store-backed dialog whose view model is built from the app state, the fragment's
 * RezeptTextParams and a back handler. Before the base class creates the view, it removes the
 * title bar and keeps outside taps from closing the dialog.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import de.zendenia.R
import de.zendenia.tellero.app.navigation.OnBackSupport
import de.zendenia.tellero.app.redux.common.StoreConnector
import de.zendenia.tellero.app.screen.common.StoreDialogFragment
import de.zendenia.databinding.RezeptTextDialogBinding

class RezeptTextDialog :
    StoreDialogFragment<RezeptTextViewModel, RezeptTextDialogBinding>(R.layout.rezept_text_dialog) {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Called before super.onCreateView so the window feature is set before the content view is
        // created.
        setFeatureNotTitle()
        // Touching outside no longer dismisses the dialog; the back key still can.
        dialog?.setCanceledOnTouchOutside(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createStoreConnector() = StoreConnector(
        converter = { store ->
            RezeptTextViewModel.fromStore(
                store = store,
                params = RezeptTextParams.from(getParamsBundle()),
                backHandler = OnBackSupport.from(this),
            )
        }
    )
}
