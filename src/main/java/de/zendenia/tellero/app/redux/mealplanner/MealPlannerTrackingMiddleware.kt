/*
 * Turns meal-planner Redux actions into analytics events, and for one action also into an Algolia
 * conversion. The middleware in all matches each incoming action by type, calls one private
 * tracking method and then passes the action on unchanged. Because tracking runs first, it reads
 * the store as it stands before next receives the action. Most tracking methods start from an
 * AnalyticsScreenView or AnalyticsAction, add custom dimensions for the plan or date range, then
 * add the shared paid-content and paywall dimensions, and hand the finished event to
 * TrackingInteractor. Algolia click and conversion calls are forwarded to an
 * AlgoliaTrackingDelegate built from the API client's search endpoint.
 */
package de.zendenia.tellero.app.redux.mealplanner

import com.google.android.gms.analytics.ecommerce.Product

import de.tellero.api.client.CkApiClient
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.model.search.AlgoliaConversionType
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.tracking.AlgoliaTrackingDelegate
import de.zendenia.tellero.app.redux.tracking.IAlgoliaTrackingDelegate
import de.zendenia.tellero.app.redux.tracking.ShareTrack
import de.zendenia.tellero.app.redux.user.selectOAuthToken
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerShoppingListViewTypes
import de.zendenia.tellero.app.tracking.TrackingEvent
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView
import de.zendenia.tellero.app.util.extensions.calendarWeeksBetweenDates
import de.zendenia.tellero.app.util.extensions.dayForDate
import de.zendenia.tellero.app.util.extensions.orZero
import de.zendenia.tellero.app.util.extensions.yyyyMMdd

import java.util.Date

import org.obratra.TypedStore
import org.obratra.middleware

/**
 * Implements IAlgoliaTrackingDelegate only by forwarding to the delegate field, so this middleware
 * can send Algolia conversions itself from trackClickOpenEditScreen.
 */
