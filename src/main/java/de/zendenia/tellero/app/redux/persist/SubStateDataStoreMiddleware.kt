/*
 * Restores persisted redux sub-states at app start and saves them again as actions change them. On
 * the init action it launches a coroutine that restores the non-blocking data stores, and restores
 * the blocking ones on the calling thread under a shared 2.5 second limit before passing the init
 * action on. Each restored sub-state enters the store as an action built by its data store. After
 * every CkAction reaches the reducers, each data store that asks to save for it has its sub-state
 * selected and written on the IO context. Load and save errors are recorded to Crashlytics and
 * logged instead of being thrown, and the supervisor job keeps one failed coroutine from
 * cancelling the others.
 */
package de.zendenia.tellero.app.redux.persist

import de.zendenia.tellero.app.redux.app.AppState
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.crashlytics
import de.tellero.component.ad.ada.redux.AdsDataStore
import de.tellero.component.ad.brivitro.redux.BrivitroDataStore
import de.tellero.components.whatsnew.redux.WhatsNewDataStore
import de.tellero.feature.cookbook.recipeimport.redux.RecipeImportDataStore
import de.tellero.feature.devsettings.redux.DevSettingsDataStore
import de.tellero.feature.mealplanner.redux.MealPlannerDataStore
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoDataStore
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.IPersistedState
import de.tellero.foundation.redux.SubStateDataStore
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.redux.app.startup.AppStateInit
import de.zendenia.tellero.app.redux.campaign.CampaignDataStore
import de.zendenia.tellero.app.redux.cookbook.CookbookDataStore
import de.zendenia.tellero.app.redux.legal.LegalDataStore
import de.zendenia.tellero.app.redux.recipe.RecipeDataStore
import de.zendenia.tellero.app.redux.recipe.recentrecipe.RecentRecipeDataStore
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateDataStore
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayDataStore
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigDataStore
import de.zendenia.tellero.app.redux.search.SearchDataStore
import de.zendenia.tellero.app.redux.settings.SettingsDataStore
import de.zendenia.tellero.app.redux.shop.ShopDataStore
import de.zendenia.tellero.app.redux.user.UserDataStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.obratra.TypedStore
import org.obratra.middleware

