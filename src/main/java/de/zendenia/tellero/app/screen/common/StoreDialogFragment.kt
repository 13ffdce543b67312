package de.zendenia.tellero.app.screen.common

import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import de.tellero.raclette.ViewModel
import de.zendenia.BR
import de.zendenia.tellero.app.TelleRoApplication
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.StoreConnector
import de.zendenia.tellero.app.redux.common.StoreViewModel
import org.obratra.Store

/**
 * Base dialog that inflates a data-binding layout and binds every view model the store connector
 * emits.
 */
abstract class StoreDialogFragment<V : StoreViewModel, B : ViewDataBinding>(@LayoutRes private val layoutRes: Int) : DialogFragment() {

    private lateinit var binding: B

    protected lateinit var viewModel: V

    /**
     * Lazy, so the abstract factory first runs in onActivityCreated, after the subclass is fully
     * constructed, and runs only once.
     */
    private val storeConnector: StoreConnector<V> by lazy { createStoreConnector() }

    abstract fun createStoreConnector(): StoreConnector<V>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val store: Store<AppState> = TelleRoApplication.appComponent.provideStore()

        // the first parameter of subscribe keeps its default value
        storeConnector.subscribe(store = store) { bindViewModel(it) }
    }

    /**
     * The binding gets the new view model before the subclass hook runs, so onUpdateViewModel
     * always sees an up-to-date binding.
     */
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
        // Stops updates once the view is gone; a new view subscribes again in onActivityCreated.
        storeConnector.unsubscribe()
    }

    /**
     * Use this method in your concrete onCrateDialog to hide the title for your dialog
     * just call this before you return your dialog
     */
    protected fun setFeatureNotTitle() {
        // Does nothing when there is no dialog or window yet.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * Use this method in your concrete onCrateDialog to stretch the dialog width to the available screen
     * just call this before you return your dialog
     */
    protected fun stretchWidth() {
        dialog?.window?.let { window: Window ->
            val wm = window.windowManager
            val display = wm.defaultDisplay

            window.setLayout(
                getDisplayWidthWithPadding(display),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.CENTER)
        }
    }

    /**
     * Returns the shorter display side, so the width stays the same in both orientations, e.g.
     * 1080x1920 and 1920x1080 both give 1080.
     */
    private fun getDisplayWidthWithPadding(display: Display): Int {
        val size = Point()
        display.getSize(size)
        val width = size.x
        val height = size.y

        return if (width < height) width else height
    }

    protected fun getParamsBundle(): Bundle {
        // Falls back to an empty bundle, so callers never get null.
        return ViewModel.Params.from(arguments) ?: Bundle()
    }
}
