/*
 * Bottom sheet with cookbook actions for one recipe, driven by a view model built from the app
 * store. The store connector builds that view model from the current state, the fragment's
 * parameter bundle and a back handler. Cancelling the sheet reports a tracking action, and after
 * its first layout the sheet is forced fully open.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import de.zendenia.R
import de.zendenia.tellero.app.navigation.OnBackSupport
import de.zendenia.tellero.app.redux.common.StoreConnector
import de.zendenia.tellero.app.screen.common.StoreBottomSheetDialogFragment
import de.zendenia.databinding.RezeptKochbuchBottomSheetBinding

class RezeptKochbuchBottomSheet :
    StoreBottomSheetDialogFragment<RezeptKochbuchViewModel, RezeptKochbuchBottomSheetBinding>(R.layout.rezept_kochbuch_bottom_sheet) {

    /**
     * Each conversion reads the recipe id from the fragment arguments; fromStore throws if the
     * recipe base is not loaded yet.
     */
    override fun createStoreConnector() = StoreConnector(
        converter = { store ->
            RezeptKochbuchViewModel.fromStore(
                store = store,
                params = RezeptKochbuchParams.from(getParamsBundle()),
                backHandler = OnBackSupport.from(this)
            )
        }
    )

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // A cancel is tracked only once the view model has been initialized; earlier cancels go
        // unreported.
        if (viewModelInitialized()) {
            viewModel.trackCancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Expand the bottom sheet fully once it has been laid out
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself, so the sheet expands only on the first layout pass
                // and later layouts don't reset a sheet the user dragged.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val bottomSheetDialog = dialog as BottomSheetDialog?
                val bottomSheet = bottomSheetDialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                // The cast throws if the dialog or its design_bottom_sheet view is missing.
                val behavior = BottomSheetBehavior.from(bottomSheet as FrameLayout)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        })
    }
}
