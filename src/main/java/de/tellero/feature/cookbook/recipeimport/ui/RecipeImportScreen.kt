/*
 * Builds the recipe-import screen, where the user enters a URL and imports a recipe from it.
 * RecipeImportScreen collects the view model's state and keeps the URL text in saveable local
 * state. It also builds a validator and passes all of this to RecipeImport, which picks the phone
 * or tablet layout. Both layouts show RecipeIntroScreen until the intro is dismissed, then
 * RecipeImportContent with the URL field. Import clicks reach the view model only when the
 * validator passes, and RecipeImportContent watches requestStatus to navigate on success or show
 * the validator error on failure.
 */
package de.tellero.feature.cookbook.recipeimport.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.tellero.feature.cookbook.R
import de.tellero.feature.cookbook.enum_.SaveInCollectionResult
import de.tellero.feature.cookbook.recipeimport.redux.RecipeImportState
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isFailure
import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.data.async.isSuccess
import de.tellero.foundation.dsy.R as DsyR
import de.tellero.foundation.dsy.dialog.CkResponsiveDestination
import de.tellero.foundation.dsy.element.button.CkCloseButton
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButtonOffset
import de.tellero.foundation.dsy.element.textinput.CkTextInput
import de.tellero.foundation.dsy.element.textinput.CkTextInputLabel
import de.tellero.foundation.dsy.element.textinput.validators.AsyncResultValidator
import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator
import de.tellero.foundation.dsy.element.textinput.validators.CombinedValidator
import de.tellero.foundation.dsy.element.textinput.validators.NotBlankValidator
import de.tellero.foundation.dsy.element.textinput.validators.UrlValidator
import de.tellero.foundation.dsy.element.textinput.validators.rememberCkTextInputValidator
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.placeholder.CKSkeleton
import de.tellero.foundation.dsy.res.interactionMonochrome
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isPortrait
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import kotlinx.coroutines.android.awaitFrame

/**
 * Binds the view model to the stateless RecipeImport composable, turning its callbacks into
 * view-model calls and navigation.
 */
@Composable
fun RecipeImportScreen(
    viewModel: RecipeImportViewModel,
    onBack: () -> Unit,
    navigateToPRDS: (String) -> Unit,
    onManageRecipe: (String, String?) -> Unit,
    onOpenShop: () -> Unit,
    onOpenLandingPage: () -> Unit,
) {
    // Tablets get 80% of the height in portrait and full height in landscape; phones fill the
    // whole space.
    val modifier = if (isTablet()) {
        Modifier.fillMaxHeight(if (isPortrait()) .8f else 1f)
    } else {
        Modifier.fillMaxSize()
    }
    CkResponsiveDestination(
        modifier = modifier,
    ) {
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        val welcomeMomentCtaText = stringResource(R.string.cookbook_recipe_import_welcome_cta)

        // The block reads viewState through its delegate, so it reports the paywall and
        // welcome-moment flags of the intro screen current when the block runs, not when it was
        // composed.
        CkOnResumeHandler {
            viewModel.trackPI(viewState.introScreen.isPaywall(), viewState.introScreen.isWelcomeMoment())
        }

        // TextFieldValue.Saver keeps both text and selection across recreation, and the
        // initializer runs only the first time, so a later change to urlFromDeeplink does not
        // overwrite what the user typed. The cursor goes to the end: a 20-character deep-link URL
        // gets TextRange(20), a collapsed selection after the last character.
        var url by rememberSaveable(stateSaver = TextFieldValue.Saver) {
            val urlFromDeeplink = viewState.urlFromDeeplink
            mutableStateOf(TextFieldValue(urlFromDeeplink, TextRange(urlFromDeeplink.length)))
        }
        // Rebuilt on each recomposition with the current server error id, so it fails exactly
        // while the view model holds an error string id and passes once that id is null.
        val asyncValidator = AsyncResultValidator(viewState.errorResourceStringId) {
            viewState.errorResourceStringId == null // valid when no error string id is set
        }
        // Joins the server-error check with the blank-input and URL-format checks, each carrying
        // its own error string.
        val combinedValidator =
            asyncValidator + NotBlankValidator(R.string.cookbook_recipe_import_url_is_blank, false) + UrlValidator(R.string.cookbook_recipe_import_url_not_valid)
        // Passing the error id as key alongside the text ties the remembered validator to the
        // current server error as well as the field value.
        val validator = rememberCkTextInputValidator(
            validator = combinedValidator,
            value = url.text,
            key = viewState.errorResourceStringId
        )

        // Each text edit calls networkRequestReset before storing the new value, so the last
        // request's status is reset as soon as the user changes the URL. On a successful import,
        // the snackbar is queued with the collection id and a callback that opens recipe
        // management, then navigation to the recipe follows.
        RecipeImport(
            selectedIntroScreen = viewState.introScreen,
            isUserLoggedIn = viewState.isUserLoggedIn,
            requestStatus = viewState.requestStatus,
            url = url,
            validator = validator,
            welcomeMomentCtaText = welcomeMomentCtaText,
            onImportRecipe = { url ->
                if (validator.isValid) {
                    // Only a URL that passes every check reaches the view model.
                    viewModel.importRecipe(url)
                } else {
                    // Forces the error to show even if the field was never touched, so an import
                    // tap on invalid input gives visible feedback instead of doing nothing.
                    validator.showError(true)
                }
            },
            onBack = onBack,
            onOpenShop = onOpenShop,
            onOpenLandingPage = onOpenLandingPage,
            onLogin = viewModel::onLoginClicked,
            onTextFieldValueChanged = { viewModel.networkRequestReset(); url = it },
            onNavigateToPRDS = { recipeId, saveInCollectionResult ->
                viewModel.showManageRecipeSnackBar(
                    viewState.collectionId,
                    saveInCollectionResult
                ) { onManageRecipe(recipeId, viewState.collectionId) }

                navigateToPRDS(recipeId)
            },
            onOpenRecipeImport = viewModel::onOpenRecipeImport,
        )
    }
}

