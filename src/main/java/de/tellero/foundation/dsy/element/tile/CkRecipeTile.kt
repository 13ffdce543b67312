/*
 * Renders a recipe card in Compose: an image with overlay controls and a badge, then an optional
 * label, the rating or a spacer, the title, an information slot, ingredient text and, for brand
 * recipes, the author. CkRecipeTile builds one quick-save lambda only when showQuickSave is true.
 * It hands that same lambda to RecipeTileButtons for the visible button and to
 * buildCustomAccessibilityActions for the screen-reader action, so both routes reach the
 * composition-local quick-save callbacks and then the caller's onQuickSaveToggled. The card's
 * semantics are replaced by a single button node, whose custom actions stand in for the overlay
 * controls.
 */
package de.tellero.foundation.dsy.element.tile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset

import coil.compose.AsyncImage

import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.compositionlocal.LocalCkQuickSaveCallbacks
import de.tellero.foundation.dsy.compositionlocal.LocalCkRecipeTileCallbacks
import de.tellero.foundation.dsy.element.button.CkDropDownButton
import de.tellero.foundation.dsy.element.button.CkQuickSaveButton
import de.tellero.foundation.dsy.element.button.IQuickSaveOrigin
import de.tellero.foundation.dsy.element.composables.CkRecipeTileAuthor
import de.tellero.foundation.dsy.element.composables.PreparationTimeAndDifficulty
import de.tellero.foundation.dsy.element.composables.RecipeRating
import de.tellero.foundation.dsy.element.dropdown.CkMoreDropdown
import de.tellero.foundation.dsy.element.dropdown.DropDownAction
import de.tellero.foundation.dsy.element.icons.PlusIcon
import de.tellero.foundation.dsy.element.icons.PrivateIcon
import de.tellero.foundation.dsy.image.getCkRecipeImageRequest
import de.tellero.foundation.dsy.modifier.click.clickableScale
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.secondaryText
import de.tellero.foundation.dsy.res.strings.asAnnotatedString
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape
import de.tellero.foundation.dsy.shape.getEdgeSize
import de.tellero.foundation.dsy.shape.getRecipeShape

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The default contentDescription passes hideRating as hideOwnerInfo, so hiding the rating also
 * changes the spoken description unless the caller supplies its own text. maxLinesTitle only
 * limits the title, which is ellipsized past that count.
 */
