/*
 * Draws one cookbook recipe row: a cropped recipe image at the start, then a block with title,
 * preparation time and difficulty, author, cookbook note and an optional overflow menu.
 * CookbookRecipeListItem lays out a Row and passes its RowScope on to RecipeInformation, so the
 * text block can claim the width the image leaves over. Sizes, paddings and line limits are chosen
 * from the isTablet, isPhone, isLandscape and isPortrait helpers at composition time. A private
 * recipe gets a centered lock over the image, and only a non-private plus recipe gets the corner
 * badge.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import coil.compose.AsyncImage

import de.tellero.foundation.dsy.element.composables.CkRecipeTileAuthorNameOnly
import de.tellero.foundation.dsy.element.composables.PreparationTimeAndDifficulty
import de.tellero.foundation.dsy.element.dropdown.CkMoreDropdown
import de.tellero.foundation.dsy.element.dropdown.DropDownAction
import de.tellero.foundation.dsy.element.grid.getGridTileWidth
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.dsy.image.getCkRecipeImageRequest
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens.padding_16
import de.tellero.foundation.dsy.res.Dimens.padding_24
import de.tellero.foundation.dsy.res.Dimens.padding_4
import de.tellero.foundation.dsy.res.Dimens.padding_6
import de.tellero.foundation.dsy.res.Dimens.padding_8
import de.tellero.foundation.dsy.res.Dimens.padding_Grid
import de.tellero.foundation.dsy.res.Dimens.size_16
import de.tellero.foundation.dsy.res.Dimens.size_24
import de.tellero.foundation.dsy.res.Dimens.size_32
import de.tellero.foundation.dsy.res.Dimens.size_8
import de.tellero.foundation.dsy.res.brandPlus
import de.tellero.foundation.dsy.res.imageDarkenerDefault
import de.tellero.foundation.dsy.res.secondaryText
import de.tellero.foundation.dsy.res.textContrast
import de.tellero.foundation.dsy.res.isLandscape
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isPortrait
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.zendenia.R.string

import kotlinx.collections.immutable.ImmutableList

/**
 * Passing null for list hides the overflow menu. compact forces the one-column image width on
 * tablets. fillInfo controls whether tablets show the note column. cornerRadius defaults to
 * size_16 on tablets and size_8 elsewhere.
 */
@Composable
fun CookbookRecipeListItem(
    recipeTileDisplayModel: RecipeTileDisplayModel,
    list: ImmutableList<DropDownAction>? = null,
    cornerRadius: Dp = if (isTablet()) size_16 else size_8,
    compact: Boolean = false,
    fillInfo: Boolean = true
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top)
    {

        // The image gets a fixed width from the grid helper, so the info row's weight can only
        // share out what is left after it.
        RecipeImage(recipeTileDisplayModel, cornerRadius, compact)

        // The RowScope is passed explicitly because Modifier.weight exists only inside a RowScope,
        // and RecipeInformation is a separate function outside this lambda.
        RecipeInformation(this, recipeTileDisplayModel, list, fillInfo)
    }
}