/**
 * Passes every argument unchanged to the layout that matches the device class.
 */
@Composable
internal fun RecipeImport(
    selectedIntroScreen: IntroScreen,
    isUserLoggedIn: Boolean,
    requestStatus: AsyncResult<*>,
    url: TextFieldValue,
    validator: CkTextInputValidator,
    welcomeMomentCtaText: String,
    onImportRecipe: (String) -> Unit,
    onBack: () -> Unit,
    onOpenShop: () -> Unit,
    onOpenLandingPage: () -> Unit,
    onLogin: () -> Unit,
    onTextFieldValueChanged: (TextFieldValue) -> Unit,
    onNavigateToPRDS: (String, SaveInCollectionResult) -> Unit,
    onOpenRecipeImport: () -> Unit,
) {
    // Both layouts take the same parameters in the same order, so a new parameter must be added to
    // both calls.
    if (isPhone()) {
        RecipeImportPhone(
            selectedIntroScreen,
            isUserLoggedIn,
            requestStatus,
            url,
            validator,
            welcomeMomentCtaText,
            onImportRecipe,
            onBack,
            onOpenShop,
            onOpenLandingPage,
            onLogin,
            onTextFieldValueChanged,
            onNavigateToPRDS,
            onOpenRecipeImport
        )
    } else {
        RecipeImportTablet(
            selectedIntroScreen,
            isUserLoggedIn,
            requestStatus,
            url,
            validator,
            welcomeMomentCtaText,
            onImportRecipe,
            onBack,
            onOpenShop,
            onOpenLandingPage,
            onLogin,
            onTextFieldValueChanged,
            onNavigateToPRDS,
            onOpenRecipeImport
        )
    }
}

/**
 * Tablet layout: title, form and a Cancel/Import button row in one column, replaced by the intro
 * screen until it is dismissed.
 */
