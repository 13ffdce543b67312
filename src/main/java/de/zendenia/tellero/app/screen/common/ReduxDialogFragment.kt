/*
 * Base dialog fragment that injects through a Dagger fragment component and inflates a data-bound
 * layout with the view model as its viewModel variable. It forwards onCreate and onResume to the
 * view model. Any finishScreen event dismisses the dialog, and two helpers adjust the dialog
 * window's title feature and width.
 */
package de.zendenia.tellero.app.screen.common

import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import de.tellero.raclette.ViewModel
import de.zendenia.BR
import de.zendenia.tellero.app.TelleRoApplication
import de.zendenia.tellero.app.inject.DaggerFragmentComponent
import de.zendenia.tellero.app.inject.FragmentComponent

import javax.inject.Inject

abstract class ReduxDialogFragment<V : ReduxViewModel<*>, B : ViewDataBinding>
constructor(@LayoutRes private val layoutRes: Int)
    : DialogFragment() {

    private lateinit var binding: B

    private lateinit var fragmentComponent: FragmentComponent

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    abstract val viewModel: V

    abstract fun onBindComponent(fragmentComponent: FragmentComponent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fragmentComponent = DaggerFragmentComponent.builder()
                .appComponent(TelleRoApplication.appComponent)
                .build()

        onBindComponent(fragmentComponent)

        // Observed in onCreate with the fragment as owner, before any view exists, so the observer
        // follows the fragment's lifecycle rather than the view's.
        initLiveData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the dialog framework adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        binding.lifecycleOwner = this
        binding.setVariable(BR.viewModel, viewModel)

        return binding.root
    }

    private fun initLiveData() {
        viewModel.finishScreen.observe(this, Observer {
            dismiss()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called once the bound view exists, so view model updates land on an inflated layout.
        viewModel.onCreate()
    }

    override fun onResume() {
        super.onResume()

        viewModel.onResume()
    }

    protected val paramsBundle: Bundle get() = ViewModel.Params.from(arguments) ?: Bundle()

    /**
     * Window.requestFeature throws if the window content was already set, so this must run before
     * the dialog's content is installed.
     */
    protected fun setFeatureNotTitle() {

        dialog?.window?.let {window ->
            window.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    protected fun stretchWidth() {
        dialog?.window?.let { window ->
            val wm = window.windowManager
            val defaultDisplay = wm.defaultDisplay
            window.setLayout(getDisplayWidthWithPadding(defaultDisplay), LinearLayout.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
        }
    }

    /**
     * Returns the shorter display side whatever the orientation: a 1080x1920 display gives 1080,
     * and so does 1920x1080.
     */
    private fun getDisplayWidthWithPadding(display: Display): Int {
        val dimensions = Point()
        display.getSize(dimensions)

        val horizontalDimension = dimensions.x
        val verticalDimension = dimensions.y
        return if (horizontalDimension >= verticalDimension) verticalDimension else horizontalDimension
    }
}
