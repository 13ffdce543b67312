/*
 * Base fragment that inflates a data-binding layout, subscribes a subclass-supplied store
 * connector to the app store once the activity is created, and hands every view model it emits to
 * the binding and to onUpdateViewModel. The binding must exist before the subscription fires,
 * which the onCreateView-then-onActivityCreated order ensures; viewModel stays unset until the
 * first emission.
 */
package de.zendenia.tellero.app.screen.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import de.tellero.raclette.ViewModel
import de.zendenia.BR
import de.zendenia.tellero.app.TelleRoApplication
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.StoreConnector
import de.zendenia.tellero.app.redux.common.StoreViewModel
import org.obratra.Store

abstract class StoreFragment<V : StoreViewModel, B : ViewDataBinding>(@LayoutRes private val layoutRes: Int) : Fragment() {

    private lateinit var binding: B

    protected lateinit var viewModel: V

    /**
     * Lazy, so createStoreConnector runs at most once per fragment and unsubscribe reaches the
     * same connector that subscribe used.
     */
    private val storeConnector: StoreConnector<V> by lazy { createStoreConnector() }

    abstract fun createStoreConnector(): StoreConnector<V>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here; the fragment manager adds the returned root to the container.
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val store: Store<AppState> = TelleRoApplication.appComponent.provideStore()

        // the first parameter of subscribe keeps its default value
        storeConnector.subscribe(store = store) { bindViewModel(it) }
    }

    private fun bindViewModel(viewModel: V) {
        this.viewModel = viewModel

        // 19 is the generated binding id of the view model variable
        binding.setVariable(BR.viewModel, viewModel)

        onUpdateViewModel(viewModel)
    }

    /**
     * Provide an empty implementation
     * because a lot of fragments doesn't need
     * to do something when the vm is updated.
     */
    open fun onUpdateViewModel(viewModel: V) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops store emissions from updating this binding once the view is gone.
        storeConnector.unsubscribe()
    }

    protected fun getParamsBundle(): Bundle {
        return ViewModel.Params.from(arguments) ?: Bundle()
    }
}