@Composable
internal fun RecipeImportTablet(
    selectedIntroScreen: IntroScreen,
    isUserLoggedIn: Boolean,
    requestStatus: AsyncResult<*>,
    url: TextFieldValue,
    validator: CkTextInputValidator,
    welcomeMomentCtaText: String,
    onImportRecipe: (String) -> Unit,
    onBack: () -> Unit,
    onOpenShop: () -> Unit,
    onOpenLandingPage: () -> Unit,
    onLogin: () -> Unit,
    onTextFieldValueChanged: (TextFieldValue) -> Unit,
    onNavigateToPRDS: (String, SaveInCollectionResult) -> Unit,
    onOpenRecipeImport: () -> Unit,
) {
    // The intro screen sits in the loading slot and the form in the success slot, and their
    // visibility flags are exact opposites of isDismissed, so exactly one is shown at a time.
    // animateContentSize smooths the size change when they swap. The close button lives only in
    // the intro slot because, once the intro is dismissed, the Cancel button takes over.
    CKSkeleton(
        modifier = Modifier.animateContentSize(),
        successState = {
            Column(
                modifier = Modifier
                    .padding(top = 40.dp, bottom = 24.dp)
                    .padding(horizontal = 32.dp),
                verticalArrangement = Arrangement.spacedBy(32.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.cookbook_recipe_import_title),
                    style = MaterialTheme.typography.h3,
                )

                // While a request is loading, the form is hidden and an empty loading slot is
                // shown, so the field cannot be edited mid-request.
                CKSkeleton(
                    successState = {
                        RecipeImportContent(
                            requestStatus = requestStatus,
                            url = url,
                            validator = validator,
                            onValueChanged = onTextFieldValueChanged,
                            onImportRecipe = onImportRecipe,
                            onNavigateToPRDS = onNavigateToPRDS
                        )
                    },
                    successVisible = !requestStatus.isLoading(),
                    loadingState = {},
                    loadingVisible = requestStatus.isLoading(),
                )
                // Both buttons are disabled during a request. The import button also needs the
                // intro dismissed, which is always the case inside this slot.
                TabletButtons(
                    showImportButton = selectedIntroScreen.isDismissed(),
                    isEnabled = !requestStatus.isLoading(),
                    onDismiss = onBack,
                    onImportRecipe = {
                        onImportRecipe(url.text)
                    }
                )
            }
        },
        loadingState = {
            RecipeIntroScreen(
                selectedIntroScreen,
                isUserLoggedIn,
                welcomeMomentCtaText,
                onOpenShop,
                onOpenLandingPage,
                onLogin,
                onOpenRecipeImport
            )
            CkCloseButton(onBack, Modifier.padding(8.dp))
        },
        successVisible = selectedIntroScreen.isDismissed(),
        loadingVisible = !selectedIntroScreen.isDismissed(),
    )
}

/**
 * Phone layout: a Scaffold whose toolbar holds the close button and, after the intro is dismissed,
 * the import action.
 */
@Composable
internal fun RecipeImportPhone(
    selectedIntroScreen: IntroScreen,
    isUserLoggedIn: Boolean,
    requestStatus: AsyncResult<*>,
    url: TextFieldValue,
    validator: CkTextInputValidator,
    welcomeMomentCtaText: String,
    onImportRecipe: (String) -> Unit,
    onBack: () -> Unit,
    onOpenShop: () -> Unit,
    onOpenLandingPage: () -> Unit,
    onLogin: () -> Unit,
    onTextFieldValueChanged: (TextFieldValue) -> Unit,
    onNavigateToPRDS: (String, SaveInCollectionResult) -> Unit,
    onOpenRecipeImport: () -> Unit,
) {
    // Unlike the tablet layout, the form stays visible during loading and the toolbar action is
    // not disabled, so repeated taps can call onImportRecipe again.
    Scaffold(
        topBar = {
            CkToolbar(
                title = stringResource(id = R.string.cookbook_recipe_import_title),
                navigationIcon = { CkCloseButton(onBack) },
                actions = {
                    if (selectedIntroScreen.isDismissed()) {
                        // Sends the field's current text through the same validated import path as
                        // the keyboard's Go action.
                        CkTertiaryButton(
                            text = stringResource(R.string.cookbook_recipe_import_toolbar_action),
                            onClick = { onImportRecipe(url.text) },
                        )
                    }
                },
            )
        },
        content = { paddingValues ->
            CKSkeleton(
                modifier = Modifier.padding(paddingValues),
                successState = {
                    RecipeImportContent(requestStatus, url, validator, onTextFieldValueChanged, onImportRecipe, onNavigateToPRDS)
                },
                successVisible = selectedIntroScreen.isDismissed(),
                loadingState = {
                    RecipeIntroScreen(
                        selectedIntroScreen,
                        isUserLoggedIn,
                        welcomeMomentCtaText,
                        onOpenShop,
                        onOpenLandingPage,
                        onLogin,
                        onOpenRecipeImport
                    )
                },
                loadingVisible = !selectedIntroScreen.isDismissed(),
            )
        }
    )

}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TabletButtons(
    showImportButton: Boolean,
    isEnabled: Boolean,
    onDismiss: () -> Unit,
    onImportRecipe: () -> Unit
) {
    // FlowRow moves the buttons onto a new line when the width is too narrow, keeping them aligned
    // to the end with 16 horizontal and 8 vertical spacing.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.padding_16, Alignment.End),
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_8),
    ) {
        // The End offset shifts the tertiary button toward the primary button.
        CkTertiaryButton(
            text = stringResource(R.string.common_cancel),
            onClick = onDismiss,
            enabled = isEnabled,
            offset = CkTertiaryButtonOffset.End,
        )
        // Enabled only when the intro is dismissed and no request is loading.
        CkPrimaryButton(
            text = stringResource(R.string.cookbook_recipe_import_toolbar_action),
            onClick = onImportRecipe,
            enabled = showImportButton && isEnabled
        )
    }
}

