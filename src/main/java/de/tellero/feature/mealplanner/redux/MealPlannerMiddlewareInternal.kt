/*
 * Turns meal planner actions from the store into side effects and then always passes the action on
 * to the next middleware. Sharing builds plain text on the calling thread and hands it to the
 * sharing bridge. Printing, loading, note edits and recipe edits each start a coroutine that runs
 * a producer block on the io context, sends any upstream error to a matching handler, and collects
 * results on the scope's main context. Before launching, most handlers take a snapshot of the
 * current meal plan date and plan from store state, so the later flow works with the values that
 * existed when the action arrived. The private factory methods at the end pair each operation with
 * its producer, error handler and collector.
 */
package de.tellero.feature.mealplanner.redux

import java.util.Date
import de.tellero.api.model.mealplanner.ApiMealPlannerDayNoteRequest
import kotlinx.collections.immutable.PersistentList
import okhttp3.ResponseBody
import kotlinx.coroutines.flow.FlowCollector
import android.accounts.NetworkErrorException
import de.tellero.api.client.CkApiClient
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.feature.mealplanner.R
import de.tellero.feature.mealplanner.bridge.MealPlannerAssetBridge
import de.tellero.feature.mealplanner.bridge.MealPlannerPrintingBridge
import de.tellero.feature.mealplanner.bridge.MealPlannerQrCodeBridge
import de.tellero.feature.mealplanner.bridge.MealPlannerResourceBridge
import de.tellero.feature.mealplanner.bridge.MealPlannerSharingBridge
import de.tellero.feature.mealplanner.model.MealPlan
import de.tellero.feature.mealplanner.model.MealPlannerDayNote
import de.tellero.feature.mealplanner.model.MealPlannerRecipeEntry
import de.tellero.feature.mealplanner.model.display.MealPlannerShoppingListDayWithRecipesDisplayModel
import de.tellero.feature.mealplanner.redux.adapter.MealPlannerSelectorAdapter
import de.tellero.feature.mealplanner.util.toServingsString
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.ingredient.CkIngredientItemDisplayModel
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.tellero.foundation.util.date.EEEE_ddMM
import de.tellero.foundation.util.date.ddMMYYYY
import de.tellero.foundation.util.date.truncateTimeInformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.obratra.TypedStore
import org.obratra.middleware

/**
 * The internal constructor properties are read by helpers that receive this instance, such as the
 * print emitters, producers and flow blocks. Its scope runs on the main context under a
 * SupervisorJob, so a failure in one launched operation does not cancel the others.
 */
