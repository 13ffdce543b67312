/*
 * Applies recipe-creation actions to an immutable RecipeCreateState and returns the new state. The
 * public reducer checks the action's runtime type and hands it to a private function. Each of
 * those functions rebuilds the state with nested copy calls down to persistedState.recipeDraft, so
 * every field it does not touch carries over. Three request-progress fields hold AsyncResult
 * values that matching actions move between Init, Loading, Success and Failure. List edits go
 * through two helpers at the end of the file, which return the list unchanged for a bad index
 * instead of throwing.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.feature.cookbook.enum_.SaveInCollectionResult
import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft
import kotlinx.collections.immutable.PersistentList

/**
 * Pure function from state and action to the next state. It accepts Any, so any dispatched action
 * can be passed in, and an action that matches no branch returns the same state instance.
 * Ingredient parsing has no success branch of its own: Parse sets Loading, and Ingredients.Add or
 * Update set Success(Unit). DraftClear rebuilds RecipeCreateState from its defaults, which also
 * resets request statuses and coach marks. StateRestored replaces persistedState as a whole with
 * the restored result.
 */
fun recipeCreateReducer(
    state: RecipeCreateState,
    action: Any,
): RecipeCreateState {
    return when (action) {
        is RecipeCreate.DraftSet.Title -> reduceStoreTitleInRecipeDraft(state, action)
        is RecipeCreate.DraftSet.Subtitle -> reduceStoreSubtitleInRecipeDraft(state, action)
        is RecipeCreate.DraftSet.Servings -> reduceStoreServingsInRecipeDraft(state, action)
        is RecipeCreate.DraftSet.Difficulty -> reduceStoreDifficultyInRecipeDraft(state, action)
        is RecipeCreate.DraftSet.Duration.Preparation -> reduceStorePreparationTime(state, action)
        is RecipeCreate.DraftSet.Duration.Cooking -> reduceStoreCookingTime(state, action)
        is RecipeCreate.DraftSet.Duration.Resting -> reduceStoreRestingTime(state, action)
        is RecipeCreate.DraftSet.Source.Name -> reduceStoreSourceNameInRecipeDraft(state, action)
        is RecipeCreate.DraftSet.Source.Url -> reduceStoreSourceUrlInRecipeDraft(state, action)
        is RecipeCreate.DraftSet.InstructionsStep.Add -> reduceInstructionsStepAdd(state, action)
        is RecipeCreate.DraftSet.InstructionsStep.Remove -> reduceInstructionsStepRemove(state, action)
        is RecipeCreate.DraftSet.InstructionsStep.Update -> reduceInstructionsStepUpdate(state, action)
        is RecipeCreate.DraftSet.InstructionsStep.Reorder -> reduceInstructionsStepReorder(state, action)
        is RecipeCreate.DraftSet.Ingredients.Parse -> state.copy(ingredientParseStatus = AsyncResult.Loading())
        is RecipeCreate.DraftSet.Ingredients.ParseFailure -> state.copy(ingredientParseStatus = AsyncResult.Failure(action.throwable))
        is RecipeCreate.DraftSet.Ingredients.Add -> reduceIngredientsAdd(state, action)
        is RecipeCreate.DraftSet.Ingredients.Update -> reduceIngredientsUpdate(state, action)
        is RecipeCreate.DraftSet.Ingredients.Remove -> reduceIngredientsRemove(state, action)
        is RecipeCreate.DraftSet.Ingredients.Reorder -> reduceIngredientsReorder(state, action)
        is RecipeCreate.DraftSet.More.KCalories -> reduceMoreKCalories(state, action)
        is RecipeCreate.DraftSet.More.MiscellaneousText -> reduceMoreMiscellaneousText(state, action)
        is RecipeCreate.DraftSet.Image.Add -> reduceImageAdd(state, action)
        is RecipeCreate.DraftSet.Image.Remove -> reduceImageRemove(state, action)
        is RecipeCreate.DraftSet.Image.Update -> reduceImageUpdate(state, action)
        is RecipeCreate.DraftSet.Image.Reorder -> reduceImageReorder(state, action)
        is RecipeCreate.DraftSet.Image.UpdateImageIds -> reduceImageServerIdsSet(state, action)
        is RecipeCreate.DraftSet.Draft -> reduceSetDraft(state, action)
        is RecipeCreate.Save -> reduceRecipeCreate(state, action)
        is RecipeCreate.DraftClear -> RecipeCreateState()
        is RecipeCreate.SetWizardActionsEnabled -> state.copy(wizardActionsEnabled = action.enabled)
        is RecipeCreate.StateRestored -> state.copy(persistedState = action.result)
        is RecipeCreate.LoadRecipe -> reduceLoadRecipe(state, action)
        is RecipeCreate.CoachMark.Dismiss -> reduceCoachMarkDismiss(state, action)
        is RecipeCreate.CoachMark.Reset -> reduceCoachMarkReset(state)
        else -> state
    }
}

