/*
 * Renders the app settings screen as a scrolling list of sections and sends every user choice to
 * SettingsViewModel, which supplies viewState. SettingsScreen decides which sections appear from
 * flags in viewState, keeps a local notification-permission flag in step with the runtime
 * permission, and reaches the platform AppWidgetManager directly for widget pinning. Three private
 * tile composables draw the rows; MealPlannerCkSettingsTile keeps its own copies of the switch and
 * quantity values and resets them to viewState when the update status is a failure. The preview
 * builds a real store and view model from default AppState.
 */
package de.zendenia.tellero.app.screen.settings.app

import android.Manifest
import android.appwidget.AppWidgetManager
import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import de.tellero.feature.widget.getProviderInfo
import de.tellero.feature.widget.hasActiveWidgets
import de.tellero.feature.widget.pin
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isFailure
import de.tellero.foundation.dsy.element.quantity.CkServingsQuantityControl
import de.tellero.foundation.dsy.element.toggle.CkLabelSwitch
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.util.click.debounceClick
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.tellero.foundation.util.platform.isTiramisuOrHigher
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.screen.settings.CkSettingsHeader
import de.zendenia.tellero.app.screen.settings.CkSettingsTile
import org.obratra.createStore

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel,
    onBack: () -> Unit,
    onClickMyAccount: () -> Unit,
    onClickUserNutritionForm: () -> Unit,
) {
    // collectAsStateWithLifecycle makes viewState a Compose State, so any change in the view
    // model's viewState recomposes the whole screen and re-evaluates the section conditions below.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Starts true so that on devices below Tiramisu, where no permission state exists, the
    // notification switch never tries to request anything.
    var hasNotificationPermission by remember { mutableStateOf(true) }

    // POST_NOTIFICATIONS is a runtime permission only from Android 13 (Tiramisu), so a permission
    // state is only created there; on older versions notificationPermission is null and every
    // later use is null-guarded.
    val notificationPermission = if (isTiramisuOrHigher()) {
        rememberPermissionState(
            Manifest.permission.POST_NOTIFICATIONS,
            onPermissionResult = { granted ->
                hasNotificationPermission = granted
                if (granted) {
                    // The user granted notifications after tapping the switch, so the view model
                    // is told here instead of through notifyRecipeOfTheDaySet in the switch
                    // handler.
                    viewModel.onNotificationPermissionGranted()
                } else {
                    viewModel.showNotificationPermissionRequestNotPossible()
                }
            }
        )
    } else {
        null
    }

    // Runs on every composition on Tiramisu and above, so the flag always mirrors the current
    // permission status and overrides the value the result callback wrote.
    if (notificationPermission != null) {
        hasNotificationPermission = when (notificationPermission.status) {
            is PermissionStatus.Denied -> false
            is PermissionStatus.Granted -> true
        }
    }

    // The block given to CkOnResumeHandler calls trackPI on the view model.
    CkOnResumeHandler {
        viewModel.trackPI()
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CkToolbar(
                title = stringResource(R.string.pref_title),
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(contentPadding)
                .padding(vertical = Dimens.defaultPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.padding_Grid),
            horizontalAlignment = Alignment.Start,
        ) {
            Column(horizontalAlignment = Alignment.Start) {
                CkSettingsHeader(
                    title = stringResource(R.string.pref_common_settings),
                    top = Dimens.padding_0
                )
                // The account entry is only offered when viewState reports a logged-in user.
                if (viewState.isUserLoggedIn) {
                    CkSettingsTile(
                        text = stringResource(R.string.pref_my_account),
                        onClick = onClickMyAccount,
                    )
                }
                CkSettingsTile(
                    text = stringResource(R.string.nav_nutrition_form),
                    onClick = onClickUserNutritionForm,
                )
            }

            // The whole meal planner section, header included, is omitted when
            // shouldShowServingsSize is false.
            if (viewState.shouldShowServingsSize) {
                Column(horizontalAlignment = Alignment.Start) {
                    CkSettingsHeader(
                        title = stringResource(R.string.pref_meal_planner),
                        top = Dimens.padding_0
                    )

                    val servingsSize = viewState.servingsSize
                    val servingsSizeUpdateStatus = viewState.servingsSizeUpdateStatus
                    val customServingsActive = viewState.isCustomServingsActive
                    // Both callbacks are wrapped by debounceClick with 600L before reaching the
                    // view model, so the tile's own local state updates right away while the view
                    // model calls go through that wrapper.
                    MealPlannerCkSettingsTile(
                        servingsSize,
                        servingsSizeUpdateStatus,
                        customServingsActive,
                        onCustomChanged = debounceClick(600L, viewModel::customServingsSettingsSet),
                        onServingsChanged =
                            debounceClick(600L, viewModel::changeServings),
                    )
                }
            }
            Column(horizontalAlignment = Alignment.Start) {
                CkSettingsHeader(
                    title = stringResource(R.string.pref_title_recipeoftheday),
                    top = Dimens.padding_0
                )
                // Turning the switch on with notifications not permitted on Tiramisu or higher
                // launches the permission request and does not save the setting; for example on
                // Android 14 with status Denied, checked=true leads to launchPermissionRequest,
                // and the outcome arrives in the callback above. Turning it off, or on with
                // permission, goes straight to notifyRecipeOfTheDaySet.
                NotificationTile(
                    viewState.isNotifyRecipeOfTheDay,
                    onCheckedChange = { checked ->
                        if (checked && isTiramisuOrHigher() && !hasNotificationPermission) {
                            notificationPermission?.launchPermissionRequest()
                        } else {
                            viewModel.notifyRecipeOfTheDaySet(checked)
                        }
                    },
                )
                val context = LocalContext.current
                // remember keeps a single AppWidgetManager for this composition, and the provider
                // info is only looked up again if that manager instance changes.
                val appWidgetManager = remember { AppWidgetManager.getInstance(context) }
                val widgetProviderInfo =
                    remember(appWidgetManager) { appWidgetManager.getProviderInfo(context) }

                // The pin tile is hidden unless getProviderInfo returned a provider and the
                // current launcher supports pin requests, which the platform reports through
                // isRequestPinAppWidgetSupported.
                if (widgetProviderInfo != null && appWidgetManager.isRequestPinAppWidgetSupported) {
                    CkSettingsTile(
                        text = stringResource(R.string.pref_widget_pin),
                        onClick = {
                            if (appWidgetManager.hasActiveWidgets(widgetProviderInfo)) {
                                // If a widget of this provider is already placed, a snackbar is
                                // shown instead of asking the launcher to pin a second one.
                                viewModel.showWidgetAlreadyPinnedSnackbar()
                            } else {
                                appWidgetManager.pin(context, widgetProviderInfo)
                            }
                        },
                    )
                }
            }
            // Personalized search is only offered to logged-in users, like the account entry.
            if (viewState.isUserLoggedIn) {
                Column(horizontalAlignment = Alignment.Start) {
                    CkSettingsHeader(
                        title = stringResource(R.string.pref_personalized_search_headline),
                        top = Dimens.padding_0
                    )
                    SearchTile(viewState.isPersonalizedSearch) {
                        viewModel.personalizedSearchSet(
                            it
                        )
                    }
                }
            }
        }
    }
}

