/*
 * Renders the subscription settings screen: it collects the view model's view state, reloads
 * purchases on each resume, and shows a loading spinner, a failure view or the subscription
 * content according to the state of purchaseInfo. A dialog opens if the state asks for it when the
 * screen is first composed, and its dismissal survives recreation. Navigation goes back to the
 * caller through the callback parameters, most of which are forwarded to
 * MySubscriptionScreenContent. A preview builds a fresh store and view model so the screen can
 * render on its own.
 */
package de.zendenia.tellero.app.screen.mysubscription

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.foundation.data.async.isFailure
import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.data.async.isSuccess
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.dialog.CkActionDialog
import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.service.ResourcesService

import org.obratra.createStore

/**
 * isWithBottomNav defaults to true and is only forwarded to MySubscriptionScreenContent here.
 */
@Composable
fun MySubscriptionScreen(
  viewModel: MySubscriptionViewModel,
  onOpenShop: (isWithBottomNav: Boolean) -> Unit,
  onOpenPlusLandingPage: () -> Unit,
  onBack: () -> Unit,
  onOpenUrl: (url: String) -> Unit,
  isWithBottomNav: Boolean = true,
) {
  // Kept as a State instead of its value, so the content object reads the latest state itself;
  // collection pauses while the lifecycle is below STARTED.
  val viewState = viewModel.viewState.collectAsStateWithLifecycle()

  // Keyed on viewModel, so the same lambda is passed to the resume handler across recompositions
  // and a new one is made only when the view model changes.
  val onResume = remember(viewModel) {
    {
      // Tracking runs on every resume, before the reload is started.
      viewModel.trackPI()

      // Reload the purchase data on every resume, invalidating the cached subscription info.
      viewModel.loadPurchasesAndInvalidateCache()
    }
  }

  CkOnResumeHandler(onResume = onResume)

  Scaffold(
    modifier = Modifier.fillMaxSize(),
    topBar = {
      CkToolbar(
        title = stringResource(id = R.string.settings_subscription_my),
        navigationIcon = { CkBackButton(onBack) }
      )
    }
  ) { paddingValues ->

    // Create and show a dialog, when the [MySubscriptionViewModel] gives this info
    var showDialog by rememberSaveable {
      // The view state is read only for the initial value, so a later change of
      // shouldShowActiveSubscriptionDialog does not reopen the dialog; once confirmed, the saved
      // false keeps it closed after rotation.
      mutableStateOf(viewState.value.shouldShowActiveSubscriptionDialog)
    }
    if (showDialog) {
      val title = stringResource(id = R.string.subscription_dialog_title)
      val body = stringResource(id = R.string.subscription_dialog_body)
      val positiveButton = stringResource(id = R.string.subscription_dialog_positive_button)
      // With no dismiss text and a null onDismiss, confirming is the only way to close the dialog.
      CkActionDialog(
        title = title,
        text = body,
        dismissText = null,
        confirmText = positiveButton,
        onConfirm = {
          showDialog = false
        },
        onDismiss = null,
      )
    }

    // Display a CircularProgressIndicator while the subscription data is loading
    CkAnimatedVisibility(visible = viewState.value.purchaseInfo.isLoading) {
      // Padding keeps the spinner centred in the area below the toolbar.
      Box(
        modifier = Modifier
          .fillMaxSize()
          .padding(paddingValues),
        contentAlignment = Alignment.Center
      ) {
        CircularProgressIndicator()
      }
    }

    // sometimes subscription data loading may fail
    CkAnimatedVisibility(
      visible = viewState.value.purchaseInfo.isFailure,
      content = ComposableSingletonsMySubscriptionScreenKt.lambda1,
    )

    // The content is composed only while purchaseInfo is a success.
    CkAnimatedVisibility(
      visible = viewState.value.purchaseInfo.isSuccess
    ) {

      // The content object becomes the receiver, so Content() is called on it with the values
      // passed above.
      with(
        MySubscriptionScreenContent(
          paddingValues = paddingValues,
          viewState = viewState,
          onOpenShop = onOpenShop,
          isWithBottomNav = isWithBottomNav,
          onOpenUrl = onOpenUrl,
          onOpenPlusLandingPage = onOpenPlusLandingPage,
        )
      ) {
        Content()
      }
    }

  }
}

@Preview
@Composable
private fun MySubscriptionScreenPreview() {
  // Uses a default AppState and an empty SavedStateHandle, so the preview shows whatever the view
  // model derives from an empty store.
  val store = createStore(appReducer, AppState())
  val resourcesService = ResourcesService(LocalContext.current)
  val viewModel = MySubscriptionViewModel(store, SavedStateHandle(), resourcesService)
  AppTheme {
    MySubscriptionScreen(
      viewModel = viewModel,
      onOpenShop = {},
      onOpenPlusLandingPage = {},
      onBack = {},
      onOpenUrl = {},
    )
  }
}