/**
 * Title, subtitle, servings, difficulty, source and duration setters all take this shape. Three
 * nested copy calls rebuild state, persistedState and recipeDraft, so only one draft field changes
 * and every request status stays as it was.
 */
private fun reduceStoreTitleInRecipeDraft(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.Title,
): RecipeCreateState =
    state.copy(
        persistedState = state.persistedState.copy(
            recipeDraft = state.persistedState.recipeDraft.copy(
                title = action.title
            )
        )
    )

private fun reduceStoreSubtitleInRecipeDraft(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.Subtitle,
): RecipeCreateState =
    state.copy(
        persistedState = state.persistedState.copy(
            recipeDraft = state.persistedState.recipeDraft.copy(
                subtitle = action.subtitle
            )
        )
    )

private fun reduceStoreServingsInRecipeDraft(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.Servings,
): RecipeCreateState =
    state.copy(
        persistedState = state.persistedState.copy(
            recipeDraft = state.persistedState.recipeDraft.copy(
                servings = action.servings
            )
        )
    )

private fun reduceStoreDifficultyInRecipeDraft(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.Difficulty,
): RecipeCreateState =
    state.copy(
        persistedState = state.persistedState.copy(
            recipeDraft = state.persistedState.recipeDraft.copy(
                difficulty = action.difficulty
            )
        )
    )

private fun reduceStoreSourceUrlInRecipeDraft(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.Source.Url,
): RecipeCreateState =
    state.copy(
        persistedState = state.persistedState.copy(
            recipeDraft = state.persistedState.recipeDraft.copy(
                sourceUrl = action.url
            )
        )
    )

private fun reduceStoreSourceNameInRecipeDraft(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.Source.Name,
): RecipeCreateState =
    state.copy(
        persistedState = state.persistedState.copy(
            recipeDraft = state.persistedState.recipeDraft.copy(
                sourceName = action.name
            )
        )
    )

/**
 * Only recipeCreateRequestStatus changes, and the draft is left as it is. Create and Update share
 * Loading(RecipeSave), while UploadImages uses Loading(ImageUpload), so observers can tell the two
 * phases apart. UpdateSuccess takes the id from recipeScreen.recipe and always reports
 * SaveInCollectionResult.Updated. Reset returns the status to Init. The when has no else branch,
 * so it must list every Save subtype, and a new subtype will not compile until it gets a branch
 * here.
 */
private fun reduceRecipeCreate(
    state: RecipeCreateState,
    action: RecipeCreate.Save,
): RecipeCreateState =
    state.copy(
        recipeCreateRequestStatus = when (action) {
            is RecipeCreate.Save.Create,
            is RecipeCreate.Save.Update,
            -> AsyncResult.Loading(RecipeCreateState.RequestStatus.RecipeSave)
            is RecipeCreate.Save.UploadImages -> AsyncResult.Loading(RecipeCreateState.RequestStatus.ImageUpload)
            is RecipeCreate.Save.CreateSuccess -> AsyncResult.Success(
                RecipeCreateState.RequestStatus.Success(action.recipeId, action.saveInCollectionResult)
            )
            is RecipeCreate.Save.UpdateSuccess -> AsyncResult.Success(
                RecipeCreateState.RequestStatus.Success(action.recipeScreen.recipe.id, SaveInCollectionResult.Updated)
            )
            is RecipeCreate.Save.Failure -> AsyncResult.Failure(action.throwable)
            is RecipeCreate.Save.Reset -> AsyncResult.Init()
        }
    )

/**
 * Stores action.minutes exactly as given; no range or sign check happens here.
 */
private fun reduceStorePreparationTime(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.Duration.Preparation,
): RecipeCreateState =
    state.copy(
        persistedState = state.persistedState.copy(
            recipeDraft = state.persistedState.recipeDraft.copy(
                preparationTime = action.minutes
            )
        )
    )

