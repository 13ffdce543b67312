/*
 * Renders a recipe card in Compose: a clickable, shaped surface with the recipe image, an overlay
 * holding either a quick-save button or a dropdown menu plus a plus or private badge, and below it
 * label, rating, title, information content, description and brand author. CkRecipeTile reads the
 * shared tile callbacks from a composition local and wraps the quick-save toggle only when
 * showQuickSave is set. It hands that toggle and the menu actions both to RecipeTileButtons and to
 * buildCustomAccessibilityActions, which choose between quick save and menu in the same order.
 * Clearing the surface semantics makes screen readers see one button carrying the description and
 * custom actions instead of the child elements.
 */
package de.zendenia.tellero.app.screen.compose.composables.tiles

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import androidx.compose.ui.zIndex

import coil.compose.AsyncImage

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.dsy.element.icons.PlusIcon
import de.tellero.foundation.dsy.element.icons.PrivateIcon
import de.tellero.foundation.dsy.image.getCkRecipeImageRequest
import de.tellero.foundation.dsy.modifier.click.clickableScale
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape
import de.tellero.foundation.dsy.shape.getEdgeSize
import de.tellero.foundation.dsy.shape.getRecipeShape
import de.zendenia.R
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.RecipeTileDisplayModel
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.model.user.User
import de.zendenia.tellero.app.redux.cookbook.CookbookUndoDeleteTrackingPayload
import de.zendenia.tellero.app.screen.compose.composables.button.CkQuickSaveButton
import de.zendenia.tellero.app.screen.compose.composables.compositionlocal.LocalCkRecipeTileCallbacks
import de.zendenia.tellero.app.screen.compose.composables.dropdown.CkDropDownButton
import de.zendenia.tellero.app.screen.compose.composables.dropdown.CkMoreDropdown
import de.zendenia.tellero.app.screen.compose.composables.dropdown.DropDownAction
import de.tellero.foundation.dsy.element.composables.CkRecipeTileAuthor
import de.tellero.foundation.dsy.element.composables.PreparationTimeAndDifficulty
import de.zendenia.tellero.app.screen.compose.composables.elements.RecipeRating
import de.tellero.foundation.dsy.res.strings.asAnnotatedString

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Recipe tile.
 *
 * @param displayModel The recipe to display.
 * @param modifier Optional modifier.
 * @param showQuickSave Flag if the quicksave button should be shown.
 * @param onClickOffset Callback to provide the finger position on a long click.
 * @param hideRating Option to hide the rating
 * @param maxLinesTitle Maximum number of lines for the title.
 * @param menuActions Optional actions to be shown in a dropdown menu.
 * @param contentDescription Content description. By default derived from the display model.
 * @param recipeInformationContent The content under the picture. By default: preparation time and difficulty.
 * @param onClick Optional on click callback (in addition to the default)
 * @param onQuickSaved Optional callback after the quick save was toggled
 * @param undoDeletePayload Optional payload passed along when toggling the quick save
 */
