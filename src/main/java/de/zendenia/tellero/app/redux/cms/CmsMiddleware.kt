/*
 * Loads the imprint from the CMS API when an imprint Init action reaches the store, and reports
 * the outcome as a Success or Failure action. Work runs in a main-context scope whose
 * SupervisorJob stops one failed child from cancelling the scope.
 */
package de.zendenia.tellero.app.redux.cms

import de.tellero.api.client.CkApiClient
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.asLog
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.model.cms.CmsContent
import de.zendenia.tellero.app.model.cms.map
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.obratra.TypedStore
import org.obratra.middleware

class CmsMiddleware(
    private val api: CkApiClient,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val markdownParser: CkMarkdownParser
) : CoroutineScope by CoroutineScope(coroutineContextProvider.main + SupervisorJob()) {

    /**
     * Only imprint Init starts a load; every action, including Init, is then passed on unchanged.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is CmsImprintLoad.Init -> {
                loadArticle(store)
            }
            else -> Unit
        }

        // Init is forwarded after the load is launched, so the reducer marks the imprint Loading
        // before the coroutine dispatches its result.
        next.invoke(action)
    }

    private fun loadArticle(store: TypedStore<AppState, Any>): Job = launch {
        // flowOn moves only this builder, which makes the network call and parses the markdown,
        // onto the io context; collecting and dispatching stay on main.
        flow<CmsContent> {
            val content = api.cms.loadImprint().run {
                CmsContent(
                    contentType = contentType,
                    metadata = metaData.map(),
                    modules = modules.map { it.map(markdownParser::parseMarkdown) }
                )
            }
            emit(content)
        }
            .flowOn(coroutineContextProvider.io)
            .catch {
                // Errors from loading or parsing are logged when Error priority is enabled and
                // become a Failure action instead of failing the coroutine.
                val logger = CkLogger.instance
                if (logger.isLoggable(CkLogPriority.Error)) {
                    logger.log(CkLogPriority.Error, className(), it.asLog())
                }
                store.dispatch(CmsImprintLoad.Failure(it))
            }
            .collect { store.dispatch(CmsImprintLoad.Success(it)) }
    }
}
