/*
 * Builds the recipe rating dialog with no title bar and connects it to the app store: the
 * converter reads the recipe parameters from the params bundle and passes this dialog as the back
 * handler, and onInit asks the new view model to fetch the existing vote.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.zendenia.R
import de.zendenia.tellero.app.navigation.OnBackSupport
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.StoreConnector
import de.zendenia.tellero.app.screen.common.StoreDialogFragment
import de.zendenia.databinding.RezeptRateDialogBinding
import org.obratra.Store

class RezeptRateDialog : StoreDialogFragment<RezeptRateViewModel, RezeptRateDialogBinding>(R.layout.rezept_rate_dialog) {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        setFeatureNotTitle()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The converter builds a new view model from the store state it receives, and fetchVote
     * dispatches only when that vote has not loaded yet or has failed.
     */
    override fun createStoreConnector(): StoreConnector<RezeptRateViewModel> = StoreConnector(converter = { store: Store<AppState> ->
        val params = RezeptRateParams.from(getParamsBundle())
        RezeptRateViewModel.fromStore(store, params, OnBackSupport.from(this@RezeptRateDialog))
    }, onInit = { it.fetchVote() })
}
