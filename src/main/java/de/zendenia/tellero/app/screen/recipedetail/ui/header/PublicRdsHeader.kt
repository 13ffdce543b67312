/*
 * Renders the top of a recipe detail screen: plus badge, title, rating bar, comments button,
 * recipe images and the cookbook and meal planner buttons. PublicRdsHeader picks a phone or tablet
 * layout, and both layouts share RdsHeaderInformation and RdsActionButtons. All callbacks are
 * passed down unchanged to the composables that fire them. The display model's paywall flag hides
 * the action buttons in both layouts and the comments button in RdsHeaderInformation. The plus
 * flag swaps the rating bar for a plus badge.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.header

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp

import de.tellero.feature.mealplanner.R as mealPlannerR
import de.tellero.foundation.dsy.element.button.CkSecondaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButtonOffset
import de.tellero.foundation.dsy.element.grid.getGridTileWidth
import de.tellero.foundation.dsy.element.plus.CkPlusBadge
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isTablet
import de.zendenia.R
import de.zendenia.tellero.app.model.rating.Rating
import de.tellero.feature.recipedetail.model.video.VideoPlayerMetaData
import de.zendenia.tellero.app.screen.compose.composables.elements.CkRatingBar
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsCookbookButton
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsCookbookButtonDisplayModel

/**
 * Entry point of the header. It holds no state of its own; it wraps whichever layout applies in a
 * full-width column.
 */
@Composable
internal fun PublicRdsHeader(
    headerDisplayModel: PublicRdsHeaderViewDisplayModel,
    interactWithCookbook: () -> Unit,
    saveToCookbook: () -> Unit,
    addToMealPlanner: () -> Unit,
    horizontalPadding: Dp,
    onOpenAllComments: () -> Unit,
    openImageGallery: (recipeId: String, isPlusContent: Boolean) -> Unit,
    onRateRecipe: (recipeId: String, recipeIsPlus: Boolean) -> Unit,
    onOpenVideoPlayer: (VideoPlayerMetaData?) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only isPhone() is tested, so every device that is not a phone gets the tablet layout.
        if (isPhone()) RdsHeaderPhone(
            headerDisplayModel = headerDisplayModel,
            interactWithCookbook = interactWithCookbook,
            saveToCookbook = saveToCookbook,
            addToMealPlanner = addToMealPlanner,
            horizontalPadding = horizontalPadding,
            onOpenAllComments = onOpenAllComments,
            openImageGallery = openImageGallery,
            onRateRecipe = onRateRecipe,
            onOpenVideoPlayer = onOpenVideoPlayer,
        ) else RdsHeaderTablet(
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

/**
 * Two-column tablet layout: the image slider sits on the left at a fixed grid-tile width, and the
 * information column on the right takes the remaining width through weight(1f).
 */
@Composable
private fun RdsHeaderTablet(
    headerDisplayModel: PublicRdsHeaderViewDisplayModel,
    interactWithCookbook: () -> Unit,
    saveToCookbook: () -> Unit,
    addToMealPlanner: () -> Unit,
    horizontalPadding: Dp,
    onOpenAllComments: () -> Unit,
    openImageGallery: (recipeId: String, isPlusContent: Boolean) -> Unit,
    onRateRecipe: (recipeId: String, recipeIsPlus: Boolean) -> Unit,
    onOpenVideoPlayer: (VideoPlayerMetaData?) -> Unit,
) {
    // The row has only end padding; the start inset comes from the content padding handed to
    // PublicRdsRecipeImages below.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = horizontalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // image slider
        val gridTileWidth: Dp =
            getGridTileWidth(
                itemSpan = Dimens.rdsLeftColumnsTablet,
                horizontalPadding = horizontalPadding,
            )
        // The gradient ends in the screen background colour, so images under the fade strip blend
        // into the page rather than into a fixed colour.
        val bg = MaterialTheme.colors.background
        val fadingBrushColors = listOf(
            Color.Transparent,
            bg,
            bg,
        )
        // This is read during composition and only converted to pixels inside the draw scope,
        // where density is available.
        val padding = Dimens.defaultPadding

        // The box is wider than one tile by the start and end content padding; for example, a
        // 300dp tile with 16dp horizontalPadding and 16dp defaultPadding gives 332dp.
        val modifierWidthOfImageSlider =
            Modifier
                .width(gridTileWidth + horizontalPadding + Dimens.defaultPadding)
                .drawWithCache {
                    // The gradient covers only the last defaultPadding of the box, from 316dp to
                    // 332dp in the example. The three colours are spread evenly, so the fade
                    // reaches the full background colour halfway and stays solid to the edge.
                    val fadingBrush = Brush.horizontalGradient(
                        colors = fadingBrushColors,
                        startX = size.width - padding.toPx(),
                        endX = size.width,
                    )
                    // Drawing the content first and the rect second puts the fade on top of the
                    // images. Left of startX the clamped gradient stays transparent, so the
                    // full-size rect only shows in the strip.
                    onDrawWithContent {
                        drawContent()
                        drawRect(
                            brush = fadingBrush,
                            blendMode = BlendMode.SrcOver,
                        )
                    }
                }
        Box(
            modifier = modifierWidthOfImageSlider,
            contentAlignment = Alignment.TopStart,
        ) {
            // This content padding matches the extra box width: horizontalPadding at the start and
            // defaultPadding at the end, which is the faded strip.
            PublicRdsRecipeImages(
                imagesDisplayModel = headerDisplayModel.imagesDisplayModel,
                paddingValues = PaddingValues(
                    start = horizontalPadding,
                    end = Dimens.defaultPadding,
                ),
                openImageGallery = openImageGallery,
                onOpenVideoPlayer = onOpenVideoPlayer,
            )
        }

        // name, ratings, comments, action buttons
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // recipe information
            RdsHeaderInformation(
                title = headerDisplayModel.title,
                commentsCount = headerDisplayModel.commentsCount,
                model = headerDisplayModel,
                onOpenComments = onOpenAllComments,
                onRateRecipe = onRateRecipe,
            )

            // While the paywall is active, no cookbook or meal planner actions are offered.
            if (!headerDisplayModel.isPaywallActive) {
                Spacer(modifier = Modifier.height(Dimens.padding_20))
                RdsActionButtons(
                    model = headerDisplayModel.cookbookButtonDisplayModel,
                    interactWithCookbook = interactWithCookbook,
                    saveToCookbook = saveToCookbook,
                    addToMealPlanner = addToMealPlanner,
                )
            }
        }
    }
}

