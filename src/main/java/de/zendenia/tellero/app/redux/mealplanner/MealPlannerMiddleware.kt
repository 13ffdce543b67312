/*
 * Turns meal-planner actions from the app store into side effects: sharing text, printing, and
 * server calls that load or change meal plans, notes and recipe entries. Sharing builds its text
 * at once on the calling thread. Every other handler first reads the needed meal plan from store
 * state. It then launches a coroutine on this middleware's own scope, where a flow runs on the io
 * context, a catch stage gets its errors and a collector gets its results. Each action, handled or
 * not, is passed on with next once its handler returns, and launched work is not awaited.
 */
package de.zendenia.tellero.app.redux.mealplanner

import android.accounts.NetworkErrorException
import de.tellero.api.client.CkApiClient
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.ingredient.CkIngredientItemDisplayModel
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.R
import de.zendenia.tellero.app.model.mealplanner.MealPlannerDay
import de.zendenia.tellero.app.model.mealplanner.MealPlannerDayNote
import de.zendenia.tellero.app.model.mealplanner.MealPlannerRecipeEntry
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.AssetFeature
import de.zendenia.tellero.app.redux.features.PrintingFeature
import de.zendenia.tellero.app.redux.features.QrCodeFeature
import de.zendenia.tellero.app.redux.features.SharingFeature
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import de.zendenia.tellero.app.screen.mealplanner.MealPlannerShoppingListDayDisplayModel
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.util.extensions.EEEE_ddMM
import de.zendenia.tellero.app.util.extensions.ddMMYYYY
import de.zendenia.tellero.app.util.extensions.truncateTimeInformation
import de.zendenia.tellero.app.util.extensions.toServingsString
import de.zendenia.tellero.app.util.extensions.hasContent
import de.zendenia.tellero.app.util.extensions.periodRange
import de.zendenia.tellero.app.util.extensions.dayForDate
import de.zendenia.tellero.app.util.extensions.recipeEntryForDate
import de.zendenia.tellero.app.util.extensions.recipePosition
import de.zendenia.tellero.app.util.extensions.asNoteRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import org.obratra.TypedStore
import org.obratra.middleware

/**
 * The delegated scope uses a SupervisorJob, so a failed launched handler does not cancel the
 * others, and its dispatcher is the main context. The internal properties are there for the flow
 * and collector builders, which get this middleware as an argument.
 */