@Composable
fun CkRecipeTile(
    displayModel: RecipeTileDisplayModel,
    modifier: Modifier = Modifier,
    showQuickSave: Boolean = false,
    onPressPosition: ((DpOffset) -> Unit) = {},
    hideRating: Boolean = false,
    maxLinesTitle: Int = 3,
    menuActions: ImmutableList<DropDownAction>? = null,
    onActionMenuOpen: (() -> Unit)? = null,
    contentDescription: String = displayModel.getContentDescription(hideOwnerInfo = hideRating),
    recipeInformationContent: @Composable () -> Unit = {
        PreparationTimeAndDifficulty(preparationTime = displayModel.preparationTime, difficulty = displayModel.difficulty)
    },
    // called by the ui when the recipe tile is clicked by the user
    onRecipeTileClicked: ((RecipeTileDisplayModel) -> Unit)? = null,
    // called by the ui when the quick-save button is clicked by the user.
    onQuickSaveToggled: ((String, Boolean, Boolean) -> Unit)? = null
) {
    // Both callback sets come from composition locals, so every tile reports clicks and
    // quick-saves to the enclosing providers as well as to the explicit lambdas.
    val callbacks = LocalCkRecipeTileCallbacks.current
    val quickSaveCallbacks = LocalCkQuickSaveCallbacks.current

    // Quick-save toggle, only available when the quick-save button is shown
    val rememberedOnToggleQuickSave: ((String, Boolean, Boolean, IQuickSaveOrigin, ((String, Boolean) -> Unit)?) -> Unit)? = if (showQuickSave) {
        // Keys are compared by equality, so a changed displayModel rebuilds the lambda and the
        // algoliaTrackingProperties it captures stay current.
        remember(quickSaveCallbacks, displayModel, onQuickSaveToggled) {
            { recipeId: String,
              isAdding: Boolean,
              isExternal: Boolean,
              origin: IQuickSaveOrigin,
              onTrackQuickSaveUndo: ((String, Boolean) -> Unit)? ->

                quickSaveCallbacks.onToggleQuickSave(
                    recipeId,
                    isAdding,
                    isExternal,
                    origin,
                    onTrackQuickSaveUndo,
                    displayModel.algoliaTrackingProperties
                )

                // This runs after the composition-local callback and receives only the first three
                // values; origin and the undo tracker are not forwarded to the caller.
                onQuickSaveToggled?.invoke(recipeId, isAdding, isExternal)
            }
        }
    } else null

    // This is composable because it calls remember and stringResource, so it is evaluated on every
    // recomposition of the tile rather than once.
    val customAccessibilityActions = buildCustomAccessibilityActions(
        displayModel = displayModel,
        onToggleQuickSave = rememberedOnToggleQuickSave,
        menuActions = menuActions
    )
    // Used as the click-feedback shape; the Surface below derives the same shape again from the
    // same aspect ratio.
    val recipeShape = getRecipeShape(displayModel.image.aspectRatio)

    // The caller's callback runs first, then the composition-local one, each with the same
    // displayModel.
    val rememberedOnTileClicked = remember(onRecipeTileClicked, displayModel, callbacks) {
        {
            onRecipeTileClicked?.invoke(displayModel)
            callbacks.onRecipeTileClicked(displayModel)
        }
    }

    // clickableScale is keyed on the recipe id, and the long press hands the press position as a
    // DpOffset to onPressPosition.
    Surface(
        modifier = modifier
            .clickableScale(
                onClick = rememberedOnTileClicked,
                onLongClick = onPressPosition,
                shape = recipeShape,
                key = displayModel.id
            )
            .clearAndSetSemantics {
                // clearAndSetSemantics discards the semantics of every child (image, texts,
                // buttons). A screen reader therefore hears one button with this description, and
                // the overlay controls are reachable only through customActions.
                role = Role.Button
                this.contentDescription = contentDescription
                this.customActions = customAccessibilityActions
            },
        shape = getRecipeShape(displayModel.image.aspectRatio),
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // Width fills the tile and height follows the ratio. For example, an aspect ratio
                // of 0.75 on a 160dp-wide tile gives about 213dp of height. The description is
                // null because the tile's own description covers the image.
                AsyncImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(displayModel.image.aspectRatio)
                        .clip(ckRoundedCornerWithEdgeShape(edgeSize = getEdgeSize(displayModel.image.aspectRatio))),
                    model = getCkRecipeImageRequest(displayModel.image.imageUrl),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
                // Declared after the image inside the same Box, so the buttons are drawn on top of
                // it.
                RecipeTileButtons(
                    model = displayModel,
                    onToggleQuickSave = rememberedOnToggleQuickSave,
                    menuActions = menuActions,
                    onActionMenuOpen = onActionMenuOpen,
                )
            }
            // The category label appears only when the model has one.
            displayModel.label?.let {
                Text(
                    modifier = Modifier.padding(top = Dimens.padding_8),
                    text = it.text,
                    color = MaterialTheme.colors.secondaryText,
                    style = CkTextStyle.Category.style
                )
            }
            // The rating row is shown only for recipes that are neither brand nor Plus, and only
            // when not hidden. In the other cases a 4dp spacer keeps a gap above the title. Each
            // rating field may be null on its own.
            if (!hideRating && !displayModel.isBrandRecipe && !displayModel.isPlus) {
                RecipeRating(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.padding_6, bottom = Dimens.padding_6),
                    rating = displayModel.rating?.rating,
                    ratingText = displayModel.rating?.ratingText,
                    ratingCount = displayModel.rating?.numVotesText
                )
            } else {
                Spacer(modifier = Modifier.height(Dimens.padding_4))
            }
            Text(
                text = displayModel.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLinesTitle,
                style = MaterialTheme.typography.h5
            )
            // The slot defaults to preparation time and difficulty; callers can replace it with
            // any content.
            recipeInformationContent.invoke()
            // Shown only when the ingredient description exists; it is converted to an annotated
            // string and capped at three lines.
            displayModel.ingredientInfo?.description?.asAnnotatedString()?.let {
                Text(
                    modifier = Modifier.padding(top = Dimens.padding_8),
                    text = it,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.caption
                )
            }
            // The author row needs both a brand recipe and a non-null owner.
            if (displayModel.isBrandRecipe && displayModel.owner != null) {
                CkRecipeTileAuthor(
                    userPicture = displayModel.owner.imageUrlTemplate,
                    userName = displayModel.owner.usernameDisplay,
                    verified = displayModel.owner.isVerified
                )
            }
        }
    }
}

