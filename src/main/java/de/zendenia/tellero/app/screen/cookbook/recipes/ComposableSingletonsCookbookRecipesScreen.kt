/*
 * Holds fixed composable lambdas for the cookbook recipes screen as values of one object, so each
 * lambda is created once, when the object first initializes, and every caller shares that
 * instance. They draw an add icon, a muted visibility icon, a loading recipe tile, and a top bar
 * and dropdown item filled with fixed sample data. No state passes between them, and no call order
 * is needed.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionDisabled
import de.zendenia.R
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.redux.cookbook.CookbookLayout
import kotlinx.collections.immutable.persistentListOf
import java.util.Date

@Suppress("ktlint:standard:class-naming", "ktlint:standard:function-naming")
internal object ComposableSingletonsCookbookRecipesScreenKt {
    /**
     * The content description is resolved from a string resource at composition, so screen readers
     * get localized text.
     */
    val lambda1: @Composable () -> Unit =
        {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription =
                    stringResource(R.string.cookbook_create_recipe),
            )
        }

    /**
     * Shifts the icon right by Dimens.padding_4 and tints it with the disabled-interaction color,
     * so it reads as a muted marker; the String argument is not read.
     */
    val lambda2: @Composable (String) -> Unit =
        {
            Icon(
                imageVector = Icons.Outlined.Visibility,
                contentDescription =
                    stringResource(R.string.cookbook_content_description_publicly),
                modifier = Modifier.offset(x = Dimens.padding_4),
                tint = MaterialTheme.colors.interactionDisabled,
            )
        }

    /**
     * Every call draws the same LoadingRecipeTile whatever Int it receives, so it can fill any
     * number of slots in a row.
     */
    val lambda3: @Composable RowScope.(Int) -> Unit =
        {
            LoadingRecipeTile()
        }

    /**
     * Wraps one fixed CookbookCollection in AsyncResult.Success with the Tile layout and four
     * empty callbacks; both Date() values are built anew each time the lambda runs.
     */
    val lambda4: @Composable () -> Unit =
        {
            TopAppBar(
                AsyncResult.Success(
                    CookbookCollection(
                        "1",
                        "test",
                        "description",
                        1000,
                        false,
                        false,
                        Date(),
                        Date(),
                        null,
                    ),
                ),
                CookbookLayout.Tile,
                true,
                { },
                { },
                { },
                { },
            )
        }

    /**
     * The callback always returns an empty list.
     */
    val lambda5: @Composable () -> Unit =
        {
            CookbookDropdownRecipeListItem(
                RecipeTileDisplayModel.dummy,
                { persistentListOf() },
            )
        }
}
