/*
 * Base activity that joins a Dagger component, a data-bound layout and a ReduxViewModel, and
 * forwards lifecycle calls to the view model. In onCreate the subclass injects its fields through
 * onBindComponent, the layout is bound with the view model as its viewModel variable, and LiveData
 * observers are attached. The view model's own onCreate follows later, in onPostCreate. The view
 * model asks for the screen to close or for consent checks through LiveData, and consent results
 * reach it through a callback. An optional drawer helper changes what the home button and back
 * press do.
 */
package de.zendenia.tellero.app.screen.common

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer

import com.sourcepoint.cmplibrary.model.exposed.SPConsents

import de.tellero.raclette.Raclette
import de.tellero.raclette.ViewModel
import de.zendenia.BR
import de.zendenia.R
import de.zendenia.tellero.app.TelleRoApplication
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.DaggerActivityComponent
import de.zendenia.tellero.app.screen.common.viewdata.RESULT_CODE_FINISH_AFFINITY
import de.zendenia.tellero.app.screen.consent.ConsentViewSupport

import androidx.appcompat.app.AppCompatActivity

import javax.inject.Inject

abstract class ReduxActivity<V : ReduxViewModel<*>, B : ViewDataBinding>
    constructor(@LayoutRes private val layoutRes: Int)
    : AppCompatActivity() {

    lateinit var binding: B

    private lateinit var activityComponent: ActivityComponent

    @Inject
    lateinit var raclette: Raclette

    @Inject
    lateinit var viewModelFactory: BaseViewModelFactory

    abstract val viewModel: V

    private var isRestart = false

    internal var navDrawerViewSupport: NavDrawerViewSupport? = null
    /**
     * Lazy so that the callback object, declared further down, is already initialized when this is
     * first read; an eager initializer would receive null.
     */
    internal val consentViewSupport by lazy { ConsentViewSupport(this, consentSupportCallback) }

    companion object {
        private const val STATE_IS_RESTART = "isRestart"
    }

    private fun initLiveData() {
        viewModel.finishScreen.observe(this, Observer { data ->
            when (data.resultCode) {
                 // RESULT_CODE_FINISH_AFFINITY closes this activity and those below it in the task
                 // with the same affinity; any other code finishes only this one.
                 RESULT_CODE_FINISH_AFFINITY ->  finishAffinity()
                else -> finish()
            }
        })

        viewModel.checkConsent.observe(this, Observer { data ->
            consentViewSupport.checkConsent(data.forceShowUi)
        })
    }

    private val consentSupportCallback = object: ConsentViewSupport.Callback {
        override fun onConsentUIReady() {
            viewModel.consentUiShown()
        }

        override fun onConsentUIFinished() {
            viewModel.consentUiClosed()
        }

        override fun onConsentReady(consent: SPConsents) {
            viewModel.consentProvided(consent)
        }

        override fun onError(error: Throwable) {
            viewModel.consentError(error)
        }
    }

    abstract fun onBindComponent(activityComponent: ActivityComponent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent = DaggerActivityComponent.builder()
                .appComponent(TelleRoApplication.appComponent)
                .build()
        // Subclasses must inject raclette and viewModelFactory here, because the next line reads
        // raclette and an unset lateinit field throws.
        onBindComponent(activityComponent)

        raclette.contextManager.setCurrentContext(this)

        if(savedInstanceState != null) {
            isRestart = savedInstanceState.getBoolean(STATE_IS_RESTART)
        }

        binding = DataBindingUtil.setContentView(this, layoutRes)
        binding.lifecycleOwner = this
        binding.setVariable(BR.viewModel, viewModel)

        setupToolbar()
        initLiveData()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate and onStart have returned, so the binding and observers exist before
        // the view model starts.
        viewModel.onCreate()
    }

    override fun onStart() {
        super.onStart()

        // Set again on every start so the context manager points at this activity once it is
        // visible again.
        raclette.contextManager.setCurrentContext(this)
    }

    override fun onPause() {
        super.onPause()

        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()

        // A drawer left open when the screen was left is closed on return.
        navDrawerViewSupport?.closeDrawer()
        viewModel.onResume()
    }

    override fun onDestroy() {
        // Reading the lazy property here creates the consent helper if it was never used before.
        consentViewSupport.destroy()
        super.onDestroy()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar?.let {
            setSupportActionBar(toolbar)
        }
    }

    protected fun setToolbarHomeAsMenu() {
        supportActionBar?.let {
            it.setHomeAsUpIndicator(R.drawable.ic_menu)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    protected open fun isDeeplink(intent: Intent?): Boolean = intent != null && intent.action != null && intent.data != null

    protected fun setToolbarHomeAsUp() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    protected fun enableNavDrawerViewSupport() {
        if(navDrawerViewSupport == null) {
            // Throws NullPointerException if the layout has no R.id.drawer_layout view, so call
            // this only after onCreate has set the content view.
            val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)!!
            navDrawerViewSupport = NavDrawerViewSupport(drawerLayout)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // openDrawer returns Unit, never null, so the transition finish runs only when no
            // drawer helper is enabled.
            navDrawerViewSupport?.openDrawer() ?: supportFinishAfterTransition()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Always stores true, so a recreated instance reads isRestart as true in onCreate.
        outState.putBoolean(STATE_IS_RESTART, true)
    }

    override fun onBackPressed() {
        navDrawerViewSupport?.let {
            if(it.backPressed()) {
                return
            }
        }

        super.onBackPressed()
    }

    /**
     * Falls back to an empty Bundle when ViewModel.Params.from returns null.
     */
    protected val paramsBundle: Bundle get() = ViewModel.Params.from(intent.extras) ?: Bundle()
}
