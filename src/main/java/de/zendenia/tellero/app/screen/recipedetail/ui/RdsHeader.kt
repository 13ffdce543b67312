/*
 * Renders the top of a recipe detail screen: badges, title, rating, a comments link, the recipe
 * images and the cookbook and meal-planner buttons. RdsHeader picks a phone or tablet layout and
 * passes every callback through unchanged. The phone layout stacks information, images and buttons
 * vertically. The tablet layout puts the images in a fixed-width left box with a faded right edge,
 * and the information and buttons in the remaining width. No state is kept here: all content comes
 * from RdsHeaderViewDisplayModel, and user actions leave only through the callbacks.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.Dp

import de.tellero.foundation.dsy.element.button.CkSecondaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButtonOffset
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isTablet
import de.zendenia.R
import de.zendenia.tellero.app.model.rating.Rating
import de.zendenia.tellero.app.screen.compose.composables.elements.CkPlusBadge
import de.zendenia.tellero.app.screen.compose.composables.elements.CkRatingBar
import de.zendenia.tellero.app.screen.compose.composables.extensions.getGridTileWidth
import de.zendenia.tellero.app.screen.recipedetail.ui.images.RdsRecipeImages

/**
 * Public entry point with the same parameter list as both private layouts, so adding a callback
 * means changing all three signatures and both call sites.
 */
@Composable
fun RdsHeader(
    headerDisplayModel: RdsHeaderViewDisplayModel,
    interactWithCookbook: () -> Unit,
    saveToCookbook: () -> Unit,
    addToMealPlanner: () -> Unit,
    horizontalPadding: Dp,
    onOpenAllComments: () -> Unit,
    openImageGallery: (Int, Int) -> Unit,
    onRateRecipe: (recipeId: Any, isPlus: Boolean) -> Unit,
    onOpenVideoPlayer: (videoId: Int, scrollAmount: Int) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Any device for which isPhone() is false gets the tablet layout, not only devices where
        // isTablet() is true.
        if (isPhone()) {
            RdsHeaderPhone(
                headerDisplayModel = headerDisplayModel,
                interactWithCookbook = interactWithCookbook,
                saveToCookbook = saveToCookbook,
                addToMealPlanner = addToMealPlanner,
                horizontalPadding = horizontalPadding,
                onOpenAllComments = onOpenAllComments,
                openImageGallery = openImageGallery,
                onRateRecipe = onRateRecipe,
                onOpenVideoPlayer = onOpenVideoPlayer,
            )
        } else {
            RdsHeaderTablet(
                headerDisplayModel = headerDisplayModel,
                interactWithCookbook = interactWithCookbook,
                saveToCookbook = saveToCookbook,
                addToMealPlanner = addToMealPlanner,
                horizontalPadding = horizontalPadding,
                onOpenAllComments = onOpenAllComments,
                openImageGallery = openImageGallery,
                onRateRecipe = onRateRecipe,
                onOpenVideoPlayer = onOpenVideoPlayer,
            )
        }
    }
}

