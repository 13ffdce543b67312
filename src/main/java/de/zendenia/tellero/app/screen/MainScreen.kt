/*
 * Builds the app's root screen around one remembered NavHostController and the view state
 * collected from MainViewModel. Side effects run in LaunchedEffects keyed on view-state fields:
 * they apply window insets, register destination listeners, clear protected back stacks after
 * logout, check the terms-of-use status, shoot confetti and open one start dialog. The bottom bar,
 * snackbar host and content all receive the same view-state holder and one saveable showBottomNav
 * flag, so what one of them changes the others can see. hideBottomNav is a separate route check on
 * a destination.
 */
package de.zendenia.tellero.app.screen

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import de.tellero.component.ad.ada.ui.navigation.CkDestinationChangedListenerForAds
import de.tellero.foundation.dsy.res.AppTheme
import de.zendenia.tellero.app.model.user.User
import de.zendenia.tellero.app.screen.compose.composables.confetti.ckConfetti
import de.zendenia.tellero.app.screen.compose.composables.confetti.CkConfettiState
import de.zendenia.tellero.app.screen.compose.composables.elements.bottomnav.CkBottomNavItem
import de.zendenia.tellero.app.screen.compose.composables.navigation.destinationlistener.CkDestinationChangedListenerForCampaigns
import de.zendenia.tellero.app.screen.compose.composables.navigation.destinationlistener.CkDestinationChangedListenerForOrientation
import de.zendenia.tellero.app.screen.compose.composables.navigation.destinationlistener.CkDestinationChangedListenerForScreen
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.CommonNavigation
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav.SearchNavigation
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.timeout
import kotlin.time.Duration.Companion.seconds

@Composable
fun MainScreen(
    viewModel: MainViewModel,
    onSetDecorFitsSystemWindows: (Boolean) -> Unit,
    ckDestinationChangedListenerForAds: CkDestinationChangedListenerForAds,
    ckDestinationChangedListenerForOrientation: CkDestinationChangedListenerForOrientation,
    ckDestinationChangedListenerForScreen: CkDestinationChangedListenerForScreen,
    ckDestinationChangedListenerForCampaigns: CkDestinationChangedListenerForCampaigns,
) {
    // The State holder is kept next to the delegated value because it is handed to the child
    // composables and collectors, which read its current value themselves.
    val viewStateHolder = viewModel.viewState.collectAsStateWithLifecycle()
    val viewState by viewStateHolder

    // Keyed on the flag, so the callback runs on first composition and again each time
    // applyWindowInsets changes.
    LaunchedEffect(viewState.applyWindowInsets) {
        onSetDecorFitsSystemWindows(viewState.applyWindowInsets)
    }

    val navController = rememberNavController()

    navController.AddCkDestinationChangedListener(
        ckDestinationChangedListenerForAds,
        ckDestinationChangedListenerForOrientation,
        ckDestinationChangedListenerForScreen,
        ckDestinationChangedListenerForCampaigns
    )
    // Both calls only register LaunchedEffects, so they act on their keys' first value and on
    // later changes, not on every recomposition.
    navController.ResetNavigationAfterLogout(viewState.isUserLoggedIn)
    navController.CheckUserAgbStatus(viewState.agbStatus, viewModel::checkNewAgb)

    // Held as MutableState and passed down so the bottom bar, snackbar host and content share and
    // can change one value; rememberSaveable restores it after configuration changes.
    val showBottomNav = rememberSaveable { mutableStateOf(true) }
    // Saved across configuration changes, so when the start effect below relaunches after a
    // rotation it finds false and opens no dialog a second time.
    var isAppStart by rememberSaveable { mutableStateOf(true) }
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val destination = navBackStackEntry?.destination
    val context = LocalContext.current
    val density = LocalDensity.current.density
    val confettiState = remember { CkConfettiState(context, density) }

    // Shoot confetti whenever the view state requests it
    LaunchedEffect(Unit) {
        // distinctUntilChanged plus filter pass on only the first true value and each later change
        // from false to true; a flag that stays true does not trigger the collector again.
        snapshotFlow { viewState.shootConfetti }
            .distinctUntilChanged()
            .filter { it }
            .collect(ConfettiFlowCollector(confettiState, viewModel))
    }

    // On app start show the what's new dialog or, otherwise, the plus promotion dialog
    LaunchedEffect(Unit) {
        // The flag is cleared before any suspending call, so a relaunch while the promotion wait
        // is still pending also returns here.
        if (!isAppStart) return@LaunchedEffect
        isAppStart = false

        if (viewState.showWhatsNewDialog) {
            // The what's new dialog takes precedence; the early return skips the promotion wait
            // for this start.
            with(CommonNavigation.whatsNewDialog) { navController.navigate() }

            return@LaunchedEffect
        }

        // Waits until purchases and remote config have both updated, and passes that on only while
        // the view state says the dialog is due (showPlusPromoDialog, not out of support). The
        // timeout throws after 5 seconds, and catch turns that into an empty flow. firstOrNull then
        // returns null, so no promotion dialog is shown in that case.
        flow {
            snapshotFlow { viewState.purchasesUpdated && viewState.remoteConfigUpdated }
                .distinctUntilChanged()
                .filter { it }
                .collect(PlusPromoFilterCollector(this, viewStateHolder))
        }
            .timeout(5.seconds)
            .catch { }
            .firstOrNull() ?: return@LaunchedEffect

        // Reached only when firstOrNull returned a non-null value within the timeout.
        CommonNavigation.plusPromotionDialog.navigate(navController)
    }

    AppTheme {
        Scaffold(
            modifier = Modifier.ckConfetti(state = confettiState),
            bottomBar = {
                AnimatedMainBottomNav(
                    currentDestination = destination,
                    showBottomNav = showBottomNav,
                    state = viewStateHolder,
                    navController = navController,
                )
            },
            snackbarHost = {
                MainSnackbarHost(
                    snackbarHostState = it,
                    viewModel = viewModel,
                    showBottomNav = showBottomNav,
                    state = viewStateHolder,
                )
            },
            content = {
                MainScreenBoxContent(
                    paddingValues = it,
                    navController = navController,
                    currentDestination = destination,
                    viewModel = viewModel,
                    viewState = viewStateHolder,
                    showBottomNav = showBottomNav,
                )
            }
        )
    }
}

