/*
 * Draws a user header row: a circular avatar picture loaded asynchronously, the display name with
 * an optional verified mark, and, unless compact, a caption line with an optional helpful hint on
 * the right. The whole row carries one accessibility label taken from contentDescription. A null
 * user still renders: the name is blank, no verified mark appears, and the avatar request is built
 * from a null template.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import de.tellero.foundation.dsy.image.getCkUserPictureImageRequest
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.backgroundHighlight
import de.zendenia.R
import de.zendenia.tellero.app.model.user.User

/**
 * userInfo and showHelpfulHint only take effect when compact is false, because the whole caption
 * row is skipped in compact mode.
 */
@Composable
fun RdsUserInfo(
    user: User?,
    userInfo: String,
    contentDescription: String,
    modifier: Modifier = Modifier,
    showHelpfulHint: Boolean = false,
    compact: Boolean = false
) {
    // clearAndSetSemantics replaces the semantics of every child, including the avatar and
    // verified icon descriptions, so a screen reader announces only contentDescription. Without
    // it, each child would be read separately.
    Row(
        modifier = modifier
            .clearAndSetSemantics { this.contentDescription = contentDescription },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Deleted users get no avatar picture
        AsyncImage(
            model = getCkUserPictureImageRequest(user?.takeIf { !it.isDeleted }?.avatarImageUrlTemplate),
            contentDescription = stringResource(id = R.string.desc_avatar),
            modifier = Modifier
                .size(if (compact) Dimens.size_64 else Dimens.size_48)
                .border(1.dp, MaterialTheme.colors.backgroundHighlight, CircleShape)
                .padding(1.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )

        // The 16 start padding separates the text from the avatar. SpaceBetween spreads the name
        // row and caption row over the column height.
        Column(
            modifier = Modifier.padding(start = Dimens.padding_16),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The empty-string fallback keeps the name Text in the layout when user is null.
                Text(
                    text = user?.usernameDisplay ?: "",
                    style = MaterialTheme.typography.h5.copy(color = MaterialTheme.colors.primary)
                )


                // The null check lets user be smart-cast, so isVerified is read only on a real
                // user.
                if (user != null && user.isVerified) {
                    // The spacer sits inside the branch, so an unverified name gets no trailing
                    // gap.
                    Spacer(modifier = Modifier.width(Dimens.size_4))

                    Icon(
                        painter = painterResource(id = R.drawable.ic_verified),
                        contentDescription = stringResource(id = R.string.desc_verified_Icon),
                        tint = MaterialTheme.colors.primary
                    )
                }
            }

            // In compact mode only the name row is shown below the avatar's side.
            if (!compact) {
                // fillMaxWidth with SpaceBetween keeps userInfo at the start and pushes the hint
                // group to the far end of the available width.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = userInfo, style = MaterialTheme.typography.caption
                    )

                    if (showHelpfulHint) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // A null description marks the icon as decorative; the row-level
                            // semantics already hide it from accessibility services.
                            Image(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_helpful_comment),
                                contentDescription = null,
                                modifier = Modifier.padding(start = Dimens.padding_16)
                            )

                            // The end padding of 16 keeps the hint text off the row's trailing
                            // edge, matching the icon's start padding.
                            Text(
                                text = stringResource(id = R.string.helpful_hint),
                                modifier = Modifier.padding(start = Dimens.padding_4, end = Dimens.padding_16),
                                style = MaterialTheme.typography.caption
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview()
@Composable
private fun UserInfoWithBadgePreview() {
    AppTheme {
    }
}