private fun reduceStoreCookingTime(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.Duration.Cooking,
): RecipeCreateState =
    state.copy(
        persistedState = state.persistedState.copy(
            recipeDraft = state.persistedState.recipeDraft.copy(
                cookingTime = action.minutes
            )
        )
    )

private fun reduceStoreRestingTime(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.Duration.Resting,
): RecipeCreateState =
    state.copy(
        persistedState = state.persistedState.copy(
            recipeDraft = state.persistedState.recipeDraft.copy(
                restingTime = action.minutes
            )
        )
    )

/**
 * Appends the new step at the end; the step is built from the text alone, so any other
 * InstructionStep property takes its default.
 */
private fun reduceInstructionsStepAdd(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.InstructionsStep.Add,
): RecipeCreateState {
    val step = RecipeDraft.InstructionStep(text = action.text)
    return state.copy(
        persistedState = state.persistedState.copy(
            recipeDraft = state.persistedState.recipeDraft.copy(
                recipeInstructionSteps = state.persistedState.recipeDraft.recipeInstructionSteps.add(step)
            )
        )
    )
}

/**
 * Replaces the whole step at action.index with a fresh InstructionStep built from the text, so
 * properties of the old step other than text fall back to defaults. The index must lie within the
 * current list, because set is called directly here rather than through a guard like
 * removeAtIndex.
 */
private fun reduceInstructionsStepUpdate(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.InstructionsStep.Update,
): RecipeCreateState = state.copy(
    persistedState = state.persistedState.copy(
        recipeDraft = state.persistedState.recipeDraft.copy(
            recipeInstructionSteps = state.persistedState.recipeDraft.recipeInstructionSteps
                .set(action.index, RecipeDraft.InstructionStep(text = action.text))
        )
    )
)

/**
 * An out-of-range index leaves the steps unchanged, because removeAtIndex returns the list it was
 * given.
 */
private fun reduceInstructionsStepRemove(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.InstructionsStep.Remove,
): RecipeCreateState =
    state.copy(
        persistedState = state.persistedState.copy(
            recipeDraft = state.persistedState.recipeDraft.copy(
                recipeInstructionSteps = state.persistedState.recipeDraft.recipeInstructionSteps
                    .removeAtIndex(action.index)
            )
        )
    )

/**
 * Worked example: steps [A, B, C] with from 0 and to 2 first remove A to give [B, C], then insert
 * it at 2 to give [B, C, A]. A target such as 9 is clamped to 2.
 */
private fun reduceInstructionsStepReorder(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.InstructionsStep.Reorder,
): RecipeCreateState {
    val steps = state.persistedState.recipeDraft.recipeInstructionSteps
    return state.copy(
        persistedState = state.persistedState.copy(
            recipeDraft = state.persistedState.recipeDraft.copy(
                recipeInstructionSteps = steps.reorderItems(action.from, action.to)
            )
        )
    )
}

/**
 * Appends all parsed ingredients after the existing ones and marks parsing as Success(Unit), which
 * ends the Loading state set by Parse.
 */
private fun reduceIngredientsAdd(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.Ingredients.Add,
): RecipeCreateState =
    state.copy(
        persistedState = state.persistedState.copy(
            recipeDraft = state.persistedState.recipeDraft.copy(
                ingredients = state.persistedState.recipeDraft.ingredients.addAll(action.ingredients),
            )
        ),
        ingredientParseStatus = AsyncResult.Success(Unit)
    )

/**
 * Done as a remove followed by an insert at the same index, so one ingredient can become several.
 * Example: [a, b, c] with index 1 and [x, y] gives [a, c] after removal and [a, x, y, c] after
 * insertion. With [a, b] and index 5, the removal changes nothing, the indexed addAll throws, and
 * the fallback gives [a, b, x, y]. Parsing is marked Success(Unit) in both cases.
 */
private fun reduceIngredientsUpdate(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.Ingredients.Update,
 ): RecipeCreateState {
    // Reuses the removal reducer by building a Remove action, so an out-of-range index here is
    // also a silent no-op.
    val intermediateState = reduceIngredientsRemove(
        state = state,
        action = RecipeCreate.DraftSet.Ingredients.Remove(action.index)
    )

    return intermediateState.copy(
        persistedState = intermediateState.persistedState.copy(
            recipeDraft = intermediateState.persistedState.recipeDraft.copy(
                // Appends the ingredients when they can't be inserted at the index
                ingredients = runCatching {
                    intermediateState.persistedState.recipeDraft.ingredients.addAll(action.index, action.ingredients)
                }.getOrNull() ?: intermediateState.persistedState.recipeDraft.ingredients.addAll(action.ingredients),
            )
        ),
        ingredientParseStatus = AsyncResult.Success(Unit)
    )
}

