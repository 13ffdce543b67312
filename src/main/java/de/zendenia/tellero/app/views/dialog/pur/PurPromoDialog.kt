/*
 * Shows a promotion dialog built on the Redux dialog base class and decides whether its closing
 * gets tracked. The nested route lets the router open it by path as a support dialog fragment. The
 * view model's button handlers finish the screen with a result code, and onDismiss reads that code
 * to choose whether to dispatch a dismiss action.
 */
package de.zendenia.tellero.app.views.dialog.pur

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import de.zendenia.R
import de.zendenia.tellero.app.inject.FragmentComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.screen.common.ReduxDialogFragment
import de.zendenia.tellero.app.screen.common.viewdata.RESULT_CODE_SKIP_DISMISS_TRACKING
import de.zendenia.tellero.app.screen.common.viewdata.RESULT_CODE_TRIGGER_DISMISS_TRACKING
import de.zendenia.databinding.PurPromoDialogBinding

class PurPromoDialog : ReduxDialogFragment<PurPromoDialogViewModel, PurPromoDialogBinding>(R.layout.pur_promo_dialog) {

    class Route : de.tellero.raclette.routing.Route<Any>(
        Path,
        PurPromoDialog::class.java,
        de.tellero.raclette.routing.Route.TargetType.SupportDialogFragment
    ) {
        companion object {
            const val Path = "/purPromoDialog"
        }
    }

    override val viewModel: PurPromoDialogViewModel by lazy {
        ViewModelProviders
            .of(this, viewModelFactory)
            .get(PurPromoDialogViewModel::class.java)
    }

    override fun onBindComponent(fragmentComponent: FragmentComponent) {
        bindComponent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets only the layout's own shape show; nothing happens
        // when there is no dialog.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Track the dismiss unless the shop has been opened (3001)
        when (viewModel.finishScreen.value?.resultCode) {
            RESULT_CODE_SKIP_DISMISS_TRACKING -> Unit
            // Null means neither button finished the screen, so that close is tracked as well; any
            // other code matches no branch and dispatches nothing.
            RESULT_CODE_TRIGGER_DISMISS_TRACKING, null -> viewModel.trackDismiss()
        }
        super.onDismiss(dialog)
    }
}