/**
 * Single-column phone layout: information first, then the images, then the action buttons.
 */
@Composable
private fun RdsHeaderPhone(
    headerDisplayModel: PublicRdsHeaderViewDisplayModel,
    interactWithCookbook: () -> Unit,
    saveToCookbook: () -> Unit,
    addToMealPlanner: () -> Unit,
    horizontalPadding: Dp,
    onOpenAllComments: () -> Unit,
    openImageGallery: (recipeId: String, isPlusContent: Boolean) -> Unit,
    onRateRecipe: (recipeId: String, recipeIsPlus: Boolean) -> Unit,
    onOpenVideoPlayer: (VideoPlayerMetaData?) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the text block gets outer horizontal padding. The images below get
        // horizontalPadding as content padding instead of a padded parent.
        Column(
            modifier = Modifier.padding(horizontal = horizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            RdsHeaderInformation(
                title = headerDisplayModel.title,
                commentsCount = headerDisplayModel.commentsCount,
                model = headerDisplayModel,
                onOpenComments = onOpenAllComments,
                onRateRecipe = onRateRecipe,
            )
        }

        // Keeps a small gap between the comments button and the images.
        Spacer(modifier = Modifier.height(Dimens.size_8))

        PublicRdsRecipeImages(
            imagesDisplayModel = headerDisplayModel.imagesDisplayModel,
            paddingValues = PaddingValues(horizontal = horizontalPadding),
            openImageGallery = openImageGallery,
            onOpenVideoPlayer = onOpenVideoPlayer,
        )

        // This is the same paywall rule as on tablet, but with a larger 24dp gap.
        if (!headerDisplayModel.isPaywallActive) {
            Spacer(modifier = Modifier.height(Dimens.padding_24))
            // The box only applies the horizontal inset to the buttons, since the surrounding
            // column is unpadded.
            Box(
                modifier = Modifier.padding(horizontal = horizontalPadding),
                contentAlignment = Alignment.TopStart,
            ) {
                RdsActionButtons(
                    model = headerDisplayModel.cookbookButtonDisplayModel,
                    interactWithCookbook = interactWithCookbook,
                    saveToCookbook = saveToCookbook,
                    addToMealPlanner = addToMealPlanner,
                )
            }
        }
    }
}