internal class SubStateDataStoreMiddleware(
    campaignDataStore: CampaignDataStore,
    settingsDataStore: SettingsDataStore,
    userDataStore: UserDataStore,
    cookbookDataStore: CookbookDataStore,
    brivitroDataStore: BrivitroDataStore,
    recipeCreateDataStore: RecipeCreateDataStore,
    recipeImportDataStore: RecipeImportDataStore,
    recipeOfTheDayDataStore: RecipeOfTheDayDataStore,
    adsDataStore: AdsDataStore,
    whatsNewDataStore: WhatsNewDataStore,
    recentRecipeDataStore: RecentRecipeDataStore,
    devSettingsDataStore: DevSettingsDataStore,
    searchDataStore: SearchDataStore,
    recipeDataStore: RecipeDataStore,
    shopDataStore: ShopDataStore,
    legalDataStore: LegalDataStore,
    remoteConfigDataStore: RemoteConfigDataStore,
    mealPlannerDataStore: MealPlannerDataStore,
    shortVideoDataStore: ShortVideoDataStore,
    private val coroutineContextProvider: CoroutineContextProvider,
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {

    /**
     * This order is the order in which saves are checked after each action and in which stores are
     * restored within each group.
     */
    private val dataStores: List<SubStateDataStore<*>> = listOf(
        campaignDataStore,
        settingsDataStore,
        userDataStore,
        cookbookDataStore,
        brivitroDataStore,
        recipeCreateDataStore,
        recipeImportDataStore,
        recipeOfTheDayDataStore,
        adsDataStore,
        whatsNewDataStore,
        recentRecipeDataStore,
        devSettingsDataStore,
        searchDataStore,
        recipeDataStore,
        shopDataStore,
        legalDataStore,
        remoteConfigDataStore,
        mealPlannerDataStore,
        shortVideoDataStore,
    )

    /**
     * A data store lands in exactly one of the two lists only while restoreBlocking() returns the
     * same value on both calls.
     */
    internal val blockingDataStores: List<SubStateDataStore<*>> = dataStores.filter { it.restoreBlocking() }

    private val asyncDataStores: List<SubStateDataStore<*>> = dataStores.filter { it.restoreBlocking() == false }

    val all = middleware<AppState> { store, next, action ->
        when {
            action is AppStateInit -> {
                // The async restore is only launched here, so its actions can reach the store
                // after the init action. The blocking ones below are dispatched before
                // next(action) is called.
                if (asyncDataStores.isNotEmpty()) restoreStatesAsync(store.dispatch)
                if (blockingDataStores.isNotEmpty()) restoreStatesBlocking(store.dispatch)
                // Init moves on only after the blocking restores finish or the timeout ends them.
                next(action)
            }

            action is CkAction -> {
                // next runs first so that selectSubState in the save step reads the state the
                // reducers produced for this action.
                next(action)
                tryToSaveState(action, store)
            }

            else -> next(action)
        }
    }

    private fun tryToSaveState(action: CkAction, store: TypedStore<*, *>) = dataStores.forEach { dataStore ->
        saveData(dataStore, action, store)
    }

    /**
     * Restores the states that have to be available before the app continues.
     * Blocks the calling thread for at most 2.5 seconds.
     */
    private fun restoreStatesBlocking(dispatch: (Any) -> Any) = runBlocking {

        try {
            // The limit covers all blocking stores together, not each one. For example, with three
            // stores taking one second each, the third is cancelled at 2.5 seconds, and the
            // timeout exception is caught by the outer handler.
            withTimeout(2500L) {
                blockingDataStores.forEach { store ->
                    try {
                        load(store, { action -> dispatch(action) })
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the timeout stops the loop instead of being
                        // swallowed as one store's failure.
                        throw e
                    } catch (t: Throwable) {
                        // Any other failure skips only this store, and the loop goes on to the
                        // next one.
                        FirebaseCrashlytics.getInstance().recordException(t)
                    }
                }
            }
        } catch (t: Throwable) {
            Firebase.crashlytics.recordException(t)
            val priority = CkLogPriority.Error
            val logger = CkLogger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, className(), null.plusError(t))
            }
        }
    }

    /**
     * Restores the remaining states in a coroutine so the app start is not blocked.
     */
    private fun restoreStatesAsync(
        dispatch: (Any) -> Any,
    ): Job = launch {
        // Stores load one after another inside a single coroutine. Each load runs as its own flow
        // on the IO context, and dispatch happens in the collector, in this scope's context. The
        // catch only handles errors from that flow, so a failing store does not stop the ones
        // after it.
        asyncDataStores.forEach { store ->
            flow { load(store, { action -> emit(action) }) }
                .flowOn(coroutineContextProvider.io)
                .catch { t ->
                    Firebase.crashlytics.recordException(t)
                    val priority = CkLogPriority.Error
                    val logger = CkLogger.instance
                    if (logger.isLoggable(priority)) {
                        logger.log(priority, className(), null.plusError(t))
                    }
                }
                .collect { action -> dispatch(action) }
        }
    }

    private fun <T : IPersistedState> saveData(
        dataStore: SubStateDataStore<T>,
        action: CkAction,
        store: TypedStore<*, *>,
    ) {
        if (dataStore.shouldSave(action)) {
            // The sub-state is selected before launching, so the saved value is the state right
            // after this action, not a later one.
            val subState = dataStore.selectSubState(store)
            launch(coroutineContextProvider.io) {
                try {
                    dataStore.save(subState)
                } catch (t: Throwable) {
                    // A failed save is only recorded and logged, and the state in memory is left
                    // as it is.
                    Firebase.crashlytics.recordException(t)
                    val priority = CkLogPriority.Error
                    val logger = CkLogger.instance
                    if (logger.isLoggable(priority)) {
                        logger.log(priority, className(), null.plusError(t))
                    }
                }
            }
        }
    }

    internal suspend fun <T : IPersistedState> load(
        dataStore: SubStateDataStore<T>,
        dispatch: suspend (CkAction) -> Unit,
    ) {
        // A null result means nothing was persisted, so no action is dispatched and the sub-state
        // keeps its initial value.
        val subState = dataStore.load()
        if (subState != null) {
            val action = dataStore.loadActionFactory(subState)
            dispatch(action)
        }
    }
}