/**
 * Draws at most one trailing control, either quick-save or the more menu, plus a leading Plus or
 * private badge.
 */
@Composable
private fun RecipeTileButtons(
    model: RecipeTileDisplayModel,
    onToggleQuickSave: ((String, Boolean, Boolean, IQuickSaveOrigin, ((String, Boolean) -> Unit)?) -> Unit)?,
    menuActions: ImmutableList<DropDownAction>?,
    onActionMenuOpen: (() -> Unit)?
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.padding_8)
            .padding(top = Dimens.padding_8),
        contentAlignment = Alignment.TopStart
    ) {
        // Quick-save takes precedence. A private recipe never gets the quick-save button and falls
        // through to the menu when menuActions are given.
        if (onToggleQuickSave != null && model.isPrivate.not()) {
            CkQuickSaveButton(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .zIndex(1f),
                recipeId = model.id,
                isInCookbook = model.cookbookState.isInCookbook,
                isPlus = model.isPlus,
                origin = model.origin,
                toggleQuickSave = onToggleQuickSave,
                trackQuickSaveUndo = model.onTrackQuickSaveUndo
            )
        } else if (menuActions != null) {
            CkMoreDropdown(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .zIndex(1f),
                actions = menuActions
            ) { isOpen, toggle ->
                val rememberedToggle: () -> Unit = remember(toggle, onActionMenuOpen) {
                    {
                        toggle()
                        onActionMenuOpen?.invoke()
                    }
                }

                CkDropDownButton(
                    expanded = isOpen,
                    onToggleMenu = rememberedToggle,
                    contentDescription = stringResource(id = R.string.cookbook_content_description_edit_recipe)
                )
            }
        }

        // Show, if the recipe is a CK Plus Recipe
        if (model.isPlus) {
            PlusIcon()
        } else if (model.isPrivate) {
            PrivateIcon(model.isExternal)
        }
    }
}

/**
 * Yields a quick-save action, or one action per menu item, or an empty list, following nearly the
 * same choice as RecipeTileButtons.
 */
@Composable
private fun buildCustomAccessibilityActions(
    displayModel: RecipeTileDisplayModel,
    onToggleQuickSave: ((String, Boolean, Boolean, IQuickSaveOrigin, ((String, Boolean) -> Unit)?) -> Unit)?,
    menuActions: ImmutableList<DropDownAction>?
): ImmutableList<CustomAccessibilityAction> {
    val actions = mutableListOf<CustomAccessibilityAction>()

    // The quick-save action is also withheld while the cookbook state is loading. In that case the
    // menu items are listed instead, if there are any.
    if (onToggleQuickSave != null &&
        !displayModel.isPrivate &&
        displayModel.cookbookState.isInCookbook.isLoading.not()
    ) {
        // A null result counts as not saved, so the label offers "add".
        val isRecipeSavedInCookbook = displayModel.cookbookState.isInCookbook.result == true
        val onCustomActionClicked = remember(onToggleQuickSave, displayModel) {
            {
                // The second argument is the new state. A saved recipe (result true) gives false,
                // meaning remove; a null or false result gives true, meaning add.
                onToggleQuickSave.invoke(
                    displayModel.id,
                    displayModel.cookbookState.isInCookbook.result != true,
                    displayModel.isPlus,
                    displayModel.origin,
                    displayModel.onTrackQuickSaveUndo
                )
                // Returning true reports the custom action as handled.
                true
            }
        }

        actions.add(
            CustomAccessibilityAction(
                label = if (isRecipeSavedInCookbook) {
                    stringResource(id = R.string.cookbook_recipe_remove)
                } else {
                    stringResource(id = R.string.recipe_tile_add_to_cookbook_content_description)
                },
                action = onCustomActionClicked
            )
        )
    } else if (menuActions != null) {
        // Each dropdown entry becomes one action labelled with its displayText; running it invokes
        // the entry's action and reports success.
        menuActions.forEach { dropDownAction ->
            val rememberedPerformAction = remember(dropDownAction) {
                {
                    dropDownAction.action.invoke()
                    true
                }
            }
            actions.add(
                element = CustomAccessibilityAction(
                    label = dropDownAction.displayText,
                    action = rememberedPerformAction
                )
            )
        }
    }

    // Snapshots the collected actions, which is an empty list when neither branch applied.
    return actions.toImmutableList()
}