/**
 * Stacks the cookbook button above the meal planner button, spaced 12dp apart.
 */
@Composable
private fun RdsActionButtons(
    model: RdsCookbookButtonDisplayModel,
    interactWithCookbook: () -> Unit,
    saveToCookbook: () -> Unit,
    addToMealPlanner: () -> Unit,
) {
    // On tablet, IntrinsicSize.Max sizes the column to its widest child, so the fillMaxWidth
    // secondary button matches that width rather than the whole column. Elsewhere, the
    // fillMaxWidth child widens the column to the width its parent allows.
    Column(
        modifier = if (isTablet()) Modifier.width(IntrinsicSize.Max) else Modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_12),
        horizontalAlignment = Alignment.Start,
    ) {
        // Both cookbook callbacks go to RdsCookbookButton, which decides which one to fire from
        // its display model.
        RdsCookbookButton(
            displayModel = model,
            interactWithCookbook = interactWithCookbook,
            saveToCookbook = saveToCookbook,
        )

        // Arguments are positional: label, icon, click handler and modifier.
        CkSecondaryButton(
            stringResource(mealPlannerR.string.mealplanner_plan_recipe_open),
            ImageVector.vectorResource(R.drawable.ic_calendar_add),
            addToMealPlanner,
            Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Emits its children with no container of its own, so they stack only because both callers place
 * it inside a Column. The title and comment count come as separate parameters, while the flags,
 * rating and recipe are read from model.
 */
@Composable
internal fun RdsHeaderInformation(
    title: String,
    commentsCount: Int,
    model: PublicRdsHeaderViewDisplayModel,
    onOpenComments: () -> Unit,
    onRateRecipe: (recipeId: String, recipeIsPlus: Boolean) -> Unit,
) {
    // plus badge
    if (model.isPlus) {
        // A plus recipe shows this badge and, further down, gets no rating bar.
        CkPlusBadge()
        Spacer(modifier = Modifier.height(Dimens.padding_8))
    }

    // title
    Text(
        text = title,
        style = MaterialTheme.typography.h1,
    )

    // ratings
    if (!model.isPlus) {
        // A missing rating falls back to Rating(0.0, 0), so a non-plus recipe always shows a bar.
        val ratingModel = model.rating ?: Rating(0.0, 0)
        // The chosen rating value is discarded; the handler only forwards the recipe id and its
        // plus flag, so the actual rating flow happens elsewhere.
        CkRatingBar(
            rating = ratingModel,
            onRatingChanged = {
                onRateRecipe(model.recipe.id, model.recipe.isPlus)
            },
        )
    }

    // comments - hidden while the paywall is active
    if (!model.isPaywallActive) {
        // For a positive count, the plural resource gets the count both for form selection and as
        // the format argument; for example, 3 yields the "3 comments" form. A count of zero, or
        // anything below it, uses the no-comments string.
        val commentsCountForButton = when {
            commentsCount > 0 -> pluralStringResource(
                id = R.plurals.recipeDetail_open_comments,
                count = commentsCount,
                commentsCount,
            )
            else -> stringResource(id = R.string.recipeDetail_no_comments)
        }
        // The Start offset aligns the tertiary button's text with the title above rather than its
        // touch area.
        CkTertiaryButton(
            text = commentsCountForButton,
            onClick = onOpenComments,
            offset = CkTertiaryButtonOffset.Start,
        )
    }
}