class MealPlannerMiddleware(
    internal val api: CkApiClient,
    private val sharingFeature: SharingFeature,
    internal val printingFeature: PrintingFeature,
    internal val qrCodeFeature: QrCodeFeature,
    internal val assetFeature: AssetFeature,
    internal val resourcesService: ResourcesService,
    internal val coroutineContextProvider: CoroutineContextProvider,
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {

    /**
     * The when has no else branch, so actions of other types go straight through to next with no
     * side effect here.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is MealPlanLoad -> loadMealPlan(store, action)
            is MealPlanRecipesLoad -> loadRecipeEntries(store, action)
            is MealPlanNoteUpdate -> updateMealPlanNote(store, action)
            is MealPlanNoteDelete -> deleteMealPlanNote(store, action)
            is MealPlanRecipeAdd -> createMealPlanRecipe(store, action)
            is MealPlanRecipeReorder -> reorderMealPlanRecipe(store, action)
            is MealPlanRecipeDelete -> deleteMealPlanRecipe(store, action)
            is MealPlannerShoppingListShare -> shareShoppingList(action)
            is MealPlannerShoppingListPrint -> printShoppingList(action)
            is MealPlannerPrint -> printMealPlanner(store, action)
            is MealPlannerShare -> shareMealPlanner(store, action)
        }
        // This runs after the handler returns. Snackbar dispatches and share calls made
        // synchronously come before the action reaches later middleware and reducers; launched
        // network or print work may finish later.
        next(action)
    }

    // Share Meal Planner
    // -------------------------------------

    private fun shareMealPlanner(
        store: TypedStore<AppState, Any>,
        action: MealPlannerShare,
    ) {
        // Builds the shared plan as plain text: a header line, a blank line, then one block per
        // non-empty day, and finally a footer.
        val shareString = StringBuilder()
        // If the meal plan for this date has no loaded result, the handler returns silently, with
        // no snackbar.
        val mealPlan = store.state.selectMealPlan(action.mealPlanDate).result ?: return
        // A plan that is loaded but has no content shows a warning snackbar instead of opening an
        // empty share.
        if (mealPlan.hasContent.not()) {
            store.dispatch(
                ShowSnackbar(
                    CkSnackbarDisplayModel.StringResource(
                        R.string.mealplanner_share_mealplan_empty,
                        CkSnackbarDisplayModel.Category.Warning
                    )
                )
            )
            return
        }

        // The header string is filled with the plan's period range.
        shareString.appendLine(resourcesService.string(R.string.mealplanner_share_mealplan, mealPlan.periodRange))
        shareString.appendLine()

        // Days that have neither recipes nor a note are left out entirely, so no bare date lines
        // appear.
        mealPlan.days.forEach { mealPlanDay: MealPlannerDay ->
            if (mealPlanDay.recipeEntries.isNotEmpty() || mealPlanDay.noteEntry != null) {
                // The date line is left empty when the formatter returns null.
                shareString.appendLine(mealPlanDay.date.EEEE_ddMM() ?: "")

                mealPlanDay.recipeEntries.forEach { recipeEntry ->
                    val mealPlannerPrivateRecipeTextSnippet = if (recipeEntry.recipe.isPrivateRecipe) {
                        " ${resourcesService.string(R.string.mealplanner_share_mealplan_private_recipe)}"
                    } else {
                        ""
                    }
                    // A private recipe gets a space and a marker string after its title; public
                    // recipes get the title alone.
                    shareString.append(recipeEntry.recipe.title + mealPlannerPrivateRecipeTextSnippet)
                    // For example, a recipe titled "Soup" yields "Soup (<siteUrl>)" followed by a
                    // blank line. The URL is appended for private recipes as well.
                    shareString.append(" (${recipeEntry.recipe.siteUrl})")
                    shareString.appendLine()
                    shareString.appendLine()
                }

                // A day's note, when present, comes after all of that day's recipes.
                mealPlanDay.noteEntry?.let {
                    shareString.appendLine(resourcesService.string(R.string.mealplanner_share_mealplan_note, it.text))
                    shareString.appendLine()
                }
            }
        }
        // The footer comes right after the last day block, whose own trailing blank line already
        // separates it.
        shareString.appendLine(resourcesService.string(R.string.mealplanner_share_footer))

        val shareText = shareString.toString()

        // share meal plan
        val sharingTitle = resourcesService.string(R.string.mealplanner_share_mealplan_title)
        // The meal plan is shared with 1920; the shopping list passes 1921.
        sharingFeature.shareText(sharingTitle, shareText, 1920)
    }

    // Share Shopping List
    // -------------------------------------

    private fun shareShoppingList(
        action: MealPlannerShoppingListShare,
    ) {
        // Works only from the display model carried by the action and never reads store state. A
        // grouped list, an aggregated list and private recipes are each written only when present.
        val shareString = StringBuilder()

        shareString.appendLine(action.displayModel.title)
        shareString.appendLine()

        // Grouped lists print a day header, then each recipe with its ingredient lines and any
        // free ingredient text.
        if (action.displayModel.groupedList != null) {
            action.displayModel.groupedList.forEachIndexed { index, day ->
                shareString.appendLine(day.day)

                day.recipes.forEachIndexed { subIndex, recipe ->
                    shareString.append(recipe.title)

                    // Only private recipes get the servings suffix after the title.
                    if (recipe.isPrivate) {
                        shareString.append(getPrivateRecipeServingsText(recipe))
                    }
                    shareString.appendLine()
                    recipe.ingredients?.forEach {
                        shareString.appendLine(getIngredientLine(it))
                    }

                    recipe.ingredientsText?.let { shareString.appendLine(it) }

                    // Puts a blank line after each recipe except the very last one of the last
                    // day. For two days with two recipes each, the separators follow day 0 recipes
                    // 0 and 1 and day 1 recipe 0, but not day 1 recipe 1.
                    val needSeparator = index != action.displayModel.groupedList.lastIndex
                        || subIndex != day.recipes.lastIndex

                    if (needSeparator) shareString.appendLine()
                }
            }
        }

        // Aggregated ingredients are written one per line with no heading. If both lists are set,
        // these lines come after the grouped ones.
        if (action.displayModel.aggregatedList != null) {
            action.displayModel.aggregatedList.forEach {
                shareString.appendLine(getIngredientLine(it))
            }
        }

        // The private-recipes section appears only for a non-empty list. Null and empty lists both
        // skip it.
        if (action.displayModel.privateRecipes?.isNotEmpty() == true) {
            shareString.appendLine()
            shareString.appendLine(resourcesService.string(R.string.mealplanner_shopping_list_sharing_private_recipes_ingredients_title))

            // Each private recipe is preceded by a blank line and shows its title with the
            // servings suffix, followed by its ingredient text.
            action.displayModel.privateRecipes.forEach {
                shareString.appendLine()
                shareString.appendLine(it.title + getPrivateRecipeServingsText(it))
                shareString.appendLine(it.ingredientsText)
            }
        }

        // One blank line always separates the body from the footer, even when every list is
        // absent.
        shareString.appendLine()
        shareString.appendLine(resourcesService.string(R.string.mealplanner_share_footer))

        val shareText = shareString.toString()

        // share shopping list
        sharingFeature.shareText(action.displayModel.title, shareText, 1921)
    }

    /**
     * Joins amount, food and properties. For example, "200 g", "flour" and "sifted" give "200 g
     * flour, sifted"; with a blank amount and blank properties the result is just "flour".
     */
    private fun getIngredientLine(item: CkIngredientItemDisplayModel.Item) = buildString {
        if (item.amountAndUnit.isNotBlank()) append("${item.amountAndUnit} ")
        append(item.food)

        if (item.properties.isNotBlank()) append(", " + item.properties)
    }

    /**
     * Returns an empty string when recipeServings is null; otherwise it returns text that starts
     * with a space and is wrapped in parentheses.
     */
    private fun getPrivateRecipeServingsText(recipeEntry: MealPlannerShoppingListDayDisplayModel.RecipeEntry): String {
        var result = ""
        recipeEntry.recipeServings?.toFloat()?.let { servings ->
            val servingLabel = resourcesService.stringArray(R.array.mealplanner_recipe_selection_portion)[if (servings > 1) 1 else 0]
            result = " (${resourcesService.string(R.string.mealplanner_shopping_private_recipe_servings, servings.toServingsString(), servingLabel)})"
        }
        return result
    }

    // Print Shopping List
    // -------------------------------------

    private fun printShoppingList(
        action: MealPlannerShoppingListPrint,
    ) = launch {
        // Returns the launched Job. The flow gets this middleware so it can reach the features and
        // services it needs, and collection happens on the scope's main context.
        printShoppingListFlow(this@MealPlannerMiddleware, action)
            .flowOn(coroutineContextProvider.io)
            .catch(printShoppingListError())
            .collect(printShoppingListCollector(this@MealPlannerMiddleware, action))
    }

    // Print Meal Planner
    // -------------------------------------

    private fun printMealPlanner(
        store: TypedStore<AppState, Any>,
        action: MealPlannerPrint,
    ) {
        // As with sharing, an unloaded plan returns silently and an empty plan shows the warning
        // snackbar.
        val mealPlan = store.state.selectMealPlan(action.mealPlanDate).result ?: return

        if (mealPlan.hasContent.not()) {
            store.dispatch(
                ShowSnackbar(
                    CkSnackbarDisplayModel.StringResource(
                        R.string.mealplanner_share_mealplan_empty,
                        CkSnackbarDisplayModel.Category.Warning
                    )
                )
            )
            return
        }

        // The print job name is built on the calling thread from the plan's start and end dates in
        // day-month-year form, before the coroutine starts.
        val startDate = ddMMYYYY(mealPlan.startDate)
        val endDate = ddMMYYYY(mealPlan.endDate)

        val jobName = resourcesService.string(R.string.mealplanner_print_job, startDate, endDate)

        launch {
            printMealPlannerFlow(action, this@MealPlannerMiddleware, mealPlan)
                .flowOn(coroutineContextProvider.io)
                .catch(printMealPlannerError())
                .collect(printMealPlannerCollector(this@MealPlannerMiddleware, jobName))
        }
    }

    // Load Meal Plan
    // -------------------------------------

    private fun loadMealPlan(
        store: TypedStore<AppState, Any>,
        action: MealPlanLoad,
    ) {
        // Skips the request when the plan for the time-truncated date is already loading, so
        // repeated loads for the same day do not start parallel requests. The untruncated action
        // is still passed to the flow.
        if (store.state.selectMealPlan(action.date.truncateTimeInformation()) is AsyncResult.Loading) return

        launch {
            loadMealPlanFlow(this@MealPlannerMiddleware, store, action)
                .flowOn(coroutineContextProvider.io)
                .catch(loadMealPlanError(store, action))
                .collect(loadMealPlanCollector(store, action))
        }
    }

    // Update Meal Plan Note
    // -------------------------------------

    private fun updateMealPlanNote(
        store: TypedStore<AppState, Any>,
        action: MealPlanNoteUpdate,
    ) {
        // Looks up the plan by the currently selected meal plan date, not by the note's date. The
        // note is then searched for inside that plan.
        val mealPlanDate = store.state.selectCurrentMealPlanDate()
        val mealPlan = store.state.selectMealPlan(mealPlanDate).result
        var note = mealPlan?.dayForDate(action.noteDate)?.noteEntry

        // With no loaded plan or no note on that day, a new note for the action's date is created,
        // so the update is sent for a fresh note.
        if (mealPlan == null || note == null) {
            note = MealPlannerDayNote.new(action.noteDate)
        }

        // Copying keeps every other field of an existing note and replaces only the text.
        val updatedNote = note.copy(text = action.noteText)
        val noteRequest = updatedNote.asNoteRequest()

        launch {
            updateMealPlanNoteFlow(updatedNote, this@MealPlannerMiddleware, store, noteRequest)
                .flowOn(coroutineContextProvider.io)
                .catch(updateMealPlanNoteError(store))
                .collect(updateMealPlanNoteCollector(store, mealPlanDate))
        }
    }

    // Delete Meal Plan Note
    // -------------------------------------

    private fun deleteMealPlanNote(
        store: TypedStore<AppState, Any>,
        action: MealPlanNoteDelete,
    ) {
        val mealPlanDate = store.state.selectCurrentMealPlanDate()
        val mealPlan = store.state.selectMealPlan(mealPlanDate).result
        // The note may be null when the plan or day is missing. It is handed to the flow
        // unchanged.
        val note = mealPlan?.dayForDate(action.noteDayDate)?.noteEntry

        launch {
            deleteMealPlanNoteFlow(this@MealPlannerMiddleware, store, note, mealPlanDate)
                .flowOn(coroutineContextProvider.io)
                .catch(deleteMealPlanNoteError(store))
                .collect(deleteMealPlanNoteCollector(store))
        }
    }

    // Load Recipe Entries
    // -------------------------------------

    private fun loadRecipeEntries(
        store: TypedStore<AppState, Any>,
        action: MealPlanRecipesLoad,
    ) {
        // Unlike loadMealPlan, there is no loading-state check here, so repeated actions each
        // start a request.
        launch {
            loadRecipeEntriesFlow(this@MealPlannerMiddleware, store, action)
                .flowOn(coroutineContextProvider.io)
                .catch(loadRecipeEntriesError(store))
                .collect(loadRecipeEntriesCollector(store))
        }
    }

    // Create Meal Plan Recipe
    // -------------------------------------

    private fun createMealPlanRecipe(
        store: TypedStore<AppState, Any>,
        action: MealPlanRecipeAdd,
    ) {
        val mealPlanDate = store.state.selectCurrentMealPlanDate()
        // The plan may be null when not loaded. It is passed to the flow together with the current
        // plan date.
        val mealPlan = store.state.selectMealPlan(mealPlanDate).result

        launch {
            createMealPlanRecipeFlow(mealPlan, action, this@MealPlannerMiddleware, store, mealPlanDate)
                .flowOn(coroutineContextProvider.io)
                .catch(createMealPlanRecipeError(store))
                .collect(createMealPlanRecipeCollector(store))
        }
    }

    // Reorder Meal Plan Recipe
    // -------------------------------------

    private fun reorderMealPlanRecipe(
        store: TypedStore<AppState, Any>,
        action: MealPlanRecipeReorder,
    ) {
        val mealPlanDate = store.state.selectCurrentMealPlanDate()
        val mealPlan = store.state.selectMealPlan(mealPlanDate).result
        // The entry is found by the day it currently sits on and its recipe id. It is null if
        // either one is not in the loaded plan.
        val recipeEntry = mealPlan?.recipeEntryForDate(action.currentDayDate, action.recipeId)

        launch {
            reorderMealPlanRecipeFlow(recipeEntry, mealPlan, action, this@MealPlannerMiddleware, store, mealPlanDate)
                .flowOn(coroutineContextProvider.io)
                .catch(reorderMealPlanRecipeError(store))
                .collect(reorderMealPlanRecipeCollector(store))
        }
    }

    // Delete Meal Plan Recipe
    // -------------------------------------

    private fun deleteMealPlanRecipe(
        store: TypedStore<AppState, Any>,
        action: MealPlanRecipeDelete,
    ) {
        val mealPlanDate = store.state.selectCurrentMealPlanDate()
        val mealPlan = store.state.selectMealPlan(mealPlanDate).result
        val recipeEntry = mealPlan?.recipeEntryForDate(action.dayDate, action.recipeId)
        // The position is read before deletion, while the entry is still in its day. It stays null
        // when the entry or its day is not found.
        val position = recipeEntry?.let { mealPlan?.dayForDate(action.dayDate)?.recipePosition(it) }

        launch {
            deleteMealPlanRecipeFlow(this@MealPlannerMiddleware, store, recipeEntry, mealPlanDate, position)
                .flowOn(coroutineContextProvider.io)
                .catch(deleteMealPlanRecipeError(store))
                .collect(deleteMealPlanRecipeCollector(store))
        }
    }

    internal suspend fun deleteMealPlanRecipeEntry(store: TypedStore<AppState, Any>, recipeEntry: MealPlannerRecipeEntry) {
        // The session token is read through a helper that takes the main context, which lets this
        // suspend function be called from io work.
        val sessionId = selectOAuthTokenThreadSafe(coroutineContextProvider.main, store.state)

        val deleteResponse = api.mealPlanner.deleteRecipeEntry(sessionId, recipeEntry.id)
        // Any non-successful response becomes a NetworkErrorException carrying the error body
        // text, or "No error body" when there is none. The exception goes to the caller instead of
        // returning a status.
        if (deleteResponse.isSuccessful.not()) {
            throw NetworkErrorException(deleteResponse.errorBody()?.string() ?: "No error body")
        }
    }

    /**
     * Holds compile-time constants: two relative paths ending in .html and one placeholder string.
     * They are public on the companion, so they can be read as MealPlannerMiddleware.X.
     */
    companion object {
        const val JSON_PLACEHOLDER = "TEMPLATE_JSON"
        const val SHOPPING_LIST_PRINT_TEMPLATE = "templates/shopping_list_print_template.html"
        const val MEALPLANNER_PRINT_TEMPLATE = "templates/mealplanner_print_template.html"
    }
}