@Composable
fun CkRecipeTile(
    displayModel: RecipeTileDisplayModel,
    modifier: Modifier = Modifier,
    showQuickSave: Boolean = false,
    onClickOffset: (DpOffset) -> Unit = {},
    hideRating: Boolean = false,
    maxLinesTitle: Int = 3,
    menuActions: ImmutableList<DropDownAction>? = null,
    onActionMenuOpen: (() -> Unit)? = null,
    contentDescription: String = displayModel.getContentDescription(hideRating),
    recipeInformationContent: @Composable () -> Unit = {
        PreparationTimeAndDifficulty(
            preparationTime = displayModel.getPreparationTime(),
            difficulty = displayModel.getDifficulty(),
        )
    },
    onClick: ((RecipeTileDisplayModel) -> Unit)? = null,
    onQuickSaved: ((recipeId: String, isInCookbook: Boolean, isPlus: Boolean) -> Unit)? = null,
    undoDeletePayload: CookbookUndoDeleteTrackingPayload? = null
) {
    // Both the tile click and the quick-save toggle are routed through these shared callbacks, so
    // whatever the surrounding screen provides for LocalCkRecipeTileCallbacks decides the real
    // effect.
    val callbacks = LocalCkRecipeTileCallbacks.current
    // A null toggle switches off both the quick-save button and its accessibility action, which
    // lets the menuActions branch take over in both places. The wrapper first forwards to the
    // shared callback, then reports to the optional listener.
    val onToggleQuicksave: ((RecipeBase, Boolean, Origin, CookbookUndoDeleteTrackingPayload?) -> Unit)? = if (showQuickSave) {
        { recipeBase: RecipeBase, isInCookbook: Boolean, origin: Origin, undoDeletePayload: CookbookUndoDeleteTrackingPayload? ->
            callbacks.onToggleQuickSave(recipeBase, isInCookbook, origin, undoDeletePayload)
            // The listener receives the isInCookbook argument exactly as given to the toggle; from
            // the accessibility action that is the negated current state, i.e. the requested new
            // state.
            onQuickSaved?.invoke(recipeBase.id, isInCookbook, recipeBase.isPlus)
        }
    } else {
        null
    }
    // Built during composition because it calls stringResource, so the list is rebuilt on every
    // recomposition and its labels follow the current locale.
    val accessibilityActions = buildCustomAccessibilityActions(
        displayModel, onToggleQuicksave, menuActions, undoDeletePayload
    )

    // The shape depends only on the aspect ratio and bounds the press-scale effect of
    // clickableScale.
    val shape = getRecipeShape(displayModel.aspectRatio)
    // On click the optional onClick runs before the shared onRecipeTileClicked callback; a long
    // click passes the finger offset straight to onClickOffset, and the recipe id is passed as key
    // to clickableScale.
    Surface(
        modifier = modifier
            .clickableScale(
                onClick = {
                    onClick?.invoke(displayModel)
                    callbacks.onRecipeTileClicked(displayModel)
                },
                onLongClick = onClickOffset,
                shape = shape,
                key = displayModel.id
            ).clearAndSetSemantics {
                // Children are hidden from accessibility, so this role and the actions below are
                // all a screen reader learns about the tile.
                role = Role.Button
                // The qualifier is required because the parameter of the same name shadows the
                // semantics property; without it the line would target the read-only parameter.
                this.contentDescription = contentDescription
                // Empty when there is neither a quick-save toggle nor any menu action.
                customActions = accessibilityActions
            },
        shape = getRecipeShape(displayModel.aspectRatio)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Box stacks the button overlay on top of the image, both anchored at the top
            // start corner.
            Box(contentAlignment = Alignment.TopStart) {
                // Width fills the tile and height follows from the aspect ratio; the image has no
                // own description because the tile semantics are cleared anyway.
                AsyncImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(displayModel.aspectRatio)
                        .clip(ckRoundedCornerWithEdgeShape(getEdgeSize(displayModel.aspectRatio))),
                    model = getCkRecipeImageRequest(displayModel.recipeImageUrl),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
                // Declared after the image so it is drawn above it.
                RecipeTileButtons(
                    model = displayModel,
                    onToggleQuickSave = onToggleQuicksave,
                    menuActions = menuActions,
                    onActionMenuOpen = onActionMenuOpen,
                    undoDeletePayload = undoDeletePayload
                )
            }

            // The label row appears only when the model has a label.
            displayModel.label?.let {
                Text(
                    modifier = Modifier.padding(top = Dimens.padding_8),
                    text = it,
                    style = CkTextStyle.Category.style
                )
            }

            // The rating is shown only if it is not hidden and the recipe is neither a brand nor a
            // plus recipe; otherwise a 4 dp spacer keeps a small gap above the title. Example: a
            // brand recipe with hideRating false still gets the spacer.
            if (!hideRating && !displayModel.isBrandRecipe && !displayModel.isPlus()) {
                RecipeRating(
                    displayModel,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.padding_6, bottom = Dimens.padding_6)
                )
            } else {
                Spacer(
                    modifier = Modifier.height(Dimens.padding_4)
                )
            }

            // Titles longer than maxLinesTitle lines, 3 by default, end in an ellipsis.
            Text(
                text = displayModel.title,
                style = MaterialTheme.typography.h5,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLinesTitle
            )
            // Caller-supplied slot; the default shows preparation time and difficulty.
            recipeInformationContent()

            // Skipped when the description is null or its annotated form is null; otherwise cut to
            // three lines.
            displayModel.recipeDescription?.asAnnotatedString()?.let {
                Text(
                    modifier = Modifier.padding(top = Dimens.padding_8),
                    text = it,
                    style = MaterialTheme.typography.caption,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )
            }

            // The author row is shown only for brand recipes that also have an owner.
            if (displayModel.isBrandRecipe) {
                displayModel.owner?.let { author ->
                    CkRecipeTileAuthor(
                        userPicture = author.avatarImageUrlTemplate,
                        userName = author.usernameDisplay,
                        verified = author.isVerified
                    )
                }
            }
        }
    }
}

