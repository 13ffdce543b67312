/*
 * Renders the recipe rating dialog from the view model's state: a title row with a close button,
 * then either a rating bar with action buttons for a logged-in user or a login prompt otherwise.
 * The collected view state's vote result is passed into a rating bar state, which holds the rating
 * the user picks locally and reports whether they already voted or may save. A failed vote load
 * replaces the rating bar with an error placeholder. Pressing Rate sends the bar's current rating
 * through the view model and then closes the dialog via onBack.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.rate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import de.tellero.foundation.dsy.R as DsyR
import de.zendenia.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButtonOffset
import de.tellero.foundation.dsy.modifier.dialog.ckDialogModifier
import de.tellero.foundation.dsy.modifier.splitmotion.disableSplitMotionEvents
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionMonochrome
import de.tellero.foundation.dsy.shape.EdgeOffset
import de.tellero.foundation.dsy.shape.EdgeSize
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape
import de.zendenia.tellero.app.screen.compose.composables.elements.CkRatingBarForVoting
import de.zendenia.tellero.app.screen.compose.composables.elements.CkRatingBarState
import de.zendenia.tellero.app.screen.compose.composables.elements.rememberCkRatingBarState
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkDialogLoginScreen

// Full-width illustration for the error state of the rating dialog
internal val errorIllustration: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = DsyR.drawable.illu_error_generic),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth()
    )
}

// Full-width illustration shown above the rating controls
internal val ratingIllustration: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.illu_rating),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth()
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RecipeRatingDialog(
  viewModel: RecipeRatingDialogViewModel,
  onBack: () -> Unit
) {
  // Collects the view model's state only while the lifecycle is at least STARTED and recomposes
  // the dialog on each new ViewState.
  val viewState by viewModel.viewState.collectAsStateWithLifecycle()
  // The bar state is remembered with the current vote result and the Recipe rating type; its
  // rating, hasAlreadyVoted and ratingCanBeSaved drive the buttons below.
  val ratingBarState = rememberCkRatingBarState(viewState.vote, CkRatingBarState.RatingType.Recipe)

  // Dialog card with a large cut edge at the top end corner, raised to overlay elevation.
  Surface(
    modifier = Modifier.disableSplitMotionEvents().ckDialogModifier(),
    shape = ckRoundedCornerWithEdgeShape(EdgeSize.LARGE, EdgeOffset.TOP_END),
    elevation = Dimens.overlayElevation
  ) {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = Dimens.defaultPadding)
        // the close button's own padding already spaces the title row from the top edge
        .padding(top = Dimens.defaultPadding - Dimens.padding_16, bottom = Dimens.defaultPadding),
      verticalArrangement = Arrangement.spacedBy(Dimens.padding_16)
    ) {
      // Title on the left, close icon pushed to the right edge by SpaceBetween.
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Text(
          text = stringResource(R.string.recipe_ratingdialog_title),
          style = MaterialTheme.typography.h3
        )
        // Offsetting the icon button right by padding_16 moves it into the horizontal padding, in
        // step with the reduced top padding of the column.
        CkIconButton(
          Icons.Default.Close,
          onBack,
          Modifier.offset(x = Dimens.padding_16),
          stringResource(R.string.common_close),
          tint = MaterialTheme.colors.interactionMonochrome
        )
      }

      // Logged-out users see only the login prompt instead of the rating controls.
      if (viewState.isUserLoggedIn) {
        // Only a Failure vote shows the error placeholder; any other state of the vote, including
        // Init, shows the rating bar.
        val isError = viewState.vote is AsyncResult.Failure<*>
        Box(modifier = Modifier.fillMaxWidth()) {
          if (isError) {
            CkErrorState(stringResource(R.string.error_common_unknown_error)) { }
          } else {
            // Each tap only updates the local bar state; nothing reaches the store until the Rate
            // button is pressed.
            CkRatingBarForVoting(
              state = ratingBarState,
              onRatingChanged = { ratingBarState.updateRating(it) },
              modifier = Modifier.align(Alignment.Center)
            )
          }
        }

        FlowRow(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.spacedBy(Dimens.padding_16, Alignment.End),
          verticalArrangement = Arrangement.spacedBy(Dimens.padding_8)
        ) {
          // Labelled Close once the user has voted and Cancel otherwise; both labels just call
          // onBack.
          CkTertiaryButton(
            if (ratingBarState.hasAlreadyVoted) {
              stringResource(R.string.common_close)
            } else {
              stringResource(R.string.common_cancel)
            },
            onBack,
            offset = CkTertiaryButtonOffset.End
          )
          // The Rate button is hidden entirely for a user who has already voted, leaving only the
          // Close button.
          if (!ratingBarState.hasAlreadyVoted) {
            CkPrimaryButton(
              stringResource(R.string.rate),
              {
                // The dialog closes right after the vote is dispatched, without waiting for the
                // post result.
                viewModel.postVote(vote = ratingBarState.rating)
                onBack()
              },
              enabled = ratingBarState.ratingCanBeSaved
            )
          }
        }
      } else {
        // The call-to-action dispatches the login-open action through the view model; once the
        // user is logged in, the view state flips and the rating branch is shown.
        CkDialogLoginScreen(
          { },
          text = stringResource(R.string.recipe_ratingdialog_loggedOutState_text),
          ctaAction = viewModel::onLogin,
          modifier = Modifier.fillMaxWidth()
        )
      }
    }
  }
}
