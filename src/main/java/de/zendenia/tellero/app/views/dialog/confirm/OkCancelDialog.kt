/*
 * A confirmation dialog fragment routed under "/okCancelDialog" as a support dialog fragment and
 * bound to the ok_cancel_dialog layout. Its store connector builds an OkCancelDialogViewModel from
 * the store, the params parsed from the fragment arguments and a back handler derived from this
 * fragment. onCreateView calls setFeatureNotTitle before the superclass creates the view.
 */
package de.zendenia.tellero.app.views.dialog.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.tellero.raclette.ViewModel
import de.zendenia.R
import de.zendenia.tellero.app.navigation.OnBackSupport
import de.zendenia.tellero.app.redux.common.StoreConnector
import de.zendenia.tellero.app.screen.common.StoreDialogFragment
import de.zendenia.databinding.OkCancelDialogBinding

class OkCancelDialog :
    StoreDialogFragment<OkCancelDialogViewModel, OkCancelDialogBinding>(R.layout.ok_cancel_dialog) {

    class Route : de.tellero.raclette.routing.Route<OkCancelDialogParams>(
        Path,
        OkCancelDialog::class.java,
        de.tellero.raclette.routing.Route.TargetType.SupportDialogFragment
    ) {
        companion object {
            const val Path: String = "/okCancelDialog"
        }
    }

    /**
     * The arguments are read each time this lambda runs, so they must already be set on the
     * fragment by then.
     */
    override fun createStoreConnector(): StoreConnector<OkCancelDialogViewModel> = StoreConnector({
        OkCancelDialogViewModel.fromStore(
            it,
            OkCancelDialogParams.from(ViewModel.Params.from(arguments)),
            OnBackSupport.from(this)
        )
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setFeatureNotTitle()
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