@Composable
private fun RdsHeaderTablet(
    headerDisplayModel: RdsHeaderViewDisplayModel,
    interactWithCookbook: () -> Unit,
    saveToCookbook: () -> Unit,
    addToMealPlanner: () -> Unit,
    horizontalPadding: Dp,
    onOpenAllComments: () -> Unit,
    openImageGallery: (Int, Int) -> Unit,
    onRateRecipe: (recipeId: Any, isPlus: Boolean) -> Unit,
    onOpenVideoPlayer: (Int, Int) -> Unit
) {
    // Only the end inset is applied on the Row, so the image box starts at the screen edge and the
    // start inset is handed to RdsRecipeImages as content padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = horizontalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The width of the image content area, taken from the grid helper for the number of
        // left-hand tablet columns.
        val recipeWidth = getGridTileWidth(columns = Dimens.rdsLeftColumnsTablet, padding = horizontalPadding)
        // With three evenly spaced stops, the strip fades from transparent to the background
        // colour over its first half and is solid background over its second half.
        val gradientColors = listOf(Color.Transparent, MaterialTheme.colors.background, MaterialTheme.colors.background)
        val gradientWidth = Dimens.defaultPadding

        // The box width is recipeWidth plus the start and end padding given to RdsRecipeImages
        // below, so the images still get exactly recipeWidth of content space.
        Box(
            modifier = Modifier
                .width(recipeWidth + horizontalPadding + Dimens.defaultPadding)
                .drawWithCache {
                    // Fades the right edge of the images into the background
                    val brush = Brush.horizontalGradient(
                        colors = gradientColors,
                        startX = size.width - gradientWidth.toPx(),
                        endX = size.width,
                    )
                    // Drawing the gradient after drawContent lays it over the images. The rect
                    // spans the whole box, but the gradient clamps to its first colour
                    // (transparent) left of startX, so only the last gradientWidth of the box is
                    // covered.
                    onDrawWithContent {
                        drawContent()
                        drawRect(brush, blendMode = BlendMode.SrcOver)
                    }
                },
            contentAlignment = Alignment.TopStart,
        ) {
            RdsRecipeImages(
                headerDisplayModel = headerDisplayModel.imagesDisplayModel,
                rdsImagesPadding = PaddingValues(start = horizontalPadding, end = Dimens.defaultPadding),
                openImageGallery = openImageGallery,
                onOpenVideoPlayer = onOpenVideoPlayer
            )
        }
        // weight(1F) gives this column whatever width is left after the image box and the Row's
        // end padding.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            RdsHeaderInformation(
                title = headerDisplayModel.title,
                commentsCount = headerDisplayModel.commentsCount,
                headerDisplayModel = headerDisplayModel,
                onOpenComments = onOpenAllComments,
                onRateRecipe = onRateRecipe
            )
            // Both layouts hide the action buttons while a paywall is active; the information
            // block above is still shown.
            if (!headerDisplayModel.isPaywallActive) {
                Spacer(modifier = Modifier.height(Dimens.padding_20))
                RdsActionButtons(
                    cookbookButtonDisplayModel = headerDisplayModel.cookbookButtonDisplayModel,
                    interactWithCookbook = interactWithCookbook,
                    saveToCookbook = saveToCookbook,
                    addToMealPlanner = addToMealPlanner
                )
            }
        }
    }
}

@Composable
private fun RdsHeaderPhone(
    headerDisplayModel: RdsHeaderViewDisplayModel,
    interactWithCookbook: () -> Unit,
    saveToCookbook: () -> Unit,
    addToMealPlanner: () -> Unit,
    horizontalPadding: Dp,
    onOpenAllComments: () -> Unit,
    openImageGallery: (Int, Int) -> Unit,
    onRateRecipe: (recipeId: Any, isPlus: Boolean) -> Unit,
    onOpenVideoPlayer: (Int, Int) -> Unit
) {
    // The outer column has no horizontal padding, so the images can reach the screen edges; each
    // other block pads itself with horizontalPadding.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = horizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            RdsHeaderInformation(
                title = headerDisplayModel.title,
                commentsCount = headerDisplayModel.commentsCount,
                headerDisplayModel = headerDisplayModel,
                onOpenComments = onOpenAllComments,
                onRateRecipe = onRateRecipe
            )
        }
        // Small gap between the information block and the images, used only in the phone layout.
        Spacer(modifier = Modifier.height(Dimens.size_8))

        RdsRecipeImages(
            headerDisplayModel = headerDisplayModel.imagesDisplayModel,
            rdsImagesPadding = PaddingValues(horizontal = horizontalPadding),
            openImageGallery = openImageGallery,
            onOpenVideoPlayer = onOpenVideoPlayer
        )

        // Same paywall rule as the tablet layout, but with a larger gap above the buttons.
        if (!headerDisplayModel.isPaywallActive) {
            Spacer(modifier = Modifier.height(Dimens.padding_24))

            Box(modifier = Modifier.padding(horizontal = horizontalPadding)) {
                RdsActionButtons(
                    cookbookButtonDisplayModel = headerDisplayModel.cookbookButtonDisplayModel,
                    interactWithCookbook = interactWithCookbook,
                    saveToCookbook = saveToCookbook,
                    addToMealPlanner = addToMealPlanner
                )
            }
        }
    }
}