@Composable
private fun NavHostController.AddCkDestinationChangedListener(
    forAds: NavController.OnDestinationChangedListener,
    forOrientation: NavController.OnDestinationChangedListener,
    forScreen: NavController.OnDestinationChangedListener,
    forCampaigns: NavController.OnDestinationChangedListener,
) {
    // Keyed on the controller, which rememberNavController keeps across recompositions, so the
    // four listeners are added once per controller and not on each recomposition.
    LaunchedEffect(this) {
        addOnDestinationChangedListener(forAds)
        addOnDestinationChangedListener(forOrientation)
        addOnDestinationChangedListener(forScreen)
        addOnDestinationChangedListener(forCampaigns)
    }
}

@Composable
private fun NavHostController.ResetNavigationAfterLogout(isUserLoggedIn: Boolean) {
    LaunchedEffect(isUserLoggedIn) {
        if (isUserLoggedIn) return@LaunchedEffect

        // Reading graph throws when no graph has been set yet, so runCatching turns that case into
        // a no-op. Iterating the graph visits its direct child destinations, and each one whose
        // route equals a login-protected item's route has its saved back stack cleared.
        runCatching { graph }.getOrNull()?.let { currentGraph ->
            CkBottomNavItem.LoginProtectedDestinations
                .forEach { loginProtectedNavItem ->
                    currentGraph.forEach { navDestination ->
                        if (navDestination.route == loginProtectedNavItem.route)
                            clearBackStack(navDestination.id)
                    }
                }
        }
    }
}

@Composable
private fun NavHostController.CheckUserAgbStatus(
    agbStatus: User.TermsOfUse.Status?,
    onCheckNewAgb: (User.TermsOfUse.Status?, onNewAgb: (agbAcceptanceRequired: Boolean) -> Unit) -> Unit,
) {
    // Runs on first composition and whenever agbStatus changes. onCheckNewAgb decides whether to
    // call back; if it does, the flag it passes is forwarded as canDelay to the agbUpdateInfo
    // navigation.
    LaunchedEffect(agbStatus) {
        onCheckNewAgb(agbStatus) { newAgb ->
            with(CommonNavigation.agbUpdateInfo) { this@CheckUserAgbStatus.navigate(canDelay = newAgb) }
        }
    }
}

/**
 * The hierarchy check walks the destination and every parent graph, so any screen nested inside a
 * graph routed "/recipe-create" also matches, not only that graph's own route.
 */
internal fun NavDestination?.hideBottomNav(): Boolean =
    this?.route == SearchNavigation.filter.route ||
            this?.hierarchy?.any { it.route == "/recipe-create" } == true
