/*
 * Base fragment for screens driven by a ReduxViewModel. onCreate builds a Dagger fragment
 * component from the application component and passes it to onBindComponent. It then starts
 * observing the view model's finish requests. onCreateView inflates layoutRes with data binding
 * and binds the view model, and onViewCreated starts the view model. onResume and onPause keep the
 * view model's resumed flag in step with the fragment.
 */
package de.zendenia.tellero.app.screen.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import de.tellero.raclette.ViewModel
import de.zendenia.BR
import de.zendenia.tellero.app.TelleRoApplication
import de.zendenia.tellero.app.inject.DaggerFragmentComponent
import de.zendenia.tellero.app.inject.FragmentComponent
import de.zendenia.tellero.app.screen.common.viewdata.FinishViewData
import de.zendenia.tellero.app.screen.common.viewdata.RESULT_CODE_FINISH_AFFINITY
import javax.inject.Inject

/**
 * Base Fragment for ReduxViewModels
 */
abstract class ReduxFragment<V : ReduxViewModel<*>, B : ViewDataBinding>(
        private val layoutRes: Int
) : Fragment() {

    private lateinit var binding: B

    /**
     * Runs in onCreate before initLiveData first reads viewModel, so anything viewModel depends
     * on, such as viewModelFactory, has to be set up here.
     */
    abstract fun onBindComponent(fragmentComponent: FragmentComponent)

    private lateinit var fragmentComponent: FragmentComponent

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    abstract val viewModel: V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inject Dependnecies
        fragmentComponent = DaggerFragmentComponent.builder()
                .appComponent(TelleRoApplication.appComponent)
                .build()

        // Must come before initLiveData, which reads viewModel.
        onBindComponent(fragmentComponent)

        initLiveData()
    }


    private fun initLiveData() {
        // A resultCode of RESULT_CODE_FINISH_AFFINITY finishes the activity's whole affinity. Any
        // other code, including the null from finishScreen() with no argument, finishes only the
        // host activity. Nothing happens while the fragment is detached and activity is null.
        viewModel.finishScreen.observe(this, Observer<FinishViewData> {
            when (it.resultCode) {
                RESULT_CODE_FINISH_AFFINITY -> activity?.finishAffinity()
                else -> activity?.finish()
            }
        })
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)

        binding.apply {
            // Without a lifecycle owner, LiveData expressions in the layout, such as the view
            // model's viewState, would not update the views.
            lifecycleOwner = this@ReduxFragment
            setVariable(BR.viewModel, viewModel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes the view model to the store, posts its first mapped state and may raise the
        // consent request, all once a view exists.
        viewModel.onCreate()
    }

    override fun onPause() {
        super.onPause()

        // Inform VM
        viewModel.onPause()
    }

    protected fun getParamsBundle(): Bundle {
        // Falls back to an empty Bundle when no params can be read from arguments.
        return ViewModel.Params.from(arguments) ?: Bundle()
    }

    override fun onResume() {
        super.onResume()

        // Inform VM
        viewModel.onResume()
    }
}
