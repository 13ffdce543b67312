/*
 * Draws one cookbook collection as a grid tile: a cropped cover image fills the tile, and a
 * bottom-aligned column laid over it shows the name, the recipe count and a published marker. The
 * column's gradient scrim is added only when the collection has a cover URL. Collections that are
 * not the default also get a drop-down menu in the top-end corner, whose edit, delete and extra
 * entries call back into CookbookCollectionListItemActions with this collection. On phones the
 * bottom gap and the menu inset are 8 instead of 16.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import coil.compose.AsyncImage

import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.imageDarkenerGradient
import de.tellero.foundation.dsy.res.interactionDisabled
import de.tellero.foundation.dsy.res.textContrast
import de.tellero.foundation.dsy.res.isPhone
import de.zendenia.R
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.screen.cookbook.CookbookDropDownMenu
import de.zendenia.tellero.app.screen.cookbook.getCollectionCoverImageUrl
import de.zendenia.tellero.app.screen.cookbook.getCollectionImageRequest

/**
 * @suppress
 */
internal class GridItemContent(
    private val collection: CookbookCollection,

    private val itemActions: CookbookCollectionListItemActions
) : @Composable () -> Unit {
    /**
     * BoxWithConstraints provides maxHeight for the column below; children are drawn in
     * declaration order, so the column paints over the image and the menu over both.
     */
    @Composable
    override fun invoke() = BoxWithConstraints {
        // A null contentDescription marks the cover as decorative for accessibility; the name text
        // below carries the meaning.
        AsyncImage(
            modifier = Modifier.fillMaxSize(),
            model = getCollectionImageRequest(collection),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        // The minimum height is half the box: on a 200 dp tile the column is at least 100 dp, and
        // Arrangement.Bottom pushes its content down, so the scrim fades in from mid-tile behind
        // the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = maxHeight / 2)
                .align(Alignment.BottomStart)
                // ignore scrims/brush when there's no image
                .then(
                    if (getCollectionCoverImageUrl(collection) != null) {
                        // Transparent at the column's top, shading to the theme's image darkener
                        // color at the bottom, which keeps the contrast-colored text readable over
                        // the image.
                        Modifier.background(
                            Brush.verticalGradient(
                                listOf(
                                    Color.Transparent,
                                    MaterialTheme.colors.imageDarkenerGradient
                                )
                            )
                        )
                    } else {
                        // An empty Modifier leaves the chain unchanged, so no background is drawn
                        // when there is no cover URL.
                        Modifier
                    }
                ),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // Long names wrap to at most two lines and are then cut off with an ellipsis.
            Text(
                modifier = Modifier.padding(horizontal = Dimens.padding_16),
                text = collection.name,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = CkTextStyle.H2.Sans.style,
                color = MaterialTheme.colors.textContrast
            )

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon's start padding depends on what precedes it: 16 when it starts the row
                // alone, 4 when it follows the count text, which already has its own start padding
                // of 16.
                var iconStartPadding = Dimens.padding_16
                // A count of zero shows no count text; for a recipeCount of 3, the
                // cookbook_elements plural is picked for 3 and 3 is also its format argument.
                if (collection.recipeCount > 0) {
                    iconStartPadding = Dimens.padding_4
                    Text(
                        modifier = Modifier.padding(start = Dimens.padding_16),
                        text = pluralStringResource(
                            R.plurals.cookbook_elements,
                            collection.recipeCount,
                            collection.recipeCount
                        ),
                        maxLines = 1,
                        style = MaterialTheme.typography.caption,
                        color = MaterialTheme.colors.textContrast
                    )
                }
                // The eye icon marks a published collection; it is centered vertically against the
                // count text and tinted with the disabled interaction color.
                if (collection.isPublished()) {
                    Icon(
                        modifier = Modifier
                            .padding(start = iconStartPadding)
                            .align(Alignment.CenterVertically)
                            .size(Dimens.size_16),
                        imageVector = Icons.Outlined.Visibility,
                        contentDescription = stringResource(id = R.string.cookbook_content_description_publicly),
                        tint = MaterialTheme.colors.interactionDisabled
                    )
                }
            }

            // Bottom gap under the info row, 8 on phones and 16 otherwise, so the text does not
            // touch the tile edge.
            Spacer(
                Modifier.height(
                    if (isPhone()) Dimens.padding_8 else Dimens.padding_16
                )
            )
        }

        // The default collection gets no menu, so it cannot be edited or deleted from this tile.
        if (!collection.isDefault) {
            // Same device-dependent inset as the bottom spacer, used to move the menu left and
            // down from the top-end corner.
            val padding = if (isPhone()) Dimens.padding_8 else Dimens.padding_16
            CookbookDropDownMenu(
                true,
                { itemActions.onCollectionEdit(collection) },
                { itemActions.onDeleteCollection(collection) },
                {
                    // The menu's extra content comes from gridItemMenuContent, which gets the same
                    // actions and collection as the edit and delete lambdas.
                    gridItemMenuContent(itemActions, collection)
                },
                Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = -padding, y = padding)
            )
        }
    }
}