/**
 * Lays out the overlay on the image with 8 dp padding at the sides and top.
 */
@Composable
private fun RecipeTileButtons(
    model: RecipeTileDisplayModel,
    onToggleQuickSave: ((
        recipeBase: RecipeBase,
        isInCookbook: Boolean,
        origin: Origin,
        undoDeletePayload: CookbookUndoDeleteTrackingPayload?
    ) -> Unit)?,
    menuActions: ImmutableList<DropDownAction>?,
    onActionMenuOpen: (() -> Unit)?,
    undoDeletePayload: CookbookUndoDeleteTrackingPayload?
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.padding_8)
            .padding(top = Dimens.padding_8),
        contentAlignment = Alignment.TopStart
    ) {
        // At most one control is shown: quick save when a toggle exists and the recipe is not
        // private, else the menu when actions exist. A private recipe with both therefore shows
        // the menu.
        when {
            onToggleQuickSave != null && !model.isPrivate ->
                CkQuickSaveButton(
                    modifier = Modifier
                        .align(alignment = Alignment.TopEnd)
                        .zIndex(1f),
                    recipeBase = model.recipeBase,
                    isInCookbook = model.isInCookbook,
                    toggleQuickSave = onToggleQuickSave,
                    origin = model.origin,
                    undoDeletePayload = undoDeletePayload
                )

            // The wrapped toggle first opens or closes the menu, then calls onActionMenuOpen; this
            // happens on every press, whether the menu is opening or closing.
            menuActions != null -> {
                CkMoreDropdown(
                    modifier = Modifier
                        .align(alignment = Alignment.TopEnd)
                        .zIndex(1f),
                    actions = menuActions,
                    dropDownButton = { expanded, onToggleMenu ->
                        CkDropDownButton(
                            expanded = expanded,
                            onToggleMenu = {
                                onToggleMenu()
                                onActionMenuOpen?.invoke()
                            },
                            text = stringResource(id = R.string.cookbook_content_description_edit_recipe)
                        )
                    }
                )
            }
        }
        // Plus takes precedence over private, so a plus recipe that is also private shows only the
        // plus badge; the badge is independent of the control chosen above.
        if (model.isPlus()) PlusIcon()
        else if (model.isPrivate) PrivateIcon(model.isExternal)
    }
}

/**
 * Composable only because the quick-save labels come from string resources.
 */
