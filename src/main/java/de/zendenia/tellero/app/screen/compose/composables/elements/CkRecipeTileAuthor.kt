/*
 * Renders the author line of a recipe tile: a circular avatar, then a caption with the localized
 * "from" prefix, the bold user name and, for verified authors, a tinted badge icon.
 * CkRecipeTileAuthor loads the avatar from the nullable picture string and hands the text to
 * CkRecipeTileAuthorNameOnly with a bare Modifier, so the outer row supplies the only top padding.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import de.tellero.foundation.dsy.image.getCkUserPictureImageRequest
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.backgroundHighlight
import de.zendenia.R

/**
 * The default modifier adds top padding; a caller that already pads its own row passes Modifier to
 * avoid doubling it.
 */
@Composable
fun CkRecipeTileAuthorNameOnly(
    userName: String,
    verified: Boolean,
    modifier: Modifier = Modifier.padding(top = Dimens.padding_8)
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            stringResource(id = R.string.recipe_plus_from),
            style = MaterialTheme.typography.caption,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        // The leading space separates the name from the prefix. weight with fill = false lets the
        // name shrink and ellipsize when the row is too narrow but keep its natural width
        // otherwise, so the prefix and badge keep their room.
        Text(
            " $userName",
            modifier = Modifier.weight(1f, fill = false),
            style = MaterialTheme.typography.caption,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colors.onBackground,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        // The spacer sits inside the branch, so unverified authors get no trailing gap.
        if (verified) {
            Spacer(modifier = Modifier.width(Dimens.size_4))
            Icon(
                painter = painterResource(id = R.drawable.ic_base_verified_icon),
                contentDescription = stringResource(
                    id = R.string.desc_verified_Icon
                ),
                tint = MaterialTheme.colors.primary
            )
        }
    }
}


@Composable
fun CkRecipeTileAuthor(userPicture: String?, userName: String, verified: Boolean) {
    Row(
        modifier = Modifier.padding(top = Dimens.padding_8),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The request is rebuilt on every recomposition from userPicture, which may be null.
        val ckUserPictureImageRequest = getCkUserPictureImageRequest(userPicture)
        // Modifier order matters: the border is drawn at the full 32 size, padding(1.dp) insets
        // the image by the border width, and clip comes last so only the image is cut to a circle,
        // not the ring.
        AsyncImage(
            model = ckUserPictureImageRequest,
            contentScale = ContentScale.Crop,
            contentDescription = stringResource(id = R.string.desc_avatar),
            modifier = Modifier
                .size(Dimens.size_32)
                .border(
                    1.dp,
                    MaterialTheme.colors.backgroundHighlight, CircleShape
                )
                .padding(1.dp)
                .clip(CircleShape)
        )

        Spacer(modifier = Modifier.width(Dimens.size_8))
        CkRecipeTileAuthorNameOnly(userName, verified, modifier = Modifier)
    }
}


@Composable
@Preview
private fun RecipeAuthorPreview() {
    CkRecipeTileAuthor("", "Das perfekte Dinner", true)
}

@Composable
@Preview
private fun CkRecipeTileAuthorNameOnlyPreview() {
    CkRecipeTileAuthorNameOnly("Das perfekte Dinner", true)
}