class MealPlannerTrackingMiddleware(
    private val trackingInteractor: TrackingInteractor,
    private val api: CkApiClient,
    private val coroutineContextProvider: CoroutineContextProvider
) : IAlgoliaTrackingDelegate {

    /**
     * Created once per middleware instance and shared by both Algolia overrides; it runs on the
     * supplied coroutine context provider and talks to api.search.
     */
    private val delegate = AlgoliaTrackingDelegate(coroutineContextProvider, api.search)

    /**
     * Store middleware that only observes: no branch replaces, drops or re-dispatches the action.
     * Action types with no branch here pass straight to next without any tracking.
     */
    val all = middleware<AppState> { storeApi, next, anyAction ->

        when (anyAction) {
            is MealPlannerTrackRefresh -> {
                // Emits a bare refresh action event with none of the custom dimensions the other
                // handlers add.
                trackMealPlannerRefresh()
            }
            is MealPlannerBenefitsCommunicationPI -> {
                // The only screen view that passes true for the paywall flag, so dimension 121
                // becomes "1" here.
                mealPlannerBenefitsCommunicationPI()
            }
            is MealPlannerBenefitsCommunicationDialogPI -> {
                // Unlike the other screen views, this one adds no paywall dimension at all, only
                // the paid-content one.
                mealPlannerBenefitsCommunicationDialogPI(anyAction)
            }
            is MealPlannerEditTrackPI -> {
                trackMealPlannerEditPI(anyAction)
            }
            is MealPlanOpenEditScreenTrack -> {
                // Argument order differs from the other store-reading handlers: action first,
                // store second.
                trackClickOpenEditScreen(anyAction, storeApi)
            }
            is MealPlanNoteUpdateTrackInit -> {
                // This and the other note and recipe dialog handlers read the meal plan from the
                // store, so the event reflects the plan before this action is reduced.
                trackOpenUpdateNoteDialog(storeApi, anyAction)
            }
            is MealPlanAddRecipeDialogTrackInit -> {
                trackMealPlanAddRecipeDialogInit(storeApi)
            }
            is MealPlanAddRecipeDialogTrackInteraction -> {
                trackMealPlanAddRecipeDialogInteraction(storeApi, anyAction)
            }
            is MealPlanDeleteNoteTrackInit -> {
                trackOpenDeleteNoteDialog(storeApi, anyAction)
            }
            is MealPlanNoteDelete -> {
                // Runs before the delete is reduced, so the note length it reports is that of the
                // note still in the store.
                trackDeleteNote(storeApi, anyAction)
            }
            is MealPlanDeleteRecipeTrackInit -> {
                trackOpenDeleteRecipeDialog(storeApi, anyAction)
            }
            is MealPlanRecipeDelete -> {
                trackRecipeDelete(storeApi, anyAction)
            }
            is MealPlanRecipeReorder -> {
                trackRecipeReorder(storeApi, anyAction)
            }
            is ShoppingListViewTypeToggleTrack -> {
                trackShoppingListToggleViewType(anyAction)
            }
            is ShareTrack -> {
                // ShareTrack comes from the shared tracking package; only its two meal-planner
                // result codes produce an event, and other codes are ignored.
                trackMealPlannerShareSubmit(anyAction)
            }
            is ServingsSizeInfoBoxTrackClick -> {
                trackServingsSizeInfoBoxClick()
            }
            is MealPlannerExportRecipesToBringTrack -> {
                trackExportRecipesToBring()
            }
            is MealPlanRecipeSelectionDateRangeChangedTrack -> {
                trackRecipeSelectionDateRangeChanged(anyAction)
            }
            is MealPlannerTrackPI -> {
                trackMealPlannerPI(anyAction)
            }
            is MealPlannerShoppingListTrackPI -> {
                trackShoppingListPI(anyAction)
            }
            is MealPlannerRecipeSelectionTrackPI -> {
                trackRecipeSelectionPI(anyAction)
            }
            is MealPlanRecipeAdd -> trackMealPlannerRecipeAdded(storeApi, anyAction)
            is MealPlannerPrint -> trackMealPlannerPrint(storeApi)
            is MealPlannerShare -> trackMealPlannerShareInit()
            is MealPlannerShoppingListPrint -> trackShoppingListPrint(storeApi)
            is MealPlannerShoppingListShare -> trackShoppingListShareInit(storeApi)
            is MealPlanNoteUpdate -> trackSubmitNoteDialog(storeApi, anyAction)
        }

        // Always reached for every action, tracked or not, so tracking never blocks the action
        // chain. Moving this call above the when would make the note and recipe handlers read the
        // state after the reducer.
        next(anyAction)
    }

    /**
     * Screen view for the benefits page; it adds no plan dates because none are available from
     * this action.
     */
    private fun mealPlannerBenefitsCommunicationPI() {
        val event = AnalyticsScreenView.create(TrackingEvent.PageId.MEALPLANNER_BENEFTIS)
            .applyPayedContentTypeCustomDimension()
            .applyPaywallShownCustomDimension(true)
            .asEvent()
        trackingInteractor.track(event)
    }

    private fun mealPlannerBenefitsCommunicationDialogPI(action: MealPlannerBenefitsCommunicationDialogPI) {
        val event = AnalyticsScreenView.createWith(TrackingEvent.PageId.MEALPLANNER_BENEFTIS_DIALOG, action.origin)
            .applyPayedContentTypeCustomDimension()
            .asEvent()
        trackingInteractor.track(event)
    }

    /**
     * Plan dates come straight from the action's meal plan rather than from the store, so this
     * works even if the store holds a different week.
     */
    private fun trackMealPlannerPI(action: MealPlannerTrackPI) {

        val startDate = action.mealPlan.startDate.yyyyMMdd()
        val endDate = action.mealPlan.endDate.yyyyMMdd()
        // Computed against the current time, so the same plan can report a different number in
        // dimension 109 on different days.
        val weekNumber = Date().calendarWeeksBetweenDates(action.mealPlan.startDate)

        // Dimension 108 carries the start date, 114 the end date and 109 the week value; the same
        // three indices are used for these values across the file.
        val event = AnalyticsScreenView.create(TrackingEvent.PageId.MEALPLANNER)
            .customDimension(108, startDate)
            .customDimension(114, endDate)
            .customDimension(109, weekNumber.toString())
            .applyPayedContentTypeCustomDimension()
            .applyPaywallShownCustomDimension()
            .asEvent()

        trackingInteractor.track(event)
    }

    private fun trackMealPlannerRefresh() {
        val event = AnalyticsAction.create("refresh", "pull-to-refresh")
            .asEvent()
        trackingInteractor.track(event)
    }

    /**
     * Same dimensions as trackMealPlannerPI but with an origin attached and the edit page id.
     */
    private fun trackMealPlannerEditPI(action: MealPlannerEditTrackPI) {
        val startDate = action.mealPlan.startDate.yyyyMMdd()
        val endDate = action.mealPlan.endDate.yyyyMMdd()
        val weekNumber = Date().calendarWeeksBetweenDates(action.mealPlan.startDate)

        val event = AnalyticsScreenView.createWith(TrackingEvent.PageId.MEALPLANNER_EDIT, action.origin)
            .customDimension(108, startDate)
            .customDimension(114, endDate)
            .customDimension(109, weekNumber.toString())
            .applyPayedContentTypeCustomDimension()
            .applyPaywallShownCustomDimension()
            .asEvent()

        trackingInteractor.track(event)
    }

    private fun trackShoppingListPI(action: MealPlannerShoppingListTrackPI) {
        // dateRange is nullable here, so yyyyMMdd is called on a possibly null date; what it
        // yields for null is decided by that extension. No week number is sent for the shopping
        // list.
        val startDate = action.dateRange?.from.yyyyMMdd()
        val endDate = action.dateRange?.to.yyyyMMdd()

        val event = AnalyticsScreenView.createWith(TrackingEvent.PageId.MEALPLANNER_SHOPPING_LIST, action.origin)
            .customDimension(108, startDate)
            .customDimension(114, endDate)
            .applyPayedContentTypeCustomDimension()
            .applyPaywallShownCustomDimension()
            .asEvent()

        trackingInteractor.track(event)
    }

    private fun trackRecipeSelectionPI(action: MealPlannerRecipeSelectionTrackPI) {
        // Here dateRange is non-null, so both dates are always present.
        val startDate = action.dateRange.from.yyyyMMdd()
        val endDate = action.dateRange.to.yyyyMMdd()

        val event = AnalyticsScreenView.createWith(TrackingEvent.PageId.MEALPLANNER_RECIPE_SELECTION, action.origin)
            .customDimension(108, startDate)
            .customDimension(114, endDate)
            .applyPayedContentTypeCustomDimension()
            .applyPaywallShownCustomDimension()
            .asEvent()

        trackingInteractor.track(event)
    }

    private fun trackOpenUpdateNoteDialog(
        storeApi: TypedStore<AppState, Any>,
        action: MealPlanNoteUpdateTrackInit
    ) {
        // The plan is looked up for the currently selected meal-plan week, not for noteDate. If
        // noteDate falls outside that week, dayForDate can yield null, and the event then counts
        // as add-note with length 0.
        val currentDate = storeApi.getState().selectCurrentMealPlanDate()
        val mealPlan = storeApi.getState().selectMealPlan(currentDate).result
        val mealPlanDay = mealPlan?.dayForDate(action.noteDate)
        val mealPlanNote = mealPlanDay?.noteEntry
        // True only when the stored note text is non-null and non-empty; whitespace-only text
        // counts as an existing note.
        val noteExistsPreviously = !mealPlanNote?.text.isNullOrEmpty()

        // The label separates editing from adding. Dimension 111 gets the stored note's length,
        // and a missing plan, day or note makes that length null before orZero.
        val event = AnalyticsAction.create("wochenplaner", "init")
            .getAnalyticsActionWithMealPlannerWeekInformation(storeApi, action.noteDate)
            .addOrigin(action.origin)
            .label(if (noteExistsPreviously) "edit-note" else "add-note")
            .customDimension(111, (mealPlanNote?.text?.length.orZero()).toString())
            .applyPayedContentTypeCustomDimension()
            .applyPaywallShownCustomDimension()
            .asEvent()

        trackingInteractor.track(event)
    }

    /**
     * No date is passed, so the shared helper adds plan dates and the week value but never the day
     * dimension 107.
     */
    private fun trackMealPlanAddRecipeDialogInit(storeApi: TypedStore<AppState, Any>) {
        val event = AnalyticsAction.create("wochenplaner", "search-recipe")
            .getAnalyticsActionWithMealPlannerWeekInformation(storeApi)
            .label("init")
            .applyPayedContentTypeCustomDimension()
            .applyPaywallShownCustomDimension()
            .asEvent()

        trackingInteractor.track(event)
    }

    /**
     * Same event as the init variant, except that the label is whatever text the action carries.
     */
    private fun trackMealPlanAddRecipeDialogInteraction(
        storeApi: TypedStore<AppState, Any>,
        action: MealPlanAddRecipeDialogTrackInteraction
    ) {
        val event = AnalyticsAction.create("wochenplaner", "search-recipe")
            .getAnalyticsActionWithMealPlannerWeekInformation(storeApi)
            .label(action.label)
            .applyPayedContentTypeCustomDimension()
            .applyPaywallShownCustomDimension()
            .asEvent()

        trackingInteractor.track(event)
    }

    /**
     * Reports the length of the note about to be deleted, read from the store before the delete
     * action is reduced.
     */
    private fun trackOpenDeleteNoteDialog(
        storeApi: TypedStore<AppState, Any>,
        action: MealPlanDeleteNoteTrackInit
    ) {
        val currentDate = storeApi.getState().selectCurrentMealPlanDate()
        val mealPlan = storeApi.getState().selectMealPlan(currentDate).result
        val mealPlanDay = mealPlan?.dayForDate(action.noteDate)
        val mealPlanNote = mealPlanDay?.noteEntry

        val event = AnalyticsAction.create("wochenplaner", "init")
            .getAnalyticsActionWithMealPlannerWeekInformation(storeApi, action.noteDate)
            .addOrigin(action.origin)
            .label("delete-note")
            .customDimension(111, (mealPlanNote?.text?.length.orZero()).toString())
            .applyPayedContentTypeCustomDimension()
            .applyPaywallShownCustomDimension()
            .asEvent()

        trackingInteractor.track(event)
    }

    /**
     * Runs before MealPlanNoteUpdate reaches the reducer, so noteExisted describes the old note.
     * Dimension 111 then uses the length of the newly submitted text; for example, replacing "abc"
     * with "hello" gives edit-note and 5.
     */
    private fun trackSubmitNoteDialog(
        storeApi: TypedStore<AppState, Any>,
        action: MealPlanNoteUpdate
    ) {
        val currentDate = storeApi.getState().selectCurrentMealPlanDate()
        val mealPlan = storeApi.getState().selectMealPlan(currentDate).result
        val mealPlanDay = mealPlan?.dayForDate(action.noteDate)
        val mealPlanNote = mealPlanDay?.noteEntry
        val noteExisted = !mealPlanNote?.text.isNullOrEmpty()

        val event = AnalyticsAction.create("wochenplaner", "submit")
            .getAnalyticsActionWithMealPlannerWeekInformation(storeApi, action.noteDate)
            .label(if (noteExisted) "edit-note" else "add-note")
            .customDimension(111, action.noteText.length.toString())
            .applyPayedContentTypeCustomDimension()
            .applyPaywallShownCustomDimension()
            .asEvent()

        trackingInteractor.track(event)
    }

    /**
     * The action names its date field noteDayDate, unlike noteDate in the other note actions; both
     * feed dayForDate and dimension 107.
     */
    private fun trackDeleteNote(
        storeApi: TypedStore<AppState, Any>,
        action: MealPlanNoteDelete
    ) {
        val currentDate = storeApi.getState().selectCurrentMealPlanDate()
        val mealPlan = storeApi.getState().selectMealPlan(currentDate).result
        val mealPlanDay = mealPlan?.dayForDate(action.noteDayDate)
        val mealPlanNote = mealPlanDay?.noteEntry

        val event = AnalyticsAction.create("wochenplaner", "submit")
            .getAnalyticsActionWithMealPlannerWeekInformation(storeApi, action.noteDayDate)
            .label("delete-note")
            .customDimension(111, (mealPlanNote?.text?.length.orZero()).toString())
            .applyPayedContentTypeCustomDimension()
            .applyPaywallShownCustomDimension()
            .asEvent()

        trackingInteractor.track(event)
    }

    /**
     * Dimension 46 is built as "recipe-" plus the id; for example, id 42 gives "recipe-42". The
     * same format is used by the delete and reorder handlers.
     */
    private fun trackMealPlannerRecipeAdded(
        storeApi: TypedStore<AppState, Any>,
        action: MealPlanRecipeAdd
    ) {
        val event = AnalyticsAction.create("wochenplaner", "submit")
            .getAnalyticsActionWithMealPlannerWeekInformation(storeApi, action.dayDate)
            .customDimension(46, "recipe-${action.recipeId}")
            .label("add-recipe")
            .applyPayedContentTypeCustomDimension()
            .applyPaywallShownCustomDimension()
            .asEvent()
        trackingInteractor.track(event)
    }

    /**
     * Init event for the delete-recipe dialog; the matching submit event comes from
     * trackRecipeDelete.
     */
    private fun trackOpenDeleteRecipeDialog(
        storeApi: TypedStore<AppState, Any>,
        action: MealPlanDeleteRecipeTrackInit
    ) {
        val event = AnalyticsAction.create("wochenplaner", "init")
            .getAnalyticsActionWithMealPlannerWeekInformation(storeApi, action.recipeDate)
            .addOrigin(action.origin)
            .customDimension(46, "recipe-${action.recipeId}")
            .label("delete-recipe")
            .applyPayedContentTypeCustomDimension()
            .applyPaywallShownCustomDimension()
            .asEvent()

        trackingInteractor.track(event)
    }

    private fun trackRecipeDelete(
        storeApi: TypedStore<AppState, Any>,
        action: MealPlanRecipeDelete
    ) {
        val event = AnalyticsAction.create("wochenplaner", "submit")
            .getAnalyticsActionWithMealPlannerWeekInformation(storeApi, action.dayDate)
            .customDimension(46, "recipe-${action.recipeId}")
            .label("delete-recipe")
            .applyPayedContentTypeCustomDimension()
            .applyPaywallShownCustomDimension()
            .asEvent()

        trackingInteractor.track(event)
    }

    /**
     * The day dimension uses the recipe's new date, so the event records where the recipe was
     * moved to, not where it came from.
     */
    private fun trackRecipeReorder(
        storeApi: TypedStore<AppState, Any>,
        action: MealPlanRecipeReorder
    ) {
        val event = AnalyticsAction.create("wochenplaner", "submit")
            .getAnalyticsActionWithMealPlannerWeekInformation(storeApi, action.newDayDate)
            .customDimension(46, "recipe-${action.recipeId}")
            .label("reschedule-recipe")
            .applyPayedContentTypeCustomDimension()
            .applyPaywallShownCustomDimension()
            .asEvent()

        trackingInteractor.track(event)
    }

    /**
     * Dimension 46 uses the recipe base's own trackingId here rather than the "recipe-" format
     * used by the other recipe events.
     */
    private fun trackClickOpenEditScreen(action: MealPlanOpenEditScreenTrack, storeApi: TypedStore<AppState, Any>) {
        val analyticsAction = AnalyticsAction.create("wochenplaner", "init")
            .customDimension(46, action.recipeBase.trackingId)
            .label("add-recipe")
            .addOrigin(action.origin)

        // An impression is added only when the action names a list, and that list name is passed
        // to addImpression. The product's name and id are fixed strings, and its dimension 116
        // matches the paid-content value used in 115.
        action.listName?.let {
            val product = Product().apply {
                setName("wochenplaner_planungs_assistent")
                setId("wochenplaner_planungs_assistent")
                setCustomDimension(116, "plus-wochenplaner")
            }
            analyticsAction.addImpression(product, action.listName)
        }
        // The result of addImpression is not reassigned, so the impression stays only if that call
        // changes analyticsAction in place. Dimension 121 is taken from hasMealPlanAccess, giving
        // "1" when that flag is true.
        analyticsAction
            .applyPayedContentTypeCustomDimension()
            .applyPaywallShownCustomDimension(action.hasMealPlanAccess)
            .asEvent()
            .also { trackingInteractor.track(it) }

        // track algolia conversion
        action.algoliaTrackingProperties?.let {
            // Sent after the analytics event and only when the action carries Algolia properties;
            // the OAuth token is read from the current store state.
            trackAlgoliaConversion(it, AlgoliaConversionType.RDS_ADD_TO_MEALPLANNER, storeApi.getState().selectOAuthToken())
        }
    }

    /**
     * Only GROUPED maps to "weekdays"; every other view type is labelled "accumulated".
     */
    private fun trackShoppingListToggleViewType(action: ShoppingListViewTypeToggleTrack) {
        val toggleToState = if (action.viewType == MealPlannerShoppingListViewTypes.GROUPED) "weekdays" else "accumulated"
        val event = AnalyticsAction.create("wochenplaner", "toggle")
            .label(toggleToState)
            .applyPayedContentTypeCustomDimension()
            .applyPaywallShownCustomDimension()
            .asEvent()
        trackingInteractor.track(event)
    }

    /**
     * The range comes from the store's shopping-list selection and may be null, which is handled
     * the same way as in trackShoppingListPI.
     */
    private fun trackShoppingListPrint(storeApi: TypedStore<AppState, Any>) {
        val dateRange = storeApi.getState().selectShoppingListDateRange()

        val event = AnalyticsAction.create("wochenplaner", "init")
            .customDimension(108, dateRange?.from.yyyyMMdd())
            .customDimension(114, dateRange?.to.yyyyMMdd())
            .label("print-shopping-list")
            .applyPayedContentTypeCustomDimension()
            .applyPaywallShownCustomDimension()
            .asEvent()

        trackingInteractor.track(event)
    }

    private fun trackMealPlannerPrint(storeApi: TypedStore<AppState, Any>) {
        // When no current plan is loaded, both date dimensions receive null from the safe calls.
        val mealPlanResult = storeApi.getState().selectCurrentMealPlan()

        val event = AnalyticsAction.create("wochenplaner", "init")
            .customDimension(108, mealPlanResult.result?.startDate?.yyyyMMdd())
            .customDimension(114, mealPlanResult.result?.endDate?.yyyyMMdd())
            .label("print-wochenplaner-overview")
            .applyPayedContentTypeCustomDimension()
            .applyPaywallShownCustomDimension()
            .asEvent()

        trackingInteractor.track(event)
    }

    private fun trackMealPlannerShareSubmit(action: ShareTrack) {
        // The two branches differ only in the label. Dimension 15 carries the package name
        // reported with the share result.
        val analyticsAction = when (action.resultCodeIdentifier) {
            MEALPLANNER_OVERVIEW_ID -> {
                AnalyticsAction.create("wochenplaner", "submit")
                    .label("share-wochenplaner-overview")
                    .customDimension(15, action.packageName)
            }
            MEALPLANNER_SHOPPING_LIST_ID -> {
                AnalyticsAction.create("wochenplaner", "submit")
                    .label("share-shopping-list")
                    .customDimension(15, action.packageName)
            }
            else -> null
        }
        // A null analyticsAction, from an unmatched result code, short-circuits the whole chain,
        // so nothing is tracked.
        analyticsAction?.applyPayedContentTypeCustomDimension()?.applyPaywallShownCustomDimension()?.asEvent()?.also {
            trackingInteractor.track(it)
        }
    }

    /**
     * Carries no plan dates, unlike the shopping-list share init, which adds the selected range.
     */
    private fun trackMealPlannerShareInit() {
        AnalyticsAction.create("wochenplaner", "init")
            .label("share-wochenplaner-overview")
            .applyPayedContentTypeCustomDimension()
            .applyPaywallShownCustomDimension()
            .asEvent()
            .also {
                trackingInteractor.track(it)
            }
    }

    private fun trackShoppingListShareInit(storeApi: TypedStore<AppState, Any>) {
        val dateRange = storeApi.getState().selectShoppingListDateRange()
        AnalyticsAction.create("wochenplaner", "init")
            .customDimension(108, dateRange?.from.yyyyMMdd())
            .customDimension(114, dateRange?.to.yyyyMMdd())
            .label("share-shopping-list")
            .applyPayedContentTypeCustomDimension()
            .applyPaywallShownCustomDimension()
            .asEvent()
            .also {
                trackingInteractor.track(it)
            }
    }

    /**
     * Uses the "profil" category although it is triggered from the meal-planner flow.
     */
    private fun trackServingsSizeInfoBoxClick() {
        AnalyticsAction.create("profil", "init")
            .label("custom-servings")
            .applyPayedContentTypeCustomDimension()
            .applyPaywallShownCustomDimension()
            .asEvent()
            .also {
                trackingInteractor.track(it)
            }
    }

    private fun trackExportRecipesToBring() {
        AnalyticsAction.create("save", "init")
            .label("ingredients-bring")
            .applyPayedContentTypeCustomDimension()
            .applyPaywallShownCustomDimension()
            .asEvent()
            .also {
                trackingInteractor.track(it)
            }
    }

    /**
     * Dates come from the action, so the event reports the newly chosen range rather than the one
     * still in the store.
     */
    private fun trackRecipeSelectionDateRangeChanged(action: MealPlanRecipeSelectionDateRangeChangedTrack) {
        AnalyticsAction.create("wochenplaner", "submit")
            .customDimension(108, action.dateRange.from.yyyyMMdd())
            .customDimension(114, action.dateRange.to.yyyyMMdd())
            .label("change-period")
            .applyPayedContentTypeCustomDimension()
            .applyPaywallShownCustomDimension()
            .asEvent()
            .also {
                trackingInteractor.track(it)
            }
    }

    /**
     * Adds plan start (108), end (114) and the week value (109) from the meal plan of the
     * currently selected week. If that plan has not loaded, it returns the receiver unchanged with
     * none of these dimensions. Dimension 107 is added only when a date is passed.
     */
    private fun AnalyticsAction.getAnalyticsActionWithMealPlannerWeekInformation(
        storeApi: TypedStore<AppState, Any>,
        date: Date? = null
    ): AnalyticsAction {
        val currentDate = storeApi.getState().selectCurrentMealPlanDate()

        val mealPlan = storeApi.getState().selectMealPlan(currentDate).result ?: return this

        val startDate = mealPlan.startDate.yyyyMMdd()
        val endDate = mealPlan.endDate.yyyyMMdd()
        val weekNumber = Date().calendarWeeksBetweenDates(mealPlan.startDate).toString()
        val dayOfWeek = date?.yyyyMMdd()
        // The returned value of customDimension is discarded and this is returned, so these
        // dimensions persist only because customDimension changes the receiver in place.
        customDimension(108, startDate)
            .customDimension(114, endDate)
            .customDimension(109, weekNumber)

        if (dayOfWeek != null) customDimension(107, dayOfWeek)

        return this
    }

    /**
     * Two overloads are needed because screen views and actions are separate types; both return
     * the receiver so they can sit inside a builder chain.
     */
    private fun AnalyticsScreenView.applyPayedContentTypeCustomDimension(): AnalyticsScreenView = also {
        it.customDimension(115, "plus-wochenplaner")
    }

    private fun AnalyticsAction.applyPayedContentTypeCustomDimension(): AnalyticsAction = also {
        it.customDimension(115, "plus-wochenplaner")
    }

    /**
     * Defaults to "0". Only the benefits screen view passes true, and trackClickOpenEditScreen
     * passes its access flag.
     */
    private fun AnalyticsScreenView.applyPaywallShownCustomDimension(paywallShown: Boolean = false): AnalyticsScreenView = also {
        it.customDimension(121, if (paywallShown) "1" else "0")
    }

    private fun AnalyticsAction.applyPaywallShownCustomDimension(paywallShown: Boolean = false): AnalyticsAction = also {
        it.customDimension(121, if (paywallShown) "1" else "0")
    }

    /**
     * Forwards unchanged to the shared delegate; nothing in this file calls it.
     */
    override fun trackAlgoliaClick(
        algoliaTrackingProperties: AlgoliaTrackingProperties?,
        accessToken: String?
    ) {
        delegate.trackAlgoliaClick(algoliaTrackingProperties, accessToken)
    }

    override fun trackAlgoliaConversion(
        algoliaTrackingProperties: AlgoliaTrackingProperties?,
        conversionType: AlgoliaConversionType,
        accessToken: String?
    ) {
        delegate.trackAlgoliaConversion(algoliaTrackingProperties, conversionType, accessToken)
    }

    /**
     * Compared with ShareTrack.resultCodeIdentifier in trackMealPlannerShareSubmit; any other code
     * yields no event.
     */
    companion object {
        private const val MEALPLANNER_OVERVIEW_ID = 1920
        private const val MEALPLANNER_SHOPPING_LIST_ID = 1921
    }
}
