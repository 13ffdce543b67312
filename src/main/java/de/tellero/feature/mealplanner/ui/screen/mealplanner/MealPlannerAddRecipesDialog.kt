/*
 * Shows a meal planner dialog that offers four ways to add recipes, each as a tappable tile, plus
 * a close button. MealPlannerAddRecipesDialog lays out a title, an intro text and the tiles in a
 * vertically scrolling column inside a surface. NavigationTile builds each tile from a label and a
 * drawable id. The only state held here is the scroll position. Every action goes out through the
 * caller's lambdas, so the caller decides what each navigation or the dismissal does.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import de.tellero.feature.mealplanner.R
import de.tellero.foundation.dsy.element.button.CkCloseButton
import de.tellero.foundation.dsy.modifier.dialog.ckDialogModifier
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.secondaryBackground
import de.tellero.foundation.dsy.res.strings.annotatedStringResource
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape
import de.tellero.foundation.dsy.shape.EdgeOffset
import de.tellero.foundation.dsy.shape.EdgeSize

/**
 * Tiles appear in call order (cookbook, search, recommendations, WKIH), not in parameter order, so
 * reordering parameters does not change the screen.
 */
@Composable
fun MealPlannerAddRecipesDialog(
    onNavigateToSearch: () -> Unit,
    onNavigateToCookbook: () -> Unit,
    onNavigateToWKIH: () -> Unit,
    onNavigateToRecipeSuggestions: () -> Unit,
    onClose: () -> Unit,
) {
    // Remembered so the scroll offset survives recomposition; the column only scrolls when its
    // content is taller than the space the dialog gets.
    val scrollState = rememberScrollState()
    // Material's Surface places its content in a Box, so the column and the close-button box below
    // overlap instead of stacking.
    Surface(
        modifier = Modifier.ckDialogModifier()
            .fillMaxWidth(),
        shape = ckRoundedCornerWithEdgeShape(EdgeSize.LARGE, EdgeOffset.TOP_END),
        elevation = Dimens.lifted,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.padding_24)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Top gap before the title; together with the trailing 24dp spacer it frames the
            // content inside the scrollable area.
            Spacer(modifier = Modifier.height(Dimens.size_32))
            Text(
                text = stringResource(id = R.string.mealplanner_add_recipes_dialog_title),
                style = MaterialTheme.typography.h3,
            )
            Spacer(modifier = Modifier.height(Dimens.size_24))
            Text(
                text = annotatedStringResource(R.string.mealplanner_add_recipes_dialog_text),
                style = MaterialTheme.typography.body1,
            )
            Spacer(modifier = Modifier.height(Dimens.size_24))

            NavigationTile(
                onClick = onNavigateToCookbook,
                text = stringResource(id = R.string.mealplanner_nav_cookbook),
                imageId = R.drawable.illu_mealplanner_nav_cookbook,
            )
            Spacer(modifier = Modifier.height(Dimens.size_8))
            NavigationTile(
                onClick = onNavigateToSearch,
                text = stringResource(id = R.string.mealplanner_nav_search),
                imageId = R.drawable.illu_mealplanner_nav_search,
            )
            Spacer(modifier = Modifier.height(Dimens.size_8))
            NavigationTile(
                onClick = onNavigateToRecipeSuggestions,
                text = stringResource(id = R.string.mealplanner_nav_recommendations),
                imageId = R.drawable.illu_mealplanner_nav_recommendations,
            )
            Spacer(modifier = Modifier.height(Dimens.size_8))
            NavigationTile(
                onClick = onNavigateToWKIH,
                text = stringResource(id = R.string.mealplanner_nav_wkih),
                imageId = R.drawable.illu_mealplanner_nav_wkih,
            )

            Spacer(modifier = Modifier.height(Dimens.size_24))
        }

        // Declared after the column, so it is drawn on top of it. Because it sits outside the
        // scrolling column, the close button stays pinned at the top end while the content
        // scrolls.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopEnd,
        ) {
            CkCloseButton(onClick = onClose)
        }
    }
}

/**
 * The Surface overload that takes onClick is marked experimental in Material, hence the opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun NavigationTile(
    onClick: () -> Unit,
    text: String,
    imageId: Int,
) {
    // The minimum height lets a tile grow for long labels or large font scales but never shrink
    // below 92dp, which still fits the 60dp image plus padding.
    val modifier = Modifier
        .heightIn(min = 92.dp)
        .fillMaxWidth()
    Surface(
        onClick = onClick,
        // the tile is read out as a single element
        modifier = modifier.semantics(mergeDescendants = true) {},
        shape = ckRoundedCornerWithEdgeShape(EdgeSize.LARGE),
        color = MaterialTheme.colors.secondaryBackground,
    ) {
        // Fills the tile so the padding and vertical centring apply to the whole tile height,
        // including when heightIn stretches it.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(Dimens.defaultPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.size_16),
        ) {
            // Decorative only: the merged semantics read the label text, so a content description
            // here would be announced redundantly.
            Image(
                painter = painterResource(id = imageId),
                contentDescription = null,
                modifier = Modifier.size(80.dp, 60.dp),
            )
            Text(
                text = text,
                style = MaterialTheme.typography.body1,
            )
        }
    }
}