/**
 * Shares removeAtIndex with step removal, so a negative or too large index returns the draft
 * unchanged.
 */
private fun reduceIngredientsRemove(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.Ingredients.Remove,
): RecipeCreateState =
    state.copy(
        persistedState = state.persistedState.copy(
            recipeDraft = state.persistedState.recipeDraft.copy(
                ingredients = state.persistedState.recipeDraft.ingredients.removeAtIndex(action.index)
            )
        )
    )

/**
 * Moves one ingredient with the same reorderItems rules as instruction steps: an unknown source
 * index does nothing and the target is clamped.
 */
private fun reduceIngredientsReorder(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.Ingredients.Reorder,
): RecipeCreateState {
    val ingredients = state.persistedState.recipeDraft.ingredients
    return state.copy(
        persistedState = state.persistedState.copy(
            recipeDraft = state.persistedState.recipeDraft.copy(
                ingredients = ingredients.reorderItems(action.from, action.to)
            )
        )
    )
}

private fun reduceMoreKCalories(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.More.KCalories,
): RecipeCreateState =
    state.copy(
        persistedState = state.persistedState.copy(
            recipeDraft = state.persistedState.recipeDraft.copy(
                kCalories = action.kCalories,
            )
        )
    )

private fun reduceMoreMiscellaneousText(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.More.MiscellaneousText,
): RecipeCreateState =
    state.copy(
        persistedState = state.persistedState.copy(
            recipeDraft = state.persistedState.recipeDraft.copy(
                miscellaneousText = action.miscellaneousText
            )
        )
    )

/**
 * Appends a new image for the uri without checking for duplicates; the uri-based actions below act
 * only on the first image that matches.
 */
private fun reduceImageAdd(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.Image.Add,
): RecipeCreateState =
    state.copy(
        persistedState = state.persistedState.copy(
            recipeDraft = state.persistedState.recipeDraft.copy(
                images = state.persistedState.recipeDraft.images.add(RecipeDraft.Image(action.uri))
            )
        )
    )

/**
 * The position is looked up by uri before the branch and is -1 when no image matches. Local drops
 * the entry completely. Remote keeps the entry and only sets isDeleted to true, so it stays in the
 * list. With index -1, removeAtIndex absorbs the failure in the Local branch and runCatching
 * absorbs it in the Remote branch, so a missing uri leaves the images unchanged.
 */
private fun reduceImageRemove(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.Image.Remove,
): RecipeCreateState {
    val index = state.persistedState.recipeDraft.images.indexOfFirst { it.uri == action.uri }
    return when (action) {
        is RecipeCreate.DraftSet.Image.Remove.Local ->
            state.copy(
                persistedState = state.persistedState.copy(
                    recipeDraft = state.persistedState.recipeDraft.copy(
                        images = state.persistedState.recipeDraft.images.removeAtIndex(index)
                    )
                )
            )
        is RecipeCreate.DraftSet.Image.Remove.Remote ->
            state.copy(
                persistedState = state.persistedState.copy(
                    recipeDraft = state.persistedState.recipeDraft.copy(
                        images = runCatching {
                            state.persistedState.recipeDraft.images
                                .set(index, state.persistedState.recipeDraft.images[index].copy(isDeleted = true))
                        }.getOrNull() ?: state.persistedState.recipeDraft.images
                    )
                )
            )
    }
}

/**
 * Changes only the uri of the first image matching oldUri and keeps its other properties. With no
 * match the index is -1, the indexed access throws, and the images come back unchanged.
 */
private fun reduceImageUpdate(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.Image.Update,
): RecipeCreateState =
    state.copy(
        persistedState = state.persistedState.copy(
            recipeDraft = state.persistedState.recipeDraft.copy(
                images = runCatching {
                    val index = state.persistedState.recipeDraft.images.indexOfFirst { it.uri == action.oldUri }
                    state.persistedState.recipeDraft.images.set(
                        index,
                        state.persistedState.recipeDraft.images[index].copy(uri = action.newUri)
                    )
                }.getOrNull() ?: state.persistedState.recipeDraft.images
            )
        )
    )

