/*
 * Renders a settings screen where the user picks a nutrition type from a radio list and, when
 * logged in, toggles whether search respects it. UserNutritionFormScreen reads the view model's
 * viewState flow and passes its fields down to stateless composables. User actions go back to the
 * view model through onSaveNutritionForm, onLogin and onSetSearchRespectNutrition, and the screen
 * shows whatever state the view model emits next. The preview builds a store from appReducer and a
 * default AppState so the view model can run without the app.
 */
package de.zendenia.tellero.app.screen.settings.user

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.tellero.foundation.dsy.element.toggle.CkLabelSwitch
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.model.user.NutritionType
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer

import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews
import org.obratra.createStore

@Composable
fun UserNutritionFormScreen(
    viewModel: UserNutritionFormViewModel,
    onBack: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new emission recomposes the screen.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CkToolbar(
                stringResource(R.string.nav_nutrition_form),
                navigationIcon = { CkBackButton(onBack) }
            )
        }
    ) { paddingValues ->
        Column(Modifier.padding(paddingValues)) {
            Spacer(Modifier.height(Dimens.defaultPadding))
            // The method reference hands the tapped type straight to the view model; the rows
            // themselves are enabled only while logged in.
            NutritionSelection(viewState, viewModel::onSaveNutritionForm)
            if (viewState.isLoggedIn.not()) {
                // The button is enabled while no login is loading.
                LoggedOutContent(
                    enabled = viewState.isLoginLoading.not(),
                    onClick = viewModel::onLogin
                )
            }
            // Both conditions must hold, so logging out or choosing EVERYTHING animates the switch
            // away.
            CkAnimatedVisibility(
                visible = viewState.isLoggedIn && viewState.userNutritionType != NutritionType.EVERYTHING,
                content = { SearchSetting(viewState.shouldSearchRespectNutrition, viewModel::onSetSearchRespectNutrition) }
            )
        }
    }
}

/**
 * The three flags are independent: a row can be enabled while loading, or selected while disabled.
 */
@Composable
private fun NutritionFormButton(
    type: NutritionType,
    selected: Boolean,
    loading: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole row shares onClick with the radio button, so a tap anywhere on it selects the
        // type, and disabling the row blocks both.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.size_52)
                .clickable(enabled = enabled, onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(type.description)
            // Only the row whose type matches updatingNutritionType shows the spinner, in place of
            // its radio button, while the row stays clickable.
            if (loading) {
                // The 8-unit padding inside the 48-unit size leaves 32 units for the spinner
                // itself.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(Dimens.size_48)
                        .padding(all = Dimens.padding_8)
                )
            } else {
                RadioButton(
                    selected = selected,
                    onClick = onClick,
                    enabled = enabled
                )
            }
        }
        Divider()
    }
}

/**
 * This composable keeps no state of its own, so the switch's checked value changes only when the
 * caller passes a new value.
 */
@Composable
internal fun SearchSetting(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(Dimens.size_32))
        // The switch reports the requested new value to the callback rather than flipping any
        // local state.
        CkLabelSwitch(stringResource(R.string.nutrition_search_setting), checked, onCheckedChange = onCheckedChange)
        Column(
            Modifier.padding(horizontal = Dimens.padding_Grid),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Divider()
            Spacer(Modifier.height(Dimens.size_8))
            Text(
                text = stringResource(R.string.nutrition_search_setting_info),
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * Holds the login call to action plus an explanatory caption, both centred within the grid
 * padding.
 */
@Composable
private fun LoggedOutContent(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.padding_Grid),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(Dimens.size_40))
        // The caller passes enabled = false while a login is loading, which prevents repeated taps
        // from starting another login.
        CkPrimaryButton(
            text = stringResource(R.string.default_loggedOutState_cta),
            onClick = onClick,
            enabled = enabled,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        Spacer(Modifier.height(Dimens.size_8))
        Text(
            text = stringResource(R.string.nutrition_login_info),
            style = MaterialTheme.typography.caption,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.onBackground
        )
    }
}

@Composable
@CkBackgroundPreviews
@Suppress("unused")
private fun UserNutritionFormScreenPreview() {
    val store = createStore(appReducer, AppState())
    // A fresh SavedStateHandle gives the view model empty saved state for the preview.
    val viewModel = UserNutritionFormViewModel(store, SavedStateHandle())
    AppTheme {
        UserNutritionFormScreen(viewModel, onBack = {})
    }
}

// Nutrition type values start at 1, the string array at 0
private val NutritionType.description: String
    /**
     * Rows are built only for entries other than UNKNOWN, so only their values reach this lookup;
     * a value below 1 or above the array length would throw ArrayIndexOutOfBoundsException.
     */
    @Composable
    get() = stringArrayResource(R.array.nutrition_forms)[value - 1]

/**
 * Lists the selectable types in declaration order, marking the selected one and the one being
 * updated; both are compared against the state separately, so during an update the old choice
 * stays selected while the new one shows a spinner.
 */
@Composable
private fun NutritionSelection(
    state: UserNutritionFormViewModel.ViewState,
    onSelect: (NutritionType) -> Unit,
) {
    Column(
        Modifier.padding(horizontal = Dimens.padding_Grid),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        (NutritionType.entries - NutritionType.UNKNOWN).forEach { type ->
            NutritionFormButton(
                type = type,
                selected = type == state.userNutritionType,
                loading = type == state.updatingNutritionType,
                enabled = state.isLoggedIn,
                onClick = { onSelect(type) }
            )
        }
        // The explanatory caption appears for logged-in and logged-out users alike.
        Spacer(Modifier.height(Dimens.defaultPadding))
        Text(
            text = stringResource(R.string.nutrition_info),
            style = MaterialTheme.typography.caption
        )
    }
}
