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

@Composable
fun MySubscriptionScreen(
  viewModel: MySubscriptionViewModel,
  onOpenShop: (isWithBottomNav: Boolean) -> Unit,
  onOpenPlusLandingPage: () -> Unit,
  onBack: () -> Unit,
  onOpenUrl: (url: String) -> Unit,
  isWithBottomNav: Boolean = true,
) {
  val viewState = viewModel.viewState.collectAsStateWithLifecycle()

  // Keyed on viewModel, so the resume handler gets the same lambda across recompositions and a new
  // one only when the view model changes.
  val onResume = remember(viewModel) {
    {
      // Tracking runs before the reload on every resume, including the first.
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
      // rememberSaveable reads the view state only on first composition, so a later change of
      // shouldShowActiveSubscriptionDialog does not reopen the dialog. Once dismissed, it stays
      // closed across recreation because the saved false is restored.
      mutableStateOf(viewState.value.shouldShowActiveSubscriptionDialog)
    }
    if (showDialog) {
      val title = stringResource(id = R.string.subscription_dialog_title)
      val body = stringResource(id = R.string.subscription_dialog_body)
      val positiveButton = stringResource(id = R.string.subscription_dialog_positive_button)
      CkActionDialog(
        title = title,
        body = body,
        null,
        positiveButton = positiveButton,
        onPositive = {
          showDialog = false
        },
        null,
      )
    }

    // Display a CircularProgressIndicator while the subscription data is loading
    CkAnimatedVisibility(visible = viewState.value.purchaseInfo.isLoading()) {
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
    CkAnimatedVisibility(visible = viewState.value.purchaseInfo.isFailure()) {
    }

    CkAnimatedVisibility(
      visible = viewState.value.purchaseInfo.isSuccess()
    ) {

      val banner = viewState.value.plusBanner
      val productCard = viewState.value.subscriptionProductCard

      // This padding is added inside the Box, which is already padded by paddingValues. Without
      // bottom navigation a fixed 32.dp is used instead of the scaffold's bottom inset.
      var cardPadding = paddingValues.calculateBottomPadding()
      if (!isWithBottomNav) {
        cardPadding = 32.dp
      }
      Box(
        modifier = Modifier
          .fillMaxSize()
          .padding(paddingValues)
      ) {
        LazyColumn(
          modifier = Modifier.fillMaxSize(),
          verticalArrangement = Arrangement.spacedBy(32.dp),
          contentPadding = PaddingValues(bottom = cardPadding),
        ) {
          // Each item is emitted only when its model is non-null. With both null the list is
          // empty.
          banner?.also { plusBanner ->
            item {
              // When bubbleLink is null the click does nothing.
              SubscriptionBanner(
                model = plusBanner,
                onBubbleLinkClicked = {
                  plusBanner.bubbleLink?.also { url ->
                    onOpenUrl(url)
                  }
                }
              )
            }
          }

          productCard?.also { subscriptionProductCard ->
            item {
              SubscriptionProductCard(subscriptionProductCard, onOpenShop, onOpenPlusLandingPage)
            }
          }
        }

        // The fade overlay is drawn only when the scaffold reports a bottom inset. It covers the
        // last 36.dp of the padded Box, fading list content from transparent into the surface
        // colour.
        if (!paddingValues.calculateBottomPadding().isZero) {
          Box(
            modifier = Modifier
              .fillMaxWidth()
              .height(36.dp)
              .align(Alignment.BottomCenter)
              .background(
                brush = Brush.verticalGradient(
                  colors = listOf(
                    Color.Transparent,
                    MaterialTheme.colorScheme.surface,
                  )
                )
              ),
          )
        }
      }
    }

  }
}

@Preview
@Composable
private fun MySubscriptionScreenPreview() {
  val store = createStore(appReducer, AppState())
  val resourcesService = ResourcesService(LocalContext.current)
  // The preview builds its own store from a default AppState, so it shows whatever state that
  // default produces.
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