@Composable
private fun RdsActionButtons(
    cookbookButtonDisplayModel: RdsCookbookButtonDisplayModel,
    interactWithCookbook: () -> Unit,
    saveToCookbook: () -> Unit,
    addToMealPlanner: () -> Unit
) {
    // On tablets, IntrinsicSize.Max makes the column as wide as its widest button, and
    // fillMaxWidth on the meal-planner button then matches that width. On phones, the plain
    // Modifier lets fillMaxWidth stretch that button across all available width.
    Column(
        modifier = if (isTablet()) Modifier.width(IntrinsicSize.Max) else Modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_12),
        horizontalAlignment = Alignment.Start
    ) {
        // The cookbook button comes first, with the meal-planner button spaced below it by
        // padding_12.
        RdsCookbookButton(
            displayModel = cookbookButtonDisplayModel,
            interactWithCookbook = interactWithCookbook,
            saveToCookbook = saveToCookbook
        )
        CkSecondaryButton(
            text = stringResource(id = R.string.mealplanner_plan_recipe_open),
            icon = ImageVector.vectorResource(id = R.drawable.ic_calendar_add),
            onClick = addToMealPlanner,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Emits its elements without a wrapping container, so they stack inside whichever Column calls it.
 * Both layouts pass title and commentsCount separately, as well as the whole model that the flags
 * are read from.
 */
@Composable
fun RdsHeaderInformation(
    title: String,
    commentsCount: Int,
    headerDisplayModel: RdsHeaderViewDisplayModel,
    onOpenComments: () -> Unit,
    onRateRecipe: (recipeId: Any, isPlus: Boolean) -> Unit
) {
    // Private recipes show a badge image; external private recipes use a different badge drawable.
    if (headerDisplayModel.isPrivate) {
        val privateDescription = stringResource(id = R.string.recipe_private)
        Image(
            modifier = Modifier
                .height(Dimens.size_24)
                .clearAndSetSemantics {
                    contentDescription = privateDescription
                },
            painter = painterResource(
                id = if (headerDisplayModel.isExternal) {
                    R.drawable.ic_private_external_recipe_badge
                } else {
                    R.drawable.ic_private_recipe_badge
                }
            ),
            contentDescription = null,
            contentScale = ContentScale.FillHeight
        )
        Spacer(modifier = Modifier.height(Dimens.padding_8))
    }

    // The plus badge can appear together with the private badge, stacked below it.
    if (headerDisplayModel.isPlus) {
        CkPlusBadge()
        Spacer(modifier = Modifier.height(Dimens.padding_8))
    }

    Text(text = title, style = MaterialTheme.typography.h1)

    // The rating bar appears only when the recipe is neither private nor plus. A missing rating
    // falls back to Rating(0.0, 0), so the bar is still drawn and clickable. The click reports
    // recipe.id and recipe.isPlus from the nested recipe, not the header-level flags.
    if (!headerDisplayModel.isPrivate && !headerDisplayModel.isPlus) {
        CkRatingBar(
            rating = headerDisplayModel.rating ?: Rating(0.0, 0),
            enabled = true,
            onClick = { onRateRecipe(headerDisplayModel.recipe.id, headerDisplayModel.recipe.isPlus) }
        )
    }

    // The comments link is hidden for private recipes and while the paywall is active. A count
    // above zero picks the plural string with the count as its format argument; for example, 3
    // selects the quantity form for 3 and inserts 3. Zero or a negative count shows the
    // no-comments text.
    if (!headerDisplayModel.isPrivate && !headerDisplayModel.isPaywallActive) {
        val commentsText = if (commentsCount > 0) {
            pluralStringResource(id = R.plurals.recipeDetail_open_comments, count = commentsCount, formatArgs = *arrayOf(commentsCount))
        } else {
            stringResource(id = R.string.recipeDetail_no_comments)
        }
        // CkTertiaryButtonOffset.Start shifts the text button toward the start edge so it lines up
        // with the title above.
        CkTertiaryButton(
            text = commentsText,
            onClick = onOpenComments,
            offset = CkTertiaryButtonOffset.Start
        )
    }
}
