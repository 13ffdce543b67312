/*
 * Shows a screen where the user pastes or shares a recipe URL and imports it, gated behind login
 * and an import entitlement. ExternalRecipeImportScreen reads the view model's state, keeps the
 * URL text across configuration changes and builds the input validator. ExternalRecipeImport then
 * hands everything to a phone or tablet layout, and both render ExternalRecipeImportContent inside
 * CKSkeleton with a paywall footer. The content reacts to each request status: a success clears
 * focus and triggers navigation to the imported recipe, and a failure turns on the validator
 * error. Any text edit resets the request, and isImportEnabled gates every import trigger.
 */
package de.zendenia.tellero.app.screen.externalrecipes

import android.util.Patterns
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.WarningAmber
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isFailure
import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.data.async.isSuccess
import de.tellero.foundation.dsy.R as ImageR
import de.tellero.foundation.dsy.element.button.CkCloseButton
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButtonOffset
import de.tellero.foundation.dsy.element.textinput.CkTextInput
import de.tellero.foundation.dsy.element.textinput.CkTextInputLabel
import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator
import de.tellero.foundation.dsy.element.textinput.validators.rememberCkTextInputValidator
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.getInteractionMonochrome
import de.tellero.foundation.dsy.res.getSignalWarningText
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isPortrait
import de.tellero.foundation.dsy.res.isTablet
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateState.RequestStatus
import de.zendenia.tellero.app.screen.compose.composables.elements.CKSkeleton
import de.zendenia.tellero.app.screen.compose.composables.navigation.CkResponsiveDestination
import de.zendenia.tellero.app.util.validator.AsyncResultValidator
import kotlinx.coroutines.android.awaitFrame
import org.obratra.createStore

/**
 * Entry point wired to the view model. Tablets get a dialog-like height of 80% in portrait and
 * full height in landscape, while phones fill the whole screen.
 */
@Composable
fun ExternalRecipeImportScreen(
    viewModel: ExternalRecipeImportViewModel,
    onBack: () -> Unit,
    navigateToPRDS: (String) -> Unit,
    onManageRecipe: (String, String?) -> Unit,
    onOpenShop: () -> Unit,
    onOpenLandingPage: () -> Unit
) {
    val modifier = if (isTablet()) {
        val fillMaxHeightFraction = if (isPortrait()) 0.8f else 1.0f
        Modifier.fillMaxHeight(fillMaxHeightFraction)
    } else Modifier.fillMaxSize()

    CkResponsiveDestination(modifier = modifier) {
        // Collected with lifecycle awareness, so state updates stop being observed while the
        // screen is below its active lifecycle state.
        val viewState: ExternalRecipeImportViewModel.ViewState by viewModel.viewState.collectAsStateWithLifecycle()
        // The initializer runs only when no saved value exists, so a shared URL pre-fills the
        // field once. After that, the user's edits survive recreation through
        // TextFieldValue.Saver.
        var url by rememberSaveable(stateSaver = TextFieldValue.Saver) {
            val externalRecipeUrl = viewModel.externalRecipeUrlFromShareIntent ?: ""
            // The cursor is placed after the last character; a 20-character shared URL gives a
            // collapsed selection at 20, ready for further typing.
            val textFieldValue = TextFieldValue(externalRecipeUrl, TextRange(externalRecipeUrl.length))
            mutableStateOf(textFieldValue)
        }
        // The error message resource follows the view model's current errorResourceStringId, so
        // the text shown by the validator matches the latest failure.
        val validator = rememberCkTextInputValidator(
            AsyncResultValidator(viewState.errorResourceStringId),
            errorMessageResId = viewState.errorResourceStringId
        )

        // The paywall is shown when either check fails: a logged-out user sees it regardless of
        // access, and a logged-in user sees it without import access.
        ExternalRecipeImport (
            showPaywall = !viewState.hasExternalRecipeImportAccess || !viewState.isUserLoggedIn,
            isUserLoggedIn = viewState.isUserLoggedIn,
            requestStatus = viewState.requestStatus,
            url = url,
            validator = validator,
            onImportRecipe = viewModel::importRecipe,
            onBack = onBack,
            onOpenShop = onOpenShop,
            onOpenLandingPage = onOpenLandingPage,
            onLogin = { viewModel.onLogin() },
            onTextFieldValueChanged = {
                viewModel.networkRequestReset()
                url = it
            },
            onNavigateToPRDS = { recipeId, saveInCollectionResult ->
                viewModel.showManageRecipeSnackBar(viewState.collectionId, saveInCollectionResult) {
                    // Deferred inside the snackbar callback, so the manage-recipe flow opens only
                    // if the snackbar invokes it. Navigation to the recipe detail happens right
                    // after the snackbar is requested.
                    onManageRecipe(recipeId, viewState.collectionId)
                }
                navigateToPRDS(recipeId)
            }
        )
    }
}

