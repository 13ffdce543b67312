/*
 * Base bottom sheet dialog whose layout follows the app store through a StoreConnector instead of
 * a ReduxViewModel. onCreateView inflates layoutRes. onActivityCreated subscribes the connector to
 * the application-wide store. Each delivered view model is stored, set on the binding, then passed
 * to onUpdateViewModel. onDestroyView unsubscribes, so store updates reach the sheet only while
 * its view exists.
 */
package de.zendenia.tellero.app.screen.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.tellero.raclette.ViewModel
import de.zendenia.BR
import de.zendenia.tellero.app.TelleRoApplication
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.StoreConnector
import de.zendenia.tellero.app.redux.common.StoreViewModel
import org.obratra.Store

/**
 * Abstract BottomSheetDialogFragment that uses a Redux Store wrapped by a ViewModel.
 */
abstract class StoreBottomSheetDialogFragment<V: StoreViewModel, B : ViewDataBinding>(
        private val layoutRes: Int
) : BottomSheetDialogFragment() {

    private lateinit var binding: B
    /**
     * Assigned only inside the connector callback, so reading it before the first delivery throws;
     * viewModelInitialized lets callers check first.
     */
    protected lateinit var viewModel: V
    /**
     * Lazy, so the abstract createStoreConnector runs once on first use, after subclass
     * construction has finished, and the same connector is reused if the view is recreated.
     */
    private val storeConnector: StoreConnector<V> by lazy { createStoreConnector() }

    fun viewModelInitialized(): Boolean = this::viewModel.isInitialized

    abstract fun createStoreConnector(): StoreConnector<V>

    /**
     * Optional method to be implemented to further deal with VM changes
     */
    open fun onUpdateViewModel(viewModel: V) {

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The binding must exist before onActivityCreated subscribes, because the callback writes
        // into it.
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Care about Redux changes
        val store: Store<AppState> = TelleRoApplication.appComponent.provideStore()
        // Each callback replaces viewModel before calling onUpdateViewModel, so overrides see the
        // same instance in the field and the parameter.
        storeConnector.subscribe(store = store) {
            viewModel = it

            // Update Binding
            binding.setVariable(BR.viewModel, it)

            // Inform for took place change
            onUpdateViewModel(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with the subscribe in onActivityCreated.
        storeConnector.unsubscribe()
    }

    protected fun getParamsBundle(): Bundle {
        return ViewModel.Params.from(arguments) ?: Bundle()
    }
}