class MealPlannerMiddlewareInternal(
    internal val api: CkApiClient,
    private val sharing: MealPlannerSharingBridge,
    internal val printing: MealPlannerPrintingBridge,
    internal val qrCode: MealPlannerQrCodeBridge,
    internal val asset: MealPlannerAssetBridge,
    internal val resources: MealPlannerResourceBridge,
    internal val selector: MealPlannerSelectorAdapter,
    internal val coroutineContextProvider: CoroutineContextProvider
) : MealPlannerMiddleware, CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {

    /**
     * The when is a statement, so actions it does not match go straight to next. The synchronous
     * work, such as state reads, snapshots and share text, runs before the action is passed on. It
     * therefore sees the state as it was before this action reached later middleware and reducers.
     */
    override val all = middleware<CkAppState> { store, next, action ->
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

        // Actions are forwarded whether or not they were handled above, so downstream code still
        // receives every action this middleware reacts to.
        next(action)
    }

    /**
     * Reads the plan for the action's date from state, not from the network, and builds the share
     * text. Example output: a header built from periodRange, a blank line, then for each used day
     * its label, each recipe as "Title (siteUrl)" followed by a blank line, the note line with a
     * blank line, and finally the footer.
     */
    private fun shareMealPlanner(store: TypedStore<CkAppState, Any>, share: MealPlannerShare) {
        val shareText = StringBuilder()
        val mealPlanAsync = store.state.selectMealPlan(share.mealPlanDate)
        // When the state holds no result for that date, nothing is shared and no snackbar is
        // shown.
        val mealPlan = mealPlanAsync.result ?: return
        // A loaded but empty plan only produces a warning snackbar, and the share sheet is not
        // opened.
        if (!mealPlan.hasContent) {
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

        shareText.append(resources.string(R.string.mealplanner_share_mealplan, mealPlan.periodRange))
        shareText.appendLine()
        shareText.appendLine()

        mealPlan.days.forEach { day ->

            if (day.recipeEntries.isNotEmpty() || day.noteEntry != null) {
                // If the date cannot be formatted, an empty heading is written, so the day's
                // entries still appear, under a blank line.
                val recipeDay = day.date.EEEE_ddMM() ?: ""
                shareText.append(recipeDay)
                shareText.appendLine()
                // A private recipe gets the translated private marker after its title, separated
                // by a space, for example "Soup <marker> (url)". Other recipes get no marker.
                day.recipeEntries.forEach { entry ->
                    val privateRecipe = if (entry.recipe.isPrivateRecipe) {
                        " ${resources.string(R.string.mealplanner_share_mealplan_private_recipe)}"
                    } else {
                        ""
                    }
                    shareText.append("${entry.recipe.title}$privateRecipe")
                    shareText.append(" (${entry.recipe.siteUrl})")
                    shareText.appendLine()
                    shareText.appendLine()
                }

                day.noteEntry?.let { note ->
                    shareText.append(
                        resources.string(
                            R.string.mealplanner_share_mealplan_note,
                            note.text
                        )
                    )
                    shareText.appendLine()
                    shareText.appendLine()
                }
            }
        }
        shareText.append(resources.string(R.string.mealplanner_share_footer))
        shareText.appendLine()

        sharing.shareText(
            resources.string(R.string.mealplanner_share_mealplan_title),
            shareText.toString(),
            false
        )
    }

    /**
     * Builds the text only from the display model carried by the action, with no store access. The
     * order is: title, grouped days with their recipes, the aggregated ingredient list, the
     * private recipe section, then the footer.
     */
    private fun shareShoppingList(share: MealPlannerShoppingListShare) {
        val shareText = StringBuilder()

        shareText.append(share.displayModel.title)
        shareText.appendLine()
        shareText.appendLine()

        share.displayModel.groupedList?.forEachIndexed { index, dayEntry ->
            shareText.append(dayEntry.day)
            shareText.appendLine()

            dayEntry.recipes.forEachIndexed { recipeIndex, recipe ->
                shareText.append(recipe.title)
                if (recipe.isPrivate) {
                    // Only private recipes get the servings suffix in the grouped list, and it is
                    // empty when no servings are set.
                    shareText.append(getPrivateRecipeServingsText(recipe))
                }
                shareText.appendLine()

                // The structured ingredients and the free-text ingredients are both written when
                // both are present, structured lines first.
                recipe.ingredients?.forEach { item ->
                    shareText.append(getIngredientLine(item))
                    shareText.appendLine()
                }

                recipe.ingredientsText?.let {
                    shareText.append(it)
                    shareText.appendLine()
                }

                // Recipes are separated by a blank line, except after the very last recipe of the
                // last day. With two days of two recipes each, blank lines follow recipes 1, 2 and
                // 3 but not 4. The last recipe of the first day still gets one because its day
                // index is not the last.
                if (index != share.displayModel.groupedList.lastIndex || recipeIndex != dayEntry.recipes.lastIndex) {
                    shareText.appendLine()
                }
            }
        }

        // Aggregated ingredients follow the grouped section directly, with no heading or extra
        // blank line in between.
        share.displayModel.aggregatedList?.forEach { item ->
            shareText.append(getIngredientLine(item))
            shareText.appendLine()
        }

        // The section heading is written only for a non-empty list. Each private recipe is then
        // preceded by a blank line and always shows its servings text.
        share.displayModel.privateRecipes?.let { privateRecipes ->
            if (privateRecipes.isNotEmpty()) {
                shareText.appendLine()
                shareText.append(resources.string(R.string.mealplanner_shopping_list_sharing_private_recipes_ingredients_title))
                shareText.appendLine()
            }

            privateRecipes.forEach { recipe ->
                shareText.appendLine()
                shareText.append(recipe.title)
                shareText.append(getPrivateRecipeServingsText(recipe))
                shareText.appendLine()
                shareText.append(recipe.ingredientsText)
                shareText.appendLine()
            }
        }
        // This blank line always separates the body from the footer, even when every optional
        // section was null.
        shareText.appendLine()
        shareText.append(resources.string(R.string.mealplanner_share_footer))
        shareText.appendLine()

        sharing.shareText(
            share.displayModel.title,
            shareText.toString(),
            true
        )
    }

    /**
     * Joins amount, food and properties into one line. For example, "200 g", "flour" and "sifted"
     * give "200 g flour, sifted". A blank amount gives "flour, sifted". A blank properties value
     * drops the comma part.
     */
    private fun getIngredientLine(item: CkIngredientItemDisplayModel.Item): String {
        val itemText = StringBuilder()
        if (item.amountAndUnit.isNotBlank()) {
            itemText.append(item.amountAndUnit)
            itemText.append(" ")
        }
        itemText.append(item.food)

        if (item.properties.isNotBlank()) {
            itemText.append(", ${item.properties}")
        }
        return itemText.toString()
    }

    /**
     * Returns "" when the recipe has no servings. Otherwise the result starts with a space and
     * wraps the text in parentheses, so it can be appended right after a title. The string array's
     * second entry is used only for more than one serving. A value of 1, or a fractional value
     * such as 0.5, picks the first entry.
     */
    private fun getPrivateRecipeServingsText(recipe: MealPlannerShoppingListDayWithRecipesDisplayModel.RecipeEntry): String {
        return recipe.recipeServings?.let { servings ->
            val servingsSize = servings.toFloat()
            val servingsSuffix = resources.stringArray(R.array.mealplanner_recipe_selection_portion)
                .let { if (servingsSize > 1f) it[1] else it[0] }
            val servingsText =
                resources.string(R.string.mealplanner_shopping_private_recipe_servings, servingsSize.toServingsString(), servingsSuffix)
            " ($servingsText)"
        } ?: ""
    }

    /**
     * The string emitted by the shopping list print block is produced on the io context. A failure
     * there is only logged, and the collector then receives nothing.
     */
    private fun printShoppingList(print: MealPlannerShoppingListPrint) = launch {
        flow(printShoppingListBlock(print))
            .flowOn(coroutineContextProvider.io)
            .catch(printShoppingListErrorHandler())
            .collect(printShoppingListCollector(print))
    }

    /**
     * Uses the same guards as shareMealPlanner: with no loaded result it returns silently, and an
     * empty plan shows the warning snackbar. Both happen before any coroutine is started.
     */
    private fun printMealPlanner(store: TypedStore<CkAppState, Any>, print: MealPlannerPrint) {
        val mealPlanAsync = store.state.selectMealPlan(print.mealPlanDate)
        val mealPlan = mealPlanAsync.result ?: return
        if (!mealPlan.hasContent) {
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

        // The job name is built from the plan's start and end dates, both formatted with ddMMYYYY.
        // The resource lookup happens on the calling thread, before launch.
        val start = mealPlan.startDate.ddMMYYYY()
        val end = mealPlan.endDate.ddMMYYYY()
        val printJobName = resources.string(R.string.mealplanner_print_job, start, end)

        launch {
            flow(printMealPlannerBlock(print, mealPlan))
                .flowOn(coroutineContextProvider.io)
                .catch(printMealPlannerErrorHandler())
                .collect(printMealPlannerCollector(printJobName))
        }
    }

    /**
     * The store and the action are given to the producer, the failure handler and the collector
     * alike, so each step can read state and refer to the requested date.
     */
    private fun loadMealPlan(store: TypedStore<CkAppState, Any>, load: MealPlanLoad) {
        // A load for this week that is still in progress is not started again.
        val currentMealPlanAsync = store.state.selectMealPlan(load.date.truncateTimeInformation())
        if (currentMealPlanAsync is AsyncResult.Loading) return

        launch {
            flow(loadMealPlanBlock(store, load))
                .flowOn(coroutineContextProvider.io)
                .catch(loadMealPlanErrorHandler(store, load))
                .collect(loadMealPlanCollector(store, load))
        }
    }

    /**
     * Finds the plan through the current meal plan date in state, not through the note's date.
     * Then it looks for the note's day within that plan.
     */
    private fun updateMealPlanNote(store: TypedStore<CkAppState, Any>, update: MealPlanNoteUpdate) {
        val currentMealPlanDate = store.state.selectCurrentMealPlanDate()
        val mealPlan = store.state.selectMealPlan(currentMealPlanDate
        ).result
        // If the plan is not loaded, the day is not in it, or the day has no note yet, a fresh
        // note for update.noteDate is created. Otherwise the existing note is copied, so its other
        // fields are kept and only the text changes.
        val note = mealPlan?.dayForDate(update.noteDate)?.noteEntry
            ?: MealPlannerDayNote.new(update.noteDate)
        val newNote = note.copy(text = update.noteText)
        // The request is built from the edited note before launching. The flow only sends the
        // values snapshotted here.
        val updateMealPlanRequest = newNote.asNoteRequest()

        launch {
            flow(updateMealPlanNoteBlock(newNote, store, updateMealPlanRequest))
                .flowOn(coroutineContextProvider.io)
                .catch(updateMealPlanNoteErrorHandler(store))
                .collect(updateMealPlanNoteCollector(store, currentMealPlanDate))
        }
    }

    private fun deleteMealPlanNote(store: TypedStore<CkAppState, Any>, delete: MealPlanNoteDelete) {
        val currentMealPlanDate = store.state.selectCurrentMealPlanDate()
        val mealPlan = store.state.selectMealPlan(currentMealPlanDate
        ).result
        val day = mealPlan?.dayForDate(delete.noteDayDate)
        // The note is null when the plan is not loaded, the day is missing or the day has no note.
        // That null is passed on as is, and the flow block decides what happens.
        val note = day?.noteEntry

        launch {
            flow(deleteMealPlanNoteBlock(store, note, currentMealPlanDate))
                .flowOn(coroutineContextProvider.io)
                .catch(deleteMealPlanNoteErrorHandler(store))
                .collect(deleteMealPlanNoteCollector(store))
        }
    }

    /**
     * Reads nothing from state beforehand. The producer, handler and collector receive the store
     * and the action and do all the work inside the flow.
     */
    private fun loadRecipeEntries(store: TypedStore<CkAppState, Any>, load: MealPlanRecipesLoad) {
        launch {
            flow(loadRecipeEntriesBlock(store, load))
                .flowOn(coroutineContextProvider.io)
                .catch(loadRecipeEntriesErrorHandler(store))
                .collect(loadRecipeEntriesCollector(store))
        }
    }

    private fun createMealPlanRecipe(store: TypedStore<CkAppState, Any>, add: MealPlanRecipeAdd) {
        val currentMealPlanDate = store.state.selectCurrentMealPlanDate()
        // The current plan may be null here. It is passed to the creation block unchanged,
        // together with the snapshotted date.
        val currentMealPlan = store.state.selectMealPlan(currentMealPlanDate
        ).result

        launch {
            flow(createMealPlanRecipeBlock(currentMealPlan, add, store, currentMealPlanDate))
                .flowOn(coroutineContextProvider.io)
                .catch(createMealPlanRecipeErrorHandler(store))
                .collect(createMealPlanRecipeCollector(store))
        }
    }

    private fun reorderMealPlanRecipe(store: TypedStore<CkAppState, Any>, reorder: MealPlanRecipeReorder) {
        val currentMealPlanDate = store.state.selectCurrentMealPlanDate()
        val mealPlan = store.state.selectMealPlan(currentMealPlanDate
        ).result
        // The moved entry is looked up by its source day and recipe id. It is null when the plan,
        // the day or the recipe is not found.
        val movedRecipe = mealPlan?.recipeEntryForDate(reorder.currentDayDate, reorder.recipeId)

        launch {
            flow(
                reorderMealPlanRecipeBlock(
                    movedRecipe,
                    mealPlan,
                    reorder,
                    store,
                    currentMealPlanDate
                )
            )
                .flowOn(coroutineContextProvider.io)
                .catch(reorderMealPlanRecipeErrorHandler(store))
                .collect(reorderMealPlanRecipeCollector(store))
        }
    }

    private fun deleteMealPlanRecipe(store: TypedStore<CkAppState, Any>, delete: MealPlanRecipeDelete) {
        val currentMealPlanDate = store.state.selectCurrentMealPlanDate()
        val mealPlan = store.state.selectMealPlan(currentMealPlanDate
        ).result
        val recipe = mealPlan?.recipeEntryForDate(delete.dayDate, delete.recipeId)
        val day = mealPlan?.dayForDate(delete.dayDate)
        // The position is the value recipePosition gives for the entry within its day, taken
        // before the request is sent. It is null when the plan, the day or the entry is missing.
        val position = day?.let { d -> recipe?.let { d.recipePosition(it) } }

        launch {
            flow(deleteMealPlanRecipeBlock(store, recipe, currentMealPlanDate, position))
                .flowOn(coroutineContextProvider.io)
                .catch(deleteMealPlanRecipeErrorHandler(store))
                .collect(deleteMealPlanRecipeCollector(store))
        }
    }

    /**
     * Fetches the token through the selector on the main context, then sends the delete request
     * for the entry's id. Any non-successful response becomes a NetworkErrorException. When this
     * is called inside one of the flows built here, that exception reaches the flow's catch
     * handler.
     */
    internal suspend fun deleteMealPlanRecipeEntry(store: TypedStore<CkAppState, Any>, entry: MealPlannerRecipeEntry) {
        val response = api.mealPlanner.deleteRecipeEntry(
            selector.oAuthTokenThreadSafe(coroutineContextProvider.main, store.state),
            entry.id
        )
        if (!response.isSuccessful) {
            // use closes the error body after reading it. The fixed text is used when the response
            // carries no body.
            val errorMessage = response.errorBody()?.use { it.string() } ?: "No error body"
            throw NetworkErrorException(errorMessage)
        }
    }

    /**
     * Each block factory returns the suspend lambda that flow runs as the producer. It passes
     * this@MealPlannerMiddlewareInternal so the helper can reach the api client, the bridges, the
     * selector and the coroutine contexts.
     */
    private fun printShoppingListBlock(print: MealPlannerShoppingListPrint): suspend FlowCollector<String>.() -> Unit =
        { emitShoppingListPrintHtml(this@MealPlannerMiddlewareInternal, print) }

    /**
     * The catch lambdas run only for exceptions from upstream of catch, that is from the block
     * running on the io context. Exceptions thrown inside a collector are not routed here.
     */
    private fun printShoppingListErrorHandler(): suspend FlowCollector<String>.(Throwable) -> Unit =
        { logShoppingListPrintError(it) }

    private fun printShoppingListCollector(print: MealPlannerShoppingListPrint) = ShoppingListPrintCollector(this, print)

    private fun printMealPlannerBlock(print: MealPlannerPrint, mealPlan: MealPlan): suspend FlowCollector<String>.() -> Unit =
        { emitMealPlanPrintHtml(this@MealPlannerMiddlewareInternal, print, mealPlan) }

    private fun printMealPlannerErrorHandler(): suspend FlowCollector<String>.(Throwable) -> Unit =
        { logMealPlanPrintError(it) }

    private fun printMealPlannerCollector(printJobName: String) = MealPlanPrintCollector(this, printJobName)

    /**
     * Emits pairs of an optional plan and an optional response body, which MealPlanLoadCollector
     * consumes.
     */
    private fun loadMealPlanBlock(store: TypedStore<CkAppState, Any>, load: MealPlanLoad): suspend FlowCollector<Pair<MealPlan?, ResponseBody?>>.() -> Unit =
        { MealPlanLoadProducer(this@MealPlannerMiddlewareInternal, store, load).produce(this) }

    /**
     * The failure handler gets the load action as well as the store, so it knows which date
     * failed.
     */
    private fun loadMealPlanErrorHandler(store: TypedStore<CkAppState, Any>, load: MealPlanLoad): suspend FlowCollector<Pair<MealPlan?, ResponseBody?>>.(Throwable) -> Unit =
        { MealPlanLoadFailureHandler(store, load).handle(it) }

    private fun loadMealPlanCollector(store: TypedStore<CkAppState, Any>, load: MealPlanLoad) = MealPlanLoadCollector(store, load)

    private fun updateMealPlanNoteBlock(
        newNote: MealPlannerDayNote,
        store: TypedStore<CkAppState, Any>,
        request: ApiMealPlannerDayNoteRequest,
    ): suspend FlowCollector<MealPlannerDayNote>.() -> Unit =
        { saveMealPlanNote(this@MealPlannerMiddlewareInternal, newNote, store, request) }

    private fun updateMealPlanNoteErrorHandler(store: TypedStore<CkAppState, Any>): suspend FlowCollector<MealPlannerDayNote>.(Throwable) -> Unit =
        { notifyMealPlanNoteSaveError(it, store) }

    private fun updateMealPlanNoteCollector(store: TypedStore<CkAppState, Any>, date: Date) = MealPlanNoteUpdateCollector(store, date)

    /**
     * The delete block receives a note that may be null, taken from the snapshot in
     * deleteMealPlanNote, along with the plan date from that moment.
     */
    private fun deleteMealPlanNoteBlock(
        store: TypedStore<CkAppState, Any>,
        note: MealPlannerDayNote?,
        date: Date,
    ): suspend FlowCollector<MealPlanNoteDeleteSuccess>.() -> Unit =
        { DeleteMealPlanNoteFlowBlock(this@MealPlannerMiddlewareInternal, store, note, date)(this) }

    private fun deleteMealPlanNoteErrorHandler(store: TypedStore<CkAppState, Any>): suspend FlowCollector<MealPlanNoteDeleteSuccess>.(Throwable) -> Unit =
        { DeleteMealPlanNoteErrorHandler(store)(this, it) }

    private fun deleteMealPlanNoteCollector(store: TypedStore<CkAppState, Any>) = DeleteMealPlanNoteSuccessCollector(store)

    /**
     * Emits pairs of an Int and an optional persistent list of recipe entries, which
     * MealPlanRecipeEntriesCollector consumes.
     */
    private fun loadRecipeEntriesBlock(
        store: TypedStore<CkAppState, Any>,
        load: MealPlanRecipesLoad,
    ): suspend FlowCollector<Pair<Int, PersistentList<MealPlannerRecipeEntry>?>>.() -> Unit =
        { MealPlanRecipeEntriesProducer(this@MealPlannerMiddlewareInternal, store, load).produce(this) }

    private fun loadRecipeEntriesErrorHandler(store: TypedStore<CkAppState, Any>): suspend FlowCollector<Pair<Int, PersistentList<MealPlannerRecipeEntry>?>>.(Throwable) -> Unit =
        { MealPlanRecipeEntriesFailureHandler(store).handle(it) }

    private fun loadRecipeEntriesCollector(store: TypedStore<CkAppState, Any>) = MealPlanRecipeEntriesCollector(store)

    /**
     * The object built here is invoked with the flow's collector as the producer. It gets the plan
     * snapshot, the add action and the captured date.
     */
    private fun createMealPlanRecipeBlock(
        mealPlan: MealPlan?,
        add: MealPlanRecipeAdd,
        store: TypedStore<CkAppState, Any>,
        date: Date,
    ): suspend FlowCollector<MealPlanRecipeUpdateSuccess>.() -> Unit =
        { CreateMealPlanRecipeCollector(mealPlan, add, this@MealPlannerMiddlewareInternal, store, date)(this) }

    private fun createMealPlanRecipeErrorHandler(store: TypedStore<CkAppState, Any>): suspend FlowCollector<MealPlanRecipeUpdateSuccess>.(Throwable) -> Unit =
        { CreateMealPlanRecipeErrorHandler(store)(this, it) }

    private fun createMealPlanRecipeCollector(store: TypedStore<CkAppState, Any>) = CreateMealPlanRecipeSuccessCollector(store)

    /**
     * Receives the moved entry and the plan snapshotted in reorderMealPlanRecipe. It forwards them
     * with the action, this instance, the store and the date to emitMealPlanRecipeReorder.
     */
    private fun reorderMealPlanRecipeBlock(
        movedRecipe: MealPlannerRecipeEntry?,
        mealPlan: MealPlan?,
        reorder: MealPlanRecipeReorder,
        store: TypedStore<CkAppState, Any>,
        date: Date,
    ): suspend FlowCollector<MealPlanRecipeReorderSuccess>.() -> Unit =
        { emitMealPlanRecipeReorder(movedRecipe, mealPlan!!, reorder, this@MealPlannerMiddlewareInternal, store, date) }

    private fun reorderMealPlanRecipeErrorHandler(store: TypedStore<CkAppState, Any>): suspend FlowCollector<MealPlanRecipeReorderSuccess>.(Throwable) -> Unit =
        { notifyMealPlanRecipeReorderError(store, it) }

    private fun reorderMealPlanRecipeCollector(store: TypedStore<CkAppState, Any>) = MealPlanRecipeReorderSuccessCollector(store)

    /**
     * Passes the position captured before the request alongside the entry and the date to the
     * delete flow block.
     */
    private fun deleteMealPlanRecipeBlock(
        store: TypedStore<CkAppState, Any>,
        recipe: MealPlannerRecipeEntry?,
        date: Date,
        position: Int?,
    ): suspend FlowCollector<MealPlanRecipeDeleteSuccess>.() -> Unit =
        { DeleteMealPlanRecipeFlowBlock(this@MealPlannerMiddlewareInternal, store, recipe, date, position)(this) }

    private fun deleteMealPlanRecipeErrorHandler(store: TypedStore<CkAppState, Any>): suspend FlowCollector<MealPlanRecipeDeleteSuccess>.(Throwable) -> Unit =
        { DeleteMealPlanRecipeErrorHandler(store)(this, it) }

    private fun deleteMealPlanRecipeCollector(store: TypedStore<CkAppState, Any>) = DeleteMealPlanRecipeCollector(store)

    companion object
}