@Composable
private fun ExternalRecipeImport(
    showPaywall: Boolean,
    isUserLoggedIn: Boolean,
    requestStatus: AsyncResult<RequestStatus>,
    url: TextFieldValue,
    validator: CkTextInputValidator,
    onImportRecipe: (String) -> Unit,
    onBack: () -> Unit,
    onOpenShop: () -> Unit,
    onOpenLandingPage: () -> Unit,
    onLogin: () -> Unit,
    onTextFieldValueChanged: (TextFieldValue) -> Unit,
    onNavigateToPRDS: (String, RequestStatus.SaveInCollectionResult) -> Unit
) {
    // Both layouts take the same arguments positionally, so their parameter lists must stay in the
    // same order as this call.
    if (isPhone()) {
        ExternalRecipeImportPhone(
            showPaywall,
            isUserLoggedIn,
            requestStatus,
            url,
            validator,
            onImportRecipe,
            onBack,
            onOpenShop,
            onOpenLandingPage,
            onLogin,
            onTextFieldValueChanged,
            onNavigateToPRDS
        )
    } else {
        ExternalRecipeImportTablet(
            showPaywall,
            isUserLoggedIn,
            requestStatus,
            url,
            validator,
            onImportRecipe,
            onBack,
            onOpenShop,
            onOpenLandingPage,
            onLogin,
            onTextFieldValueChanged,
            onNavigateToPRDS
        )
    }
}

/**
 * Phone layout: the import action sits in the toolbar and the skeleton fills the Scaffold body,
 * inset by its padding.
 */
@Composable
private fun ExternalRecipeImportPhone(
    showPaywall: Boolean,
    isUserLoggedIn: Boolean,
    requestStatus: AsyncResult<RequestStatus>,
    url: TextFieldValue,
    validator: CkTextInputValidator,
    onImportRecipe: (String) -> Unit,
    onBack: () -> Unit,
    onOpenShop: () -> Unit,
    onOpenLandingPage: () -> Unit,
    onLogin: () -> Unit,
    onTextFieldValueChanged: (TextFieldValue) -> Unit,
    onNavigateToPRDS: (String, RequestStatus.SaveInCollectionResult) -> Unit
) {
    // The toolbar import button uses the same isImportEnabled rule as the keyboard Go action, so
    // neither can start an import with blank, malformed or currently failing input.
    Scaffold(
        topBar = {
            CkToolbar(
                title = stringResource(R.string.cookbook_external_recipes_title),
                navigationIcon = { CkCloseButton(onClick = onBack) },
                actions = {
                    CkTertiaryButton(
                        text = stringResource(R.string.cookbook_external_recipes_toolbar_action),
                        onClick = { onImportRecipe(url.text) },
                        enabled = isImportEnabled(url.text, validator.showError.value)
                    )
                },
            )
        },
        content = { paddingValues ->
            CKSkeleton(
                content = {
                    ExternalRecipeImportContent(
                        requestStatus = requestStatus,
                        url = url,
                        validator = validator,
                        onValueChanged = onTextFieldValueChanged,
                        onImportClicked = onImportRecipe,
                        onNavigateToPRDS = onNavigateToPRDS
                    )
                },
                footer = {
                    ExternalRecipeImportPaywall(
                        isUserLoggedIn = isUserLoggedIn,
                        onOpenShop = onOpenShop,
                        onOpenLandingPage = onOpenLandingPage,
                        onLogin = onLogin
                    )
                },
                isLoading = !showPaywall,
                showPaywall = showPaywall,
                modifier = Modifier.padding(paddingValues)
            )
        },
    )
}

/**
 * Tablet layout: a title, the input and a button row, with the paywall and a close button placed
 * in the skeleton's footer.
 */
