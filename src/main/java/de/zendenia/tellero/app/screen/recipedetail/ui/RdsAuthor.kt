/*
 * Renders the author block of a recipe detail screen as a header, a spacer and a tappable user
 * row. A tap on the row passes an AuthorDestinationInfo to the caller, which decides where to
 * navigate. The isPlusAuthor flag drives the minimum height, the header text, the accessibility
 * description and whether RdsUserInfo shows its helpful hint.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import de.tellero.foundation.dsy.element.content.ContentHeader
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.AuthorDestinationInfo

@Composable
fun RdsAuthor(
    displayModel: RdsAuthorDisplayModel,
    padding: Dp = Dimens.padding_0,
    onOpenAuthor: (AuthorDestinationInfo) -> Unit
) {
    // Plus authors get a minimum height of size_64 and others size_48; the horizontal padding
    // defaults to padding_0.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding)
            .heightIn(
                min = if (displayModel.isPlusAuthor) Dimens.size_64 else Dimens.size_48
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ContentHeader(
            if (displayModel.isPlusAuthor) stringResource(R.string.recipe_author_plus) else stringResource(
                R.string.recipe_author_title
            )
        )
        Spacer(Modifier.height(Dimens.padding_10))

        val displayName = displayModel.owner.usernameDisplay
        val recipeCreatedAt = stringResource(
            R.string.recipe_author_created_at,
            displayModel.recipeCreatedAt()
        )
        // For plus authors the creation date is swapped for an empty string in the spoken
        // description only, while RdsUserInfo still receives recipeCreatedAt as userInfo.
        val userRowContentDescription = stringResource(
            R.string.user_row_content_description,
            displayName,
            if (displayModel.isPlusAuthor) "" else recipeCreatedAt
        )

        // The clip comes before clickable so the click indication is drawn inside a circle rather
        // than the row's rectangle.
        var modifier = Modifier.clip(CircleShape)
        // Each tap builds a new AuthorDestinationInfo from the campaign flag, the advertiser id
        // and the owner, and leaves the navigation itself to onOpenAuthor.
        modifier = modifier.clickable(
            role = Role.Button,
            onClick = {
                onOpenAuthor(
                    AuthorDestinationInfo(
                        displayModel.isActiveCampaignRecipe,
                        displayModel.advertiserUserId,
                        displayModel.owner
                    )
                )
            }
        )
        // The modifier is passed as the fourth positional argument, after contentDescription.
        RdsUserInfo(
            user = displayModel.owner,
            userInfo = recipeCreatedAt,
            contentDescription = userRowContentDescription,
            modifier,
            showHelpfulHint = displayModel.isPlusAuthor
        )
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xffffffff)
private fun AuthorPreview() {
    AppTheme {
    }
}