@Composable
private fun RecipeImage(
    model: RecipeTileDisplayModel,
    cornerRadius: Dp,
    compact: Boolean
) {
    // The URL is built from the recipe id and the preview image template and id for the 420X280
    // crop format, then wrapped into an image request for AsyncImage.
    val imageRequest = getCkRecipeImageRequest(
        ImageProcessorUtil.getRecipeImageUrl(
            recipeId = model.id,
            previewImageUrl = model.image.previewImageUrlTemplate,
            recipePreviewImageId = model.image.previewImageId,
            format = ImageCropFormat.IMAGE_FORMAT_CROP_420X280
        )
    )

    // image width of a two-column grid tile on tablets, unless compact
    val columns = when (!compact && isTablet()) {
        // A non-compact tablet gets 2. A phone, or any compact item, gets 1.
        true -> 2
        false -> 1
    }
    // The width comes from the tile span and the grid padding, not from this Row, so long titles
    // do not squeeze the image.
    val gridTileWidth = getGridTileWidth(
        itemSpan = columns,
        horizontalPadding = padding_Grid
    )

    // The Box stacks the lock or the badge on top of the image. TopStart is where the plus badge
    // sits.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // aspectRatio takes the height from the fixed width, so a 300dp wide image is 225dp tall.
        // ContentScale.Crop fills that 4:3 box and trims whatever does not fit. The clip comes
        // after sizing, so the rounded corners follow the final bounds.
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = Modifier
                .width(gridTileWidth)
                .aspectRatio(4f / 3f)
                .clip(shape = RoundedCornerShape(cornerRadius)),
            contentScale = ContentScale.Crop
        )

        // lock for private recipes, badge for plus recipes
        if (model.isPrivate) {
            // The circle is 32 and centered on the image. An external private recipe uses the
            // brand plus color, and other private recipes use the image darkener.
            Surface(
                modifier = Modifier
                    .size(size_32)
                    .align(Alignment.Center),
                shape = CircleShape,
                color = when (model.isExternal) {
                    true -> MaterialTheme.colors.brandPlus
                    false -> MaterialTheme.colors.imageDarkenerDefault
                },
                contentColor = MaterialTheme.colors.textContrast
            ) {
                // Padding 4 on each side around a 24 icon adds up to the 32 circle: 4 + 24 + 4 =
                // 32.
                Icon(
                    imageVector = Icons.Outlined.Lock,
                    contentDescription = stringResource(id = string.recipe_private),
                    modifier = Modifier
                        .padding(padding_4)
                        .align(Alignment.Center)
                        .size(size_24),
                    tint = MaterialTheme.colors.textContrast
                )
            }
        } else if (model.isPlus) {
            // Landscape uses the larger badge drawable and portrait the small one.
            // Color.Unspecified leaves the drawable's own colors untinted.
            Icon(
                painter = when (isLandscape()) {
                    true -> painterResource(id = de.tellero.foundation.dsy.R.drawable.logo_plus_badge)
                    false -> painterResource(id = de.tellero.foundation.dsy.R.drawable.logo_plus_badge_small)
                },
                contentDescription = stringResource(string.contentDescription_plus_badge),
                modifier = Modifier
                    .padding(
                        when (isTablet()) {
                            // The badge is inset 8 from the top start corner on tablets and 4
                            // elsewhere.
                            true -> padding_8
                            false -> padding_4
                        }
                    )
                    .align(Alignment.TopStart),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * The scope parameter exists only so this Row can take weight(1f) in the caller's Row. Inside it,
 * the column, the tablet note and the menu share that width.
 */
@Composable
private fun RecipeInformation(
    scope: RowScope,
    model: RecipeTileDisplayModel,
    list: ImmutableList<DropDownAction>? = null,
    fillInfo: Boolean = true
) {
    Row(
        modifier = with(scope) {
            Modifier.weight(1f)
        }
    )
    {
        // With fillInfo this column takes weight 1f and splits the leftover width evenly with the
        // tablet note beside it. Without fillInfo there is no tablet note and the column takes the
        // width left beside the overflow menu.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = when (isPhone()) {
                        true -> padding_16
                        false -> padding_24
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Long titles are cut after three lines with an ellipsis.
            Text(
                text = model.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.h5
            )

            PreparationTimeAndDifficulty(
                preparationTime = model.preparationTime,
                difficulty = model.difficulty
            )

            // show author
            if (model.isBrandRecipe) {
                // The author appears only for brand recipes that have an owner. A null owner shows
                // nothing and leaves no gap.
                model.owner?.let { owner ->
                    CkRecipeTileAuthorNameOnly(
                        userName = owner.usernameDisplay,
                        verified = owner.isVerified,
                        modifier = Modifier
                            .padding(top = padding_8)
                    )
                }
            }

            // On phones the note sits under the title and only when it has non-blank text. Tablets
            // show it in the side column instead.
            if (isPhone() && model.cookbookState.note.isNotBlank()) {
                Text(
                    text = model.cookbookState.note,
                    modifier = Modifier
                        .padding(top = padding_6),
                    color = MaterialTheme.colors.secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.caption
                )
            }
        }


        // Unlike the phone branch there is no blank check here, so an empty note still keeps its
        // weighted share of the width next to the column. Portrait allows 3 lines and landscape 5.
        if (isTablet() && fillInfo) {
            Text(
                text = model.cookbookState.note,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = padding_24),
                color = MaterialTheme.colors.secondaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = when (isPortrait()) {
                    true -> 3
                    false -> 5
                },
                style = MaterialTheme.typography.caption
            )
        }

        // The menu appears whenever list is non-null, including an empty list. Its start padding
        // is 16 on phones and 24 elsewhere.
        list?.let {
            // The trailing lambda draws the anchor: the IconButton passes taps to the onClick that
            // the dropdown supplies for its actions.
            CkMoreDropdown(
                modifier = Modifier
                    .padding(
                        start = when (isPhone()) {
                            true -> padding_16
                            false -> padding_24
                        }
                    ),
                actions = list,
            ) { _, onClick ->
                IconButton(onClick = onClick) {
                    Icon(
                        imageVector = Icons.Outlined.MoreVert,
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * The preview's theme block is empty, so it renders the theme and no list item.
 */
@Composable
@Preview
private fun RecipeListItemPreview() {
    AppTheme {

    }
}

@Composable
@Preview
private fun RecipeListPlusItemPreview() {
    // This preview likewise renders only the theme, with no plus item inside it.
    AppTheme {

    }
}