/**
 * Both positions are found by uri. If fromUri is missing, from is -1, getOrNull yields null and
 * nothing moves. If only toUri is missing, to is -1 and gets clamped to 0, so the image moves to
 * the front. Example: [p, q, r] with fromUri r and an unknown toUri gives [r, p, q].
 */
private fun reduceImageReorder(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.Image.Reorder,
): RecipeCreateState {
    val images = state.persistedState.recipeDraft.images
    return state.copy(
        persistedState = state.persistedState.copy(
            recipeDraft = state.persistedState.recipeDraft.copy(
                images = images.reorderItems(
                    from = state.persistedState.recipeDraft.images.indexOfFirst { it.uri == action.fromUri },
                    to = state.persistedState.recipeDraft.images.indexOfFirst { it.uri == action.toUri },
                )
            )
        )
    )
}

/**
 * Replaces the entire image list with the one carried by the action; it does not merge with or
 * look up the current entries.
 */
private fun reduceImageServerIdsSet(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.Image.UpdateImageIds,
): RecipeCreateState =
    state.copy(
        persistedState = state.persistedState.copy(
            recipeDraft = state.persistedState.recipeDraft.copy(
                images = action.images
            )
        )
    )

/**
 * The draft is passed as the first positional argument of persistedState's copy, so it replaces
 * whichever property is declared first, and all others are kept.
 */
private fun reduceSetDraft(
    state: RecipeCreateState,
    action: RecipeCreate.DraftSet.Draft,
): RecipeCreateState = state.copy(persistedState = state.persistedState.copy(action.draft))

/**
 * Tracks only the load request's progress. Success carries Unit, so the loaded recipe's data does
 * not pass through this function.
 */
private fun reduceLoadRecipe(
    state: RecipeCreateState,
    action: RecipeCreate.LoadRecipe,
): RecipeCreateState =
    state.copy(
        recipeLoadRequestStatus = when (action) {
            is RecipeCreate.LoadRecipe.Load -> AsyncResult.Loading()
            is RecipeCreate.LoadRecipe.Success -> AsyncResult.Success(Unit)
            is RecipeCreate.LoadRecipe.Failure -> AsyncResult.Failure(action.throwable)
        }
    )

/**
 * Each Dismiss subtype clears one visibility flag and leaves the other two as they were. The when
 * has no else, so it must list every Dismiss subtype.
 */
private fun reduceCoachMarkDismiss(
    state: RecipeCreateState,
    action: RecipeCreate.CoachMark.Dismiss,
): RecipeCreateState {
    val coachMarkState = when (action) {
        is RecipeCreate.CoachMark.Dismiss.Ingredients -> state.migrationCoachMarkState.copy(ingredientsVisible = false)
        is RecipeCreate.CoachMark.Dismiss.Instructions -> state.migrationCoachMarkState.copy(instructionsVisible = false)
        is RecipeCreate.CoachMark.Dismiss.IngredientsLegacy -> state.migrationCoachMarkState.copy(ingredientsLegacyVisible = false)
    }

    return state.copy(migrationCoachMarkState = coachMarkState)
}

/**
 * Builds a fresh MigrationCoachMarkState, so every flag returns to its declared default.
 */
private fun reduceCoachMarkReset(state: RecipeCreateState): RecipeCreateState = state.copy(
    migrationCoachMarkState = RecipeCreateState.MigrationCoachMarkState()
)

/**
 * Moves the item at from so that it ends up at position to in the resulting list; to counts
 * positions after the removal.
 */
private fun <T> PersistentList<T>.reorderItems(
    from: Int,
    to: Int,
): PersistentList<T> {
    // An out-of-range from, including a negative one, returns the same list instance. This early
    // exit also shields the clamp below from an empty list, where 0 until 0 would be an empty
    // range.
    val item: T = getOrNull(from) ?: return this
    // The clamp uses the size before removal, so its largest value, size - 1, is exactly the end
    // of the shortened list and add appends there. Example: size 3 with to 7 gives 2.
    val newTo: Int = to.coerceIn(0 until size)
    return removeAt(from).add(newTo, item)
}

/**
 * Any exception from removeAt, such as a negative or too large index, is swallowed and the
 * original instance is returned.
 */
private fun <T> PersistentList<T>.removeAtIndex(index: Int): PersistentList<T> =
    runCatching { removeAt(index) }.getOrElse { this }
