/*
 * Handles magazine side effects for the store: a load action starts an asynchronous category
 * fetch, and a share action hands the article to the sharing feature. Every action, handled or
 * not, is then passed on through next, so later middleware and the reducer see it too. Fetch
 * results return to the store as success or failure actions.
 */
package de.zendenia.tellero.app.redux.magazine

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.api.client.CkApiClient
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.R
import de.zendenia.tellero.app.model.magazine.MagazineCategory
import de.zendenia.tellero.app.model.magazine.map
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.SharingFeature
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.obratra.TypedStore
import org.obratra.middleware

/**
 * The SupervisorJob keeps one failed launch from cancelling the scope's other coroutines.
 */
class MagazineMiddleware(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val sharingFeature: SharingFeature,
    internal val api: CkApiClient
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {

    val all = middleware<AppState> { store, next, action ->

        when (action) {
            is MagazineCategoriesLoad -> loadMagazineCategories(store)
            is MagazineArticleShare -> shareMagazineArticle(action)
            else -> {
                // do nothing
            }
        }

        next(action)
    }

    /**
     * The fetch and mapping run on the io context through flowOn, while collection and dispatch
     * stay on main; catch covers only that upstream part, so a failure dispatches Failure and
     * never Success.
     */
    private fun loadMagazineCategories(store: TypedStore<AppState, Any>) = launch {
        flow {
            emit(api.magazine.getMainCategories().map { it.map() })
        }.flowOn(coroutineContextProvider.io).catch { e ->
            Firebase.crashlytics.recordException(e)
            val priority = CkLogPriority.Error
            val logger = CkLogger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, className(), null.plusError(e))
            }
            store.dispatch(MagazineCategoriesFailure(e))
        }.collect { categories ->
            val magazineCategories = buildList {
                // Default is added first, so two fetched categories yield three entries with
                // Default at index zero.
                add(MagazineCategory.Default)
                addAll(categories)
            }.toImmutableList()

            store.dispatch(MagazineCategoriesSuccess(magazineCategories))
        }
    }

    private fun shareMagazineArticle(action: MagazineArticleShare) {
        sharingFeature.shareText(
            headline = R.string.magazine_share_article,
            action.url,
            sharingIdentifier = 1918,
            action.subject
        )
    }
}
