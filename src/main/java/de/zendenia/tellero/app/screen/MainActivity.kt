/*
 * Hosts the app's Compose UI and ties it to its lifecycle helpers. onCreate applies the theme,
 * turns on edge-to-edge drawing, hands this instance to the activity provider, starts deferred
 * deep-link tracking and an update check, then builds MainScreen with four navigation destination
 * listeners. The helpers are lazy, so each is built on first use and reads the view model then.
 * The update manager is checked in onCreate, resumed in every onStart and unregistered in
 * onDestroy. Consent is checked on every resume and torn down on destroy.
 */
package de.zendenia.tellero.app.screen

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import de.tellero.component.ad.ada.ui.navigation.CkDestinationChangedListenerForAds
import de.tellero.component.consent.ui.ConsentViewSupport
import de.zendenia.R
import de.zendenia.tellero.app.hilt.CkActivityProvider
import de.zendenia.tellero.app.screen.compose.composables.navigation.destinationlistener.CkDestinationChangedListenerForCampaigns
import de.zendenia.tellero.app.screen.compose.composables.navigation.destinationlistener.CkDestinationChangedListenerForOrientation
import de.zendenia.tellero.app.screen.compose.composables.navigation.destinationlistener.CkDestinationChangedListenerForScreen
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.ckNavigationStartDestination
import de.zendenia.tellero.app.update.CkInAppUpdateManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var activityProvider: CkActivityProvider

    private val viewModel: MainViewModel by viewModels()

    private val ckDestinationChangedListenerForAds by lazy {
        CkDestinationChangedListenerForAds(
            context = this,
            startDestination = ckNavigationStartDestination,
            onShowInterstitial = viewModel::showInterstitial
        )
    }

    private val ckDestinationChangedListenerForOrientation by lazy { CkDestinationChangedListenerForOrientation(this) }
    private val ckDestinationChangedListenerForScreen by lazy { CkDestinationChangedListenerForScreen(this) }
    private val ckDestinationChangedListenerForCampaigns by lazy { CkDestinationChangedListenerForCampaigns(viewModel::checkForDirtyCampaignState) }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. When the immediate update flow ends with any code other than
     * RESULT_OK, the task is closed.
     */
    private val inAppUpdateResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode != RESULT_OK && viewModel.isImmediateUpdate()) {
                // If the update is cancelled or fails,
                // let user quit the app
                finishAndRemoveTask()
            }
        }

    /**
     * isImmediateUpdate is read only once, when this lazy value is first accessed, so later
     * changes in the view model do not reach the manager.
     */
    private val inAppUpdateManager by lazy {
        CkInAppUpdateManager(
            appUpdateManager = AppUpdateManagerFactory.create(this),
            resultLauncher = inAppUpdateResultLauncher,
            isImmediateUpdate = viewModel.isImmediateUpdate(),
            onDownloadStarted = viewModel::showInAppUpdateDownloadInfo,
            onDownloadFinished = ::completeInAppUpdate,
        )
    }

    private val consentViewSupport by lazy {
        ConsentViewSupport(
            visibleActivity = this,
            dispatch = viewModel.consentDispatch
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base theme is in place before any window content is
        // created.
        setTheme(R.style.AppBaseTheme)
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars; MainScreen can switch this back through
        // onSetDecorFitsSystemWindows.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Gives injected components access to this specific activity instance.
        activityProvider.activity = this

        doAdjustTracking()
        lifecycleScope.launch(context = Dispatchers.Main) {
            inAppUpdateManager.checkUpdateAvailability()
        }

        setContent {
            MainScreen(
                viewModel = viewModel,
                onSetDecorFitsSystemWindows = {
                    WindowCompat.setDecorFitsSystemWindows(window, it)
                },
                ckDestinationChangedListenerForAds = ckDestinationChangedListenerForAds,
                ckDestinationChangedListenerForOrientation = ckDestinationChangedListenerForOrientation,
                ckDestinationChangedListenerForScreen = ckDestinationChangedListenerForScreen,
                ckDestinationChangedListenerForCampaigns = ckDestinationChangedListenerForCampaigns,
            )
        }
    }

    private fun doAdjustTracking() {
        lifecycleScope.launch {
            // Waits five seconds before reading the launch intent. If the activity is destroyed
            // first, lifecycleScope cancels the coroutine and nothing is reported.
            delay(5_000)
            // Null when the activity was started without a URI; it is passed on as is.
            val data = intent.data
            viewModel.adjustAppWillOpenUrl(
                uri = data,
                context = applicationContext
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each return to the foreground, so an update started earlier can continue.
        inAppUpdateManager.resumeUpdate()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first launch.
        consentViewSupport.checkConsent()
    }

    override fun onDestroy() {
        // Listener and consent cleanup happen before super.onDestroy.
        inAppUpdateManager.unregisterListener()
        consentViewSupport.destroy()

        super.onDestroy()
    }

    fun forceShowConsentUI() {
        // Passing true forces the consent check.
        consentViewSupport.checkConsent(true)
    }

    internal fun completeInAppUpdate() {
        // The view model receives completeUpdate as a callback and decides when to invoke it.
        viewModel.completeInAppUpdate(inAppUpdateManager::completeUpdate)
    }
}
