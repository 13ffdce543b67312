/*
 * Modal dialog asking the user to accept new terms. The connector rebuilds its view model from the
 * store, and on first init the view model dispatches the terms load. The dialog closes only
 * through the view model's cancel or confirm, each of which goes back.
 */
package de.zendenia.tellero.app.screen.legal.agb

import android.os.Bundle
import de.zendenia.R
import de.zendenia.tellero.app.navigation.OnBackSupport
import de.zendenia.tellero.app.redux.common.StoreConnector
import de.zendenia.tellero.app.screen.common.StoreDialogFragment
import de.zendenia.databinding.ConfirmNewAgbsDialogBinding

class ConfirmNewAgbDialog : StoreDialogFragment<ConfirmNewAgbDialogViewModel, ConfirmNewAgbsDialogBinding>(
  R.layout.confirm_new_agbs_dialog
) {

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Blocks dismissal by back press or outside touch, so one of the dialog's own actions must be
    // chosen.
    isCancelable = false
    stretchWidth()
  }

  override fun createStoreConnector(): StoreConnector<ConfirmNewAgbDialogViewModel> = StoreConnector(
    converter = { store ->
      ConfirmNewAgbDialogViewModel.fromStore(store, onBack = OnBackSupport.from(this))
    },
    onFirstInit = { vm -> vm.init() }
  )
}
