/*
 * Loads imprint content when an Init action passes through the store and reports the result as a
 * Success or Failure action. Each Init starts a coroutine, and every action is forwarded to the
 * next handler without waiting for the load. The api call runs on the io context, while logging,
 * mapping and dispatching run in the scope's main context.
 */
package de.tellero.feature.cms.redux

import de.tellero.feature.cms.api.ICmsApi
import de.tellero.feature.cms.markdown.ICkMarkdownParser
import de.tellero.feature.cms.model.CmsContent
import de.tellero.feature.cms.model.map
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.asLog
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.util.coroutine.CoroutineContextProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import org.obratra.TypedStore
import org.obratra.middleware

class CmsMiddleware(
    private val api: ICmsApi,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val markdownParser: ICkMarkdownParser,
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main){

    /**
     * Each Init starts its own request, so duplicate Inits lead to parallel loads and several
     * result actions.
     */
    val all = middleware<CmsAppState> { store, next, action ->
        when (action) {
            is CmsImprintLoad.Init -> loadArticle(store)
            else -> Unit
        }

        // Runs right after launch returns, so Init reaches the rest of the chain before any result
        // is dispatched.
        next(action)
    }

    private fun loadArticle(
        store: TypedStore<CmsAppState, Any>
    ) = launch {
        flow {
            emit(api.loadImprint())
        }
            .flowOn(coroutineContextProvider.io)
            .catch { throwable ->
                val priority = CkLogPriority.Error
                val logger = CkLogger.instance
                if (logger.isLoggable(priority)) {
                    logger.log(priority, className(), throwable.asLog())
                }
                store.dispatch(CmsImprintLoad.Failure(throwable))
            }
            .collect {
                // Builds CmsContent from the response and maps each module with the markdown
                // parser; an exception thrown here is downstream of catch, so it produces no
                // Failure.
                store.dispatch(
                    CmsImprintLoad.Success(
                        CmsContent(
                            contentType = it.contentType,
                            metadata = it.metaData.map(),
                            modules = it.modules.map { module ->
                                map(module, markdownParser::parseMarkdown)
                            }
                        )
                    )
                )
            }
    }
}