/**
 * The URL input with label, description and clear button. It reacts to requestStatus by navigating
 * or toggling the validator error.
 */
@Composable
internal fun RecipeImportContent(
    requestStatus: AsyncResult<*>,
    url: TextFieldValue,
    validator: CkTextInputValidator,
    onValueChanged: (TextFieldValue) -> Unit,
    onImportRecipe: (String) -> Unit,
    onNavigateToPRDS: (String, SaveInCollectionResult) -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusManager = LocalFocusManager.current
    // Remembered so the same requester stays attached to the text field across recompositions,
    // which keeps the one-off focus effect below from rerunning.
    val focusRequester = remember {
        FocusRequester()
    }
    val isPhone = isPhone()

    // Keyed on the stable requester, so this runs once when the content enters composition.
    // awaitFrame lets the focusRequester modifier attach to the text field first, because Compose
    // rejects requestFocus on an unattached requester. The keyboard opens automatically only on
    // phones.
    LaunchedEffect(focusRequester) {
        awaitFrame()
        if (isPhone) {
            focusRequester.requestFocus()
        }
    }

    // Reruns whenever a new request status arrives. On success, the result is read as a
    // RequestStatus, and a null result skips navigation. Focus is cleared before navigating so the
    // keyboard does not stay open on the next screen.
    LaunchedEffect(requestStatus) {
        if (requestStatus.isSuccess()) {
            val requestStatus = requestStatus.result as RecipeImportState.RequestStatus?
            requestStatus?.let {
                with(it as RecipeImportState.RequestStatus.Success) {
                    focusManager.clearFocus()
                    onNavigateToPRDS(recipeId, saveInCollectionResult)
                }
            }
        }
        // Shows the error only on failure. Loading, success and idle states all hide it, so an
        // error from an earlier attempt disappears once a new request starts.
        if (requestStatus.isFailure()) {
            validator.showError(true)
        } else {
            validator.showError(false)
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CkTextInputLabel(
            text = stringResource(R.string.cookbook_recipe_import_input_field_label),
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.cookbook_recipe_import_description),
            style = MaterialTheme.typography.caption,
        )
        Spacer(modifier = Modifier.height(4.dp))
        // URI keyboard without auto-capitalization. The Go key runs the same validated import with
        // the current text, and singleLine keeps Enter from inserting a newline.
        CkTextInput(
            modifier = Modifier.fillMaxWidth(),
            textFieldModifier = Modifier.focusRequester(focusRequester),
            value = url,
            onValueChange = onValueChanged,
            label = stringResource(id = R.string.cookbook_recipe_import_input_field_placeholder),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Uri,
                imeAction = ImeAction.Go,
            ),
            keyboardActions = KeyboardActions(onGo = { onImportRecipe(url.text) }),
            validator = validator,
            singleLine = true,
            trailingIcon = {
                if (url.text.isNotEmpty()) {
                    // Shown only while there is text. The validator is reset to "" before the
                    // empty value is sent up, and in RecipeImportScreen that update also resets
                    // the network request.
                    CkIconButton(
                        imageVector = ImageVector.vectorResource(id = DsyR.drawable.ic_close_small),
                        onClick = {
                            validator.updateAndValidate("")
                            onValueChanged(TextFieldValue())
                        },
                        contentDescription = stringResource(R.string.cookbook_recipe_import_clear_input_field_content_description),
                        tint = MaterialTheme.colors.interactionMonochrome
                    )
                }
            }
        )
    }
}