@Composable
private fun buildCustomAccessibilityActions(
    model: RecipeTileDisplayModel,
    onToggleQuickSave: ((
        recipeBase: RecipeBase,
        isInCookbook: Boolean,
        origin: Origin,
        undoDeletePayload: CookbookUndoDeleteTrackingPayload?
    ) -> Unit)?,
    menuActions: ImmutableList<DropDownAction>?,
    undoDeletePayload: CookbookUndoDeleteTrackingPayload?
): ImmutableList<CustomAccessibilityAction> {
    return buildList {
        when {
            // Besides the conditions used by the visual overlay, quick save here also requires the
            // cookbook state not to be loading. While it loads, the when falls through to the menu
            // branch, so menu actions may be exposed although the button overlay shows quick save.
            onToggleQuickSave != null && !model.isPrivate && !model
                .isInCookbook
                .isLoading -> {
                // Anything other than a successful true, such as a failure or null result, counts
                // as not in the cookbook and yields the add label.
                val isInCookbook = model.isInCookbook.result == true
                val label = if (!isInCookbook) {
                    stringResource(R.string.recipe_tile_add_to_cookbook_content_description)
                } else {
                    stringResource(R.string.cookbook_recipe_remove)
                }
                // The action requests the opposite state and returns true to report it handled.
                // Example: isInCookbook Success(true) gives the remove label, and the toggle is
                // called with false.
                add(
                    CustomAccessibilityAction(
                        label = label,
                        action = {
                            onToggleQuickSave(
                                model.recipeBase,
                                !isInCookbook,
                                model.origin,
                                undoDeletePayload
                            )
                            true
                        }
                    )
                )
            }

            // One action per menu item, in list order, reusing each item's display text; an empty
            // list adds nothing.
            menuActions != null -> {
                for (action in menuActions) {
                    val customAccessibilityAction = CustomAccessibilityAction(
                        label = action.displayText,
                        action = {
                            action.action()
                            true
                        }
                    )
                    add(customAccessibilityAction)
                }
            }
        }
    }.toImmutableList()
}

/**
 * Preview of a standard tile with quick save enabled and the recipe already in the cookbook.
 */
@Composable
private fun CKRecipeTileRecipePreview() {
    CkRecipeTile(
        displayModel = RecipeTileDisplayModel(
            recipeBase = RecipeBase.dummy,
            isInCookbook = AsyncResult.Success(true),
            isAdfree = false,
            activeCampaignId = null,
            index = 0,
            origin = Origin.EMPTY
        ),
        showQuickSave = true
    )
}

@Composable
private fun CKRecipeTilePrivateRecipePreview() {
    // Same as the standard preview except the recipe id is replaced with "234".
    CkRecipeTile(
        displayModel = RecipeTileDisplayModel(
            recipeBase = RecipeBase.dummy.copy(
                id = "234"
            ),
            isInCookbook = AsyncResult.Success(true),
            isAdfree = false,
            activeCampaignId = null,
            index = 0,
            origin = Origin.EMPTY
        ),
        showQuickSave = true
    )
}

@Composable
private fun CKRecipeTilePlusRecipePreview() {
    // Same as the standard preview except the recipe id is replaced with "1234".
    CkRecipeTile(
        displayModel = RecipeTileDisplayModel(
            recipeBase = RecipeBase.dummy.copy(
                id = "1234"
            ),
            isInCookbook = AsyncResult.Success(true),
            isAdfree = false,
            activeCampaignId = null,
            index = 0,
            origin = Origin.EMPTY
        ),
        showQuickSave = true
    )
}

@Composable
private fun CKRecipeTileBrandRecipePreview() {
    // Same as the standard preview except the owner is replaced by a copy of User.dummy with its
    // own id and username.
    CkRecipeTile(
        displayModel = RecipeTileDisplayModel(
            recipeBase = RecipeBase.dummy.copy(
                owner = User.dummy.copy(
                    id = "bf3977e12a5c7ac730507dfe78ba14f4",
                    username = "comuser"
                )
            ),
            isInCookbook = AsyncResult.Success(true),
            isAdfree = false,
            activeCampaignId = null,
            index = 0,
            origin = Origin.EMPTY
        ),
        showQuickSave = true
    )
}