@Composable
private fun ExternalRecipeImportTablet(
    showPaywall: Boolean,
    isUserLoggedIn: Boolean,
    requestStatus: AsyncResult<RequestStatus>,
    url: TextFieldValue,
    validator: CkTextInputValidator,
    onImportRecipe: (String) -> Unit,
    onBack: () -> Unit,
    onOpenShop: () -> Unit,
    onOpenLandingPage: () -> Unit,
    onLogin: () -> Unit,
    onTextFieldValueChanged: (TextFieldValue) -> Unit,
    onNavigateToPRDS: (String, RequestStatus.SaveInCollectionResult) -> Unit
) {
    // Here and in the phone layout, isLoading is always passed as the negation of showPaywall, so
    // the two flags never agree.
    CKSkeleton(
        content = {
            Column(
                modifier = Modifier
                    .padding(top = 40.dp, bottom = 24.dp)
                    .padding(horizontal = 32.dp),
                verticalArrangement = Arrangement.spacedBy(32.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.cookbook_external_recipes_title),
                    style = MaterialTheme.typography.h3
                )

                // The inner skeleton is driven by the request instead of the paywall: its
                // showPaywall flag is true while an import is loading and its isLoading flag is
                // the opposite.
                CKSkeleton(
                    content = {
                        ExternalRecipeImportContent(
                            requestStatus = requestStatus,
                            url = url,
                            validator = validator,
                            onValueChanged = onTextFieldValueChanged,
                            onImportClicked = onImportRecipe,
                            onNavigateToPRDS = onNavigateToPRDS
                        )
                    },
                    footer = {},
                    isLoading = !requestStatus.isLoading,
                    showPaywall = requestStatus.isLoading
                )

                // Both Cancel and Import are disabled while a request is loading. Import
                // additionally needs a valid, non-blank URL with no error shown.
                TabletButtons(
                    onDismiss = onBack,
                    onImport = { onImportRecipe(url.text) },
                    enableImportButton = isImportEnabled(
                        url.text,
                        validator.showError.value
                    ),
                    enableActionButtons = !requestStatus.isLoading
                )
            }
        },
        footer = {
            ExternalRecipeImportPaywall(
                isUserLoggedIn = isUserLoggedIn,
                verticalArrangement = Arrangement.Center,
                onOpenShop = onOpenShop,
                onOpenLandingPage = onOpenLandingPage,
                onLogin = onLogin
            )

            CkCloseButton(
                modifier = Modifier.padding(8.dp),
                onClick = onBack
            )
        },
        isLoading = !showPaywall,
        showPaywall = showPaywall,
        modifier = Modifier.animateContentSize()
    )
}

/**
 * Shared input section for both layouts. It owns focus handling and turns request status changes
 * into navigation and validator errors.
 */
