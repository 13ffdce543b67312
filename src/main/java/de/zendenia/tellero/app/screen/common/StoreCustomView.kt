/*
 * FrameLayout base that inflates layoutRes into itself and keeps the binding in step with the app
 * store while attached to a window. Attaching subscribes a lazily created StoreConnector. Each
 * delivered view model is stored, bound to the layout and passed to onUpdateViewModel. Detaching
 * unsubscribes. Store access is skipped in edit mode.
 */
package de.zendenia.tellero.app.screen.common

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.zendenia.BR
import de.zendenia.tellero.app.TelleRoApplication
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.StoreConnector
import de.zendenia.tellero.app.redux.common.StoreViewModel
import org.obratra.Store

abstract class StoreCustomView<V : StoreViewModel, B : ViewDataBinding>(context: Context, private val layoutRes: Int) : FrameLayout(context) {

    /**
     * Set during construction by create, so it is available to subclasses from their own init
     * blocks onward.
     */
    protected lateinit var binding: B
    protected lateinit var viewModel: V

    /**
     * Lazy, so the abstract factory is not called during base construction and one connector
     * serves every attach and detach cycle.
     */
    private val storeConnector by lazy { createStoreConnector() }

    /**
     * Creates the connector that maps the store state to the view model
     */
    abstract fun createStoreConnector(): StoreConnector<V>

    /**
     * Optional method to be overriden to further deal with VM changes
     */
    open fun onUpdateViewModel(viewModel: V) {

    }

    init {
        // Runs inside the base constructor; layoutRes is already set because it is a constructor
        // property.
        create(context)
    }

    protected fun create(context: Context) {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // In the layout editor's edit mode the view only inflates its layout and never touches the
        // store.
        if (!isInEditMode) {

            // Care about Redux changes
            val store: Store<AppState> = TelleRoApplication.appComponent.provideStore()
            storeConnector.subscribe(store = store) {
                viewModel = it

                // Update Binding
                binding.setVariable(BR.viewModel, it)

                // Inform for took place change
                onUpdateViewModel(it)
            }
        }
    }

    override fun onDetachedFromWindow() {

        if (!isInEditMode) {
            // Mirrors the edit-mode check in onAttachedToWindow, so unsubscribe runs only where
            // subscribe did.
            storeConnector.unsubscribe()
        }

        super.onDetachedFromWindow()
    }

}
