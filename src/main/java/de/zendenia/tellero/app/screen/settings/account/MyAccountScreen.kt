/*
 * Renders the account settings screen and reacts to the view model's state. It collects that state
 * with lifecycle awareness and passes the user fields to a profile header, which shows an avatar,
 * name and mail. It also shows a deletion section whose button only calls the caller's dialog
 * callback. Back navigation and both dialogs belong to the caller through callbacks, and the
 * screen keeps no state of its own beyond its scroll position.
 */
package de.zendenia.tellero.app.screen.settings.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil.compose.AsyncImage

import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButtonOffset
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.image.getCkUserPictureImageByUserIdRequest
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.redux.user.UserState

@Composable
fun MyAccountScreen(
    viewModel: MyAccountViewModel,
    onBack: () -> Unit,
    onOpenAccountDeletionDialog: () -> Unit,
    onOpenAccountDeletionDoneDialog: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // the screen.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    Scaffold(modifier = Modifier.fillMaxSize(), topBar = {
        CkToolbar(
            title = stringResource(R.string.account_title),
            navigationIcon = {
                IconButton(onClick = onBack) {
                    // A null description gives the icon no spoken label of its own.
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                }
            },
        )
    }) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .padding(horizontal = Dimens.padding_Grid, vertical = Dimens.defaultPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
            horizontalAlignment = Alignment.Start,
        ) {

            // Null user fields become empty strings, so the header shows blank text and the avatar
            // request gets an empty user id rather than failing.
            Account(viewState.userId.orEmpty(), viewState.userName ?: "", viewState.userMail ?: "")
            // The deletion section sits below the header inside the same scrolling column, so long
            // text or large fonts can still reach the button.
            AccountDeletion(onOpenAccountDeletionDialog)

        }
        // Show the confirmation dialog once the account deletion has completed
        LaunchedEffect(viewState.accountDeletionDone) {
            // The effect restarts only when accountDeletionDone changes, and again whenever this
            // screen re-enters composition while it is still not None. None means no deletion has
            // finished, so nothing opens.
            if (viewState.accountDeletionDone != UserState.AccountDeletionDone.None) {
                onOpenAccountDeletionDoneDialog()
            }
        }
    }
}

@Composable
internal fun AccountDeletion(onOpenAccountDeletionDialog: () -> Unit) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(R.string.account_delete_text),
            style = MaterialTheme.typography.body1
        )
        // The spacer has no size of its own, so its top padding alone makes a 16 gap between the
        // text and the button.
        Spacer(
            modifier =
            Modifier
                .padding(
                    top = Dimens.padding_16

                )
        )
        // The danger colors mark the action as destructive, but the click only opens the
        // confirmation dialog through the caller and deletes nothing here.
        CkTertiaryButton(
            offset = CkTertiaryButtonOffset.Start,
            text = stringResource(R.string.account_delete),
            onClick = onOpenAccountDeletionDialog,
            colors = CkButtonDefaults.tertiaryDangerColors()
        )
    }
}

@Composable
internal fun Account(userId: String, userName: String, userMail: String) {

    // The two formatted strings are joined with a comma and a space. If they resolve to A and B,
    // screen readers hear "A, B" as one phrase.
    val accountDescription = stringResource(
        R.string.account_profile_content_description, userName
    ) + ", " + stringResource(
        R.string.account_profile_email_content_description, userMail
    )
    Column(
        modifier = Modifier.clearAndSetSemantics {
            contentDescription = accountDescription
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Coil loads the picture asynchronously from a request built from the user id, then sizes
        // it to 64 and clips it to a circle.
        AsyncImage(
            model = getCkUserPictureImageByUserIdRequest(userId),
            contentDescription = null,
            modifier = Modifier
                .size(Dimens.size_64)
                .clip(CircleShape)
        )
        Text(
            text = userName, style = CkTextStyle.H2.Sans.style, modifier = Modifier.padding(top = Dimens.padding_16)
        )
        Text(
            text = userMail, style = MaterialTheme.typography.body2, modifier = Modifier.padding(top = Dimens.padding_8)
        )
        // The divider's top padding keeps a 24 gap below the mail before the line that separates
        // the header from the deletion section.
        Divider(
            modifier =  Modifier.padding(top = Dimens.padding_24),
        )
    }
}

@Preview
@Composable
private fun AccountPreview() {
    AppTheme {
        // Sample values let the header be checked in the IDE preview without a view model.
        Account("sdfsd", "Jane Doe", "jane.doe@mail.example")
    }
}

@Preview
@Composable
private fun AccountDeletionPreview() {
    AppTheme {
        // An empty lambda suffices because the preview never needs to open the dialog.
        AccountDeletion(onOpenAccountDeletionDialog = {})
    }
}