/**
 * Holds checked and servingsState locally, seeded once from the parameters by remember, so later
 * changes to isCustom or servingsSize do not reach the UI unless result is a failure. Each user
 * change updates the local value and the callback together, so the control moves before the view
 * model replies; when result fails, every recomposition resets both values to the passed-in ones,
 * undoing the local change. The quantity control is only visible while the local switch is on.
 */
@Composable
private fun MealPlannerCkSettingsTile(
    servingsSize: Float,
    result: AsyncResult<*>,
    isCustom: Boolean,
    onCustomChanged: (Boolean) -> Unit,
    onServingsChanged: (Float) -> Unit,
) {
    var checked by remember { mutableStateOf(isCustom) }
    var servingsState by remember { mutableFloatStateOf(servingsSize) }
    // While result stays a failure this assignment repeats on each recomposition, so the local
    // values follow the passed-in values until the status changes.
    if (result.isFailure) {
        checked = isCustom
        servingsState = servingsSize
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CkLabelSwitch(
            label = stringResource(R.string.pref_user_portion_size),
            checked = checked,
            onCheckedChange = {
                onCustomChanged(it)
                checked = it
            },
        )
        // Visibility follows the local checked value, not isCustom, so the quantity control
        // appears as soon as the switch is tapped and disappears again if a failure resets
        // checked.
        AnimatedVisibility(
            visible = checked,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically(),
        ) {
            CkServingsQuantityControl(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.padding_Grid),
                quantity = servingsState,
                onServingsChanged = {
                    onServingsChanged(it)
                    servingsState = it
                },
            )
        }
        Spacer(modifier = Modifier.height(Dimens.size_8))
        Column(
            modifier = Modifier.padding(horizontal = Dimens.padding_Grid),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.pref_meal_planner_subtitle),
                style = MaterialTheme.typography.caption,
            )
            Spacer(modifier = Modifier.height(Dimens.size_10))
            Divider()
        }
    }
}

/**
 * Keeps no state of its own; the switch shows the checked value the caller passes and only reports
 * taps through onCheckedChange, so it changes only when the caller's state changes.
 */
@Composable
private fun NotificationTile(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CkLabelSwitch(
            label = stringResource(R.string.pref_header_notifications),
            checked = checked,
            onCheckedChange = onCheckedChange,
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.padding_Grid)
        )
    }
}

/**
 * Keeps no state of its own like NotificationTile, but places a divider and the explanatory
 * subtitle below the switch.
 */
@Composable
private fun SearchTile(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CkLabelSwitch(
            label = stringResource(R.string.pref_personalized_search),
            checked = checked,
            onCheckedChange = onCheckedChange,
        )
        Column(
            modifier = Modifier.padding(horizontal = Dimens.padding_Grid),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Divider()
            Spacer(modifier = Modifier.height(Dimens.size_8))
            Text(
                text = stringResource(R.string.pref_is_personalized_subtitle),
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * Builds a store from appReducer with a default AppState and a SettingsViewModel with an empty
 * SavedStateHandle, so the preview shows whatever the default state leads to; the navigation
 * callbacks do nothing.
 */
@Preview("Light", showBackground = true)
@Preview("Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun SettingsScreenPreview() {

    val store = createStore(
        reducer = appReducer,
        preloadedState = AppState()
    )

    val viewModel = SettingsViewModel(
        store = store,
        savedStateHandle = SavedStateHandle(),
    )

    SettingsScreen(
        viewModel = viewModel,
        onBack = {},
        onClickMyAccount = {},
        onClickUserNutritionForm = {}
    )
}
