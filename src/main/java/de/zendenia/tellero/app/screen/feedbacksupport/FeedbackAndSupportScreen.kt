/*
 * Builds a support screen: a scaffold whose toolbar back button calls onBack, and a scrollable
 * column holding two clickable tiles separated by a divider. The first tile forwards clicks to
 * onRepairDialogOpen and the second to the view model's doBetter, while trackPI is handed to
 * CkOnResumeHandler. SupportTile draws a title and a smaller caption from string resources inside
 * one clipped, clickable area. A preview builds the view model from a fresh store and an empty
 * SavedStateHandle.
 */
package de.zendenia.tellero.app.screen.feedbacksupport

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer
import org.obratra.createStore

@Composable
fun FeedbackAndSupportScreen(
    viewModel: FeedbackAndSupportViewModel,
    onBack: () -> Unit,
    onRepairDialogOpen: () -> Unit,
) {
    CkOnResumeHandler {
        viewModel.trackPI()
    }

    // Because verticalScroll comes before the padding modifiers on the column below, the scaffold
    // insets and vertical padding scroll with the content rather than framing the viewport.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CkToolbar(
                title = stringResource(id = R.string.support_title),
                navigationIcon = { CkBackButton(onBack) }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
                .padding(vertical = Dimens.defaultPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SupportTile(
                R.string.support_repair_header_text,
                R.string.support_repair_body_text,
                onRepairDialogOpen
            )
            // The divider is inset by padding_Grid, the same distance from the edge as each tile's
            // text, so both line up.
            Divider(modifier = Modifier.padding(horizontal = Dimens.padding_Grid))
            SupportTile(
                R.string.support_dobetter_header_text,
                R.string.support_dobetter_body_text,
                viewModel::doBetter
            )
        }
    }
}

@Composable
private fun SupportTile(
    @StringRes titleRes: Int,
    @StringRes bodyRes: Int,
    onClick: () -> Unit
) {
    // Outer padding insets the clipped, clickable area by defaultPadding, so the click ripple
    // stays inside that rounded shape. The inner horizontal padding adds padding_Grid minus
    // defaultPadding, putting the text padding_Grid from the edge in total. padding_Grid must be
    // at least defaultPadding, because Compose rejects negative padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.defaultPadding)
            .clip(MaterialTheme.shapes.small)
            .clickable(
                role = Role.Button,
                onClick = onClick
            )
            .padding(vertical = Dimens.padding_10)
            .padding(horizontal = Dimens.padding_Grid - Dimens.defaultPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = titleRes),
            style = MaterialTheme.typography.body1
        )
        // padding_2 sets the gap between the body1 title and this caption.
        Text(
            modifier = Modifier
                .padding(top = Dimens.padding_2),
            text = stringResource(id = bodyRes),
            style = MaterialTheme.typography.caption
        )
    }
}

@Preview
@Composable
private fun FeedbackAndSupportScreenPreview() {

    // Building a store from appReducer and a default AppState gives the preview a view model
    // without any running app.
    val store = createStore(appReducer, AppState())

    val vm = FeedbackAndSupportViewModel(store, SavedStateHandle())

    AppTheme {
        FeedbackAndSupportScreen(
            viewModel = vm,
            onBack = { },
            onRepairDialogOpen = { }
        )
    }
}
