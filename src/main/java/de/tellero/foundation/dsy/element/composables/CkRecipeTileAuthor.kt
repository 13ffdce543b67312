/*
 * Renders the author line of a recipe tile: a round avatar loaded asynchronously by Coil, a
 * caption prefix, the user's name in bold, and an optional verified badge. CkRecipeTileAuthor lays
 * out the avatar and a spacer, then hands the text part to CkRecipeTileAuthorNameOnly. That
 * function can also be used alone, with a caller-supplied modifier. Nothing is remembered between
 * recompositions; the output depends only on the parameters.
 */
package de.tellero.foundation.dsy.element.composables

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
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.image.getCkUserPictureImageRequest
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.backgroundHighlight

@Composable
fun CkRecipeTileAuthor(userPicture: String?, userName: String, verified: Boolean) {
    Row(
        modifier = Modifier.padding(top = Dimens.padding_8),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Modifier order matters here. The size fixes a 32 dp box, and the border is drawn on that
        // circle. The 1 dp padding then insets the image so it does not cover the ring, and the
        // clip crops only the inset image to a circle.
        AsyncImage(
            model = getCkUserPictureImageRequest(userPicture),
            contentScale = ContentScale.Crop,
            contentDescription = stringResource(id = R.string.desc_avatar),
            modifier = Modifier
                .size(Dimens.size_32)
                .border(1.dp, MaterialTheme.colors.backgroundHighlight, CircleShape)
                .padding(1.dp)
                .clip(CircleShape)
        )
        Spacer(Modifier.width(Dimens.size_8))
        // No modifier is passed, so the name row uses the default empty Modifier.
        CkRecipeTileAuthorNameOnly(userName, verified)
    }
}

@Composable
fun CkRecipeTileAuthorNameOnly(userName: String, verified: Boolean, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = stringResource(id = R.string.recipe_plus_from),
            style = MaterialTheme.typography.caption,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Unweighted children are measured first, so the prefix and badge keep their width. The
        // name gets the remaining space, with fill = false so it is not stretched. A long name
        // ellipsizes instead of pushing the badge out.
        Text(
            text = " $userName",
            modifier = Modifier.weight(weight = 1f, fill = false),
            color = MaterialTheme.colors.onBackground,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.caption,
        )
        // The spacer sits inside the branch so unverified names get no trailing gap.
        if (verified) {
            Spacer(Modifier.width(Dimens.size_4))
            Icon(
                painter = painterResource(R.drawable.ic_verified),
                contentDescription = stringResource(R.string.desc_verified_Icon),
                tint = MaterialTheme.colors.primary,
            )
        }
    }
}
