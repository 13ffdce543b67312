/*
 * Draws a row of star icons for a rating and lets a user pick a vote by tapping or dragging across
 * the stars. CkRatingBar is the read-only display: stars, optional score text and vote count,
 * exposed to accessibility as one description and clickable as a whole when a callback is given.
 * CkRatingBarForVoting reads a CkRatingBarState, usually built by rememberCkRatingBarState, and
 * hands its callback to the shared private CkRatingBarStarsRow, which turns taps and horizontal
 * drags into whole-star values. Below the voting stars, a spinner and a description text crossfade
 * on the loading flag.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.StarHalf
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material.icons.rounded.StarOutline
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.modifier.click.noRippleClickable
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionMonochrome
import de.tellero.foundation.dsy.res.ratingDefault
import de.zendenia.R
import de.zendenia.tellero.app.model.vote.Vote
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews
import de.zendenia.tellero.app.model.rating.Rating
import kotlin.math.roundToInt

/**
 * Shows a fractional rating with half stars; when onRatingChanged is set, the whole row becomes
 * one button and individual stars are not selectable.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CkRatingBar(
    rating: Rating,
    starCount: Int = 5,
    showRatingText: Boolean = true,
    style: TextStyle = MaterialTheme.typography.caption,
    onRatingChanged: (() -> Unit)? = null,
) {

    // With at least one vote, the description is filled with the rating text, the star count and
    // the vote count text; with zero or fewer votes, a fixed no-rating string is used.
    val ratingBarContentDescription = if (rating.numVotes > 0) {
        stringResource(
            R.string.rating_bar_with_amount_content_description,
            rating.ratingText, starCount, rating.numVotesText
        )
    } else {
        stringResource(R.string.rating_bar_no_rating_content_description)
    }

    // The offset comes before clip and clickable, so the circular ripple and touch area move with
    // it, and the inner padding widens the touch target around the stars.
    val modifierRatingRow = if (onRatingChanged != null) {
        Modifier
            .offset(x = -Dimens.padding_10)
            .clip(CircleShape)
            .clickable(role = Role.Button, onClick = onRatingChanged)
            .padding(horizontal = Dimens.padding_8)
    } else {
        Modifier.offset(x = -Dimens.padding_2)
    }

    // clearAndSetSemantics replaces the semantics of every child, so screen readers read only the
    // combined description and not each star or text.
    FlowRow(
        modifier = Modifier
            .then(modifierRatingRow)
            .clearAndSetSemantics {
                contentDescription = ratingBarContentDescription
            },
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE,
    ) {

        CkRatingBarStarsRow(
            rating = rating.rating,
            modifier = Modifier.align(Alignment.CenterVertically),
            starCount = starCount
        )

        if (showRatingText) {
            Spacer(modifier = Modifier.width(Dimens.size_8))
            Text(
                text = rating.ratingText,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = style.copy(
                    color = MaterialTheme.colors.onBackground,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }

        // The vote count text is skipped entirely when there are no votes, matching the no-rating
        // description above.
        if (rating.numVotes > 0) {
            Spacer(modifier = Modifier.width(Dimens.size_4))
            Text(
                text = pluralStringResource(
                    R.plurals.votecount_values,
                    rating.numVotes,
                    rating.numVotesText
                ),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = style,
            )
        }
    }
}

@Composable
fun CkRatingBarForVoting(
    state: CkRatingBarState,
    onRatingChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {

    // Loading takes priority; with no star chosen only the state's description is read, otherwise
    // the vote string is followed by that description in parentheses.
    val ratingBarContentDescription = when {
        state.isLoading -> stringResource(id = R.string.rating_bar_loading_content_description)
        state.rating == 0 -> stringResource(id = state.ratingDescription)
        else -> "${
            stringResource(
                id = R.string.rating_bar_vote_content_description,
                state.rating,
                state.starCount
            )
        }. (${stringResource(id = state.ratingDescription)})"
    }

    // mergeDescendants is false, so the star buttons below stay separately focusable while the
    // column still carries the overall description.
    Column(
        modifier = modifier.semantics(mergeDescendants = false) {
            contentDescription = ratingBarContentDescription
        },
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_8),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The state's rating is an integer, so converting it to Double here means the row only
        // ever shows full or empty stars, never half stars.
        CkRatingBarStarsRow(
            rating = state.rating.toDouble(),
            starCount = state.starCount,
            starSize = state.starSize,
            color = if (state.ratingEnabled && state.rating == 0) {
                MaterialTheme.colors.interactionMonochrome
            } else {
                MaterialTheme.colors.ratingDefault
            },
            onRatingChanged = if (state.ratingEnabled) onRatingChanged else null
        )

        // Hidden from accessibility because the column description already covers both the loading
        // and the description text.
        Box(
            modifier = Modifier.clearAndSetSemantics { },
            contentAlignment = Alignment.Center,
        ) {
            // Both children stay composed and only their alpha changes: over 400 ms the spinner
            // fades in while the text fades out, and the reverse when loading ends.
            val loadingAlpha by animateFloatAsState(
                if (state.isLoading) 1f else 0f,
                animationSpec = tween(400),
                label = "Loading State Alpha"
            )
            CircularProgressIndicator(
                modifier = Modifier.graphicsLayer { alpha = loadingAlpha }
            )
            Text(
                text = stringResource(id = state.ratingDescription),
                modifier = Modifier.graphicsLayer { alpha = 1f - loadingAlpha },
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
private fun CkRatingBarStarsRow(
    rating: Double,
    modifier: Modifier = Modifier,
    starCount: Int = 5,
    starSize: Dp = Dimens.size_24,
    color: Color = MaterialTheme.colors.ratingDefault,
    onRatingChanged: ((rating: Int) -> Unit)? = null,
) {


    // Holds the measured pixel width of the row, needed to map a drag position to a star count.
    val ratingBarWidth = remember { mutableIntStateOf(0) }
    val slideRating = remember { mutableIntStateOf(0) }

    // The effect restarts whenever slideRating changes, so each drag step or tap that moves it to
    // a new value is reported through onRatingChanged.
    LaunchedEffect(slideRating.intValue) { onRatingChanged?.invoke(slideRating.intValue) }

    val modifierRatingBar = if (onRatingChanged == null) {
        modifier
    } else {
        modifier
            .onSizeChanged { ratingBarWidth.intValue = it.width }
            .pointerInput(ratingBarWidth.intValue) {
                detectHorizontalDragGestures { change, _ ->
                    change.consume()
                    // The x position is clamped to the row and scaled to stars, then rounded; for
                    // a 240 px row, 5 stars and x = 130, 130 / 240 * 5 ≈ 2.71 rounds to 3.
                    ratingBarWidth.intValue
                        .let { width ->
                            slideRating.intValue =
                                ((change.position.x.coerceIn(0f, width.toFloat()) / width) * starCount)
                                    .roundToInt()
                        }
                }
            }
    }

    Row(
        modifier = modifierRatingBar,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Stars are numbered from 1, so star equals the rating it stands for.
        for (star in 1..starCount) {

            val ratingBarButtonContentDescription = pluralStringResource(
                id = R.plurals.rating_bar_button_content_description,
                count = star,
                star
            )

            val modifierStar = if (onRatingChanged == null) {
                Modifier.size(starSize)
            } else {
                Modifier
                    .size(starSize)
                    .noRippleClickable {
                        // Setting slideRating to the value it already has would not restart the
                        // effect above, so a tap on the already selected star calls
                        // onRatingChanged directly to report it again.
                        if (slideRating.intValue == star) onRatingChanged(star) else slideRating.intValue = star
                    }
                    .clearAndSetSemantics {
                        role = Role.Button
                        contentDescription = ratingBarButtonContentDescription
                    }
            }

            // For a rating of 3.4 with 5 stars: stars 1 to 3 are full, star 4 is half because 4 −
            // 3.4 = 0.6 < 1, and star 5 is an outline; any fractional part gives a half star,
            // while 3.0 leaves star 4 as an outline.
            val ratingImageVector =
                when {
                    star <= rating -> Icons.Rounded.Star
                    star - rating < 1 -> Icons.AutoMirrored.Rounded.StarHalf
                    else -> Icons.Rounded.StarOutline
                }

            // The icon's own description is null because the star modifier or the enclosing row
            // supplies the semantics.
            Icon(
                imageVector = ratingImageVector,
                contentDescription = null,
                modifier = modifierStar,
                tint = color,
            )

        }
    }

}

@CkBackgroundPreviews
@Composable
private fun CkRatingBarPreview() {
    AppTheme {
        CkRatingBar(Rating(34.2, 13))
    }
}

/**
 * The state is remembered with vote as the only key, so a new state is built only when vote
 * changes; a different ratingType, starCount or starSize alone keeps the earlier state.
 */
@Composable
fun rememberCkRatingBarState(
    vote: AsyncResult<Vote?>,
    ratingType: CkRatingBarState.RatingType,
    starCount: Int = 5,
    starSize: Dp = Dimens.size_48
): CkRatingBarState = remember(vote) {
    CkRatingBarState(
        vote = vote,
        starCount = starCount,
        starSize = starSize,
        ratingType = ratingType
    )
}