@Composable
internal fun ExternalRecipeImportContent(
    requestStatus: AsyncResult<RequestStatus>,
    url: TextFieldValue,
    validator: CkTextInputValidator,
    onValueChanged: (TextFieldValue) -> Unit,
    onImportClicked: (String) -> Unit,
    onNavigateToPRDS: (String, RequestStatus.SaveInCollectionResult) -> Unit,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    // The remembered requester also keys the focus effect below, so that effect runs once per
    // entry into composition rather than on every recomposition.
    val focusRequester = remember { FocusRequester() }

    // Focus the input once the first frame has been drawn
    LaunchedEffect(focusRequester) {
        // Waiting one frame lets the input's focusRequester modifier be attached before focus is
        // requested. Requesting earlier would find no focus target.
        awaitFrame()
        focusRequester.requestFocus()
    }

    // Re-runs whenever a new status object arrives, including the reset triggered by each text
    // edit.
    LaunchedEffect(requestStatus) {
        if (requestStatus.isSuccess) {
            requestStatus.result?.let { status ->
                with(status as RequestStatus.Success) {
                    // Focus is cleared before navigating so the keyboard does not stay open over
                    // the recipe screen.
                    focusManager.clearFocus()
                    onNavigateToPRDS(recipeId, saveInCollectionResult)
                }
            }
        }
        // Runs for every status, so a success or a reset sets the error flag to false and a
        // failure sets it to true.
        validator.showError(requestStatus.isFailure)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CkTextInputLabel(text = stringResource(id = R.string.cookbook_external_recipes_input_field_label))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.cookbook_external_recipes_description),
            style = MaterialTheme.typography.caption
        )
        Spacer(Modifier.height(4.dp))
        CkTextInput(
            modifier = Modifier.fillMaxWidth(),
            value = url,
            onValueChange = onValueChanged,
            focusModifier = Modifier.focusRequester(focusRequester),
            placeholder = stringResource(R.string.cookbook_external_recipes_input_field_placeholder),
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Uri,
                imeAction = ImeAction.Go
            ),
            keyboardActions = KeyboardActions(onGo = {
                val imeAction = isImportEnabled(url.text, validator.showError.value)
                if (imeAction) {
                    // Pressing Go applies the same check as the buttons. When the check fails, the
                    // key press does nothing.
                    onImportClicked(url.text)
                }
            }),
            trailingIcon = {
                if (url.text.isNotEmpty()) {
                    // The clear button appears only while there is text. Clearing goes through
                    // onValueChanged, so it also resets the request like any other edit.
                    CkIconButton(
                        imageVector = ImageVector.vectorResource(id = ImageR.drawable.ic_close_small),
                        contentDescription = stringResource(R.string.cookbook_external_recipes_clear_input_field_content_description),
                        tint = MaterialTheme.colors.getInteractionMonochrome(),
                        onClick = { onValueChanged(TextFieldValue("")) }
                    )
                }
            },
            validator = validator
        )
        // The warning appears only for non-blank text that fails the web URL pattern. An empty or
        // whitespace-only field never shows it, because isValidUrl treats blank as valid.
        if (!isValidUrl(url.text)) {
            Spacer(Modifier.height(Dimens.size_4))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Rounded.WarningAmber,
                    contentDescription = stringResource(R.string.cookbook_external_recipes_url_not_valid),
                    modifier = Modifier.height(MaterialTheme.typography.caption.lineHeight.value.dp),
                    tint = MaterialTheme.colors.getSignalWarningText()
                )
                Spacer(Modifier.width(Dimens.size_4))
                Text(
                    text = stringResource(R.string.cookbook_external_recipes_url_not_valid),
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}

/**
 * Lays out Cancel and Import at the end edge, spaced 16 apart horizontally. FlowRow wraps them
 * onto a new line, spaced 8 apart, when the width is too small for both.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TabletButtons(
    enableImportButton: Boolean,
    enableActionButtons: Boolean,
    onDismiss: () -> Unit,
    onImport: () -> Unit
) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.padding_16, Alignment.End),
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_8)
    ) {
        // Cancel is disabled only while a request runs, so the user cannot dismiss the screen
        // mid-import from this row.
        CkTertiaryButton(
            text = stringResource(R.string.common_cancel),
            onClick = onDismiss,
            enabled = enableActionButtons,
            offset = CkTertiaryButtonOffset.End
        )
        // Import needs both flags, so it is disabled during loading even when the URL itself is
        // acceptable.
        CkPrimaryButton(
            text = stringResource(R.string.cookbook_external_recipes_toolbar_action),
            onClick = onImport,
            enabled = enableImportButton && enableActionButtons
        )
    }
}

/**
 * Blank input counts as valid so that the warning row stays hidden for an empty field. Non-blank
 * input must match Android's WEB_URL pattern in full, not just contain a URL.
 */
private fun isValidUrl(url: String): Boolean =
    url.isBlank() || Patterns.WEB_URL.matcher(url).matches()

/**
 * "   " passes isValidUrl because it is blank, but is rejected here by the blank check. A matching
 * URL is rejected only while the validator shows an error, which lasts until an edit resets the
 * request.
 */
internal fun isImportEnabled(url: String, showError: Boolean): Boolean =
    isValidUrl(url) && !url.isBlank() && !showError

@Preview
@Composable
private fun ExternalRecipesScreenPreview() {
    // A fresh store with default AppState and an empty SavedStateHandle gives the preview no
    // shared URL, so the field starts empty.
    val reduxStore = createStore(appReducer, AppState())
    AppTheme {
        ExternalRecipeImportScreen(
            viewModel = ExternalRecipeImportViewModel(
                reduxStore,
                savedStateHandle = SavedStateHandle()
            ),
            onBack = { },
            navigateToPRDS = {},
            onManageRecipe = { _, _ -> },
            onOpenShop = {},
            onOpenLandingPage = {}
        )
    }
}
