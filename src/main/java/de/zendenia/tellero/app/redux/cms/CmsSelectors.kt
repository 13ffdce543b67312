/*
 * Reads the imprint load result from the app's CMS state for consumers.
 */
package de.zendenia.tellero.app.redux.cms

import de.tellero.feature.cms.model.CmsContent
import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.redux.app.AppState

fun selectCmsImprint(appState: AppState): AsyncResult<CmsContent> = appState.cmsState.imprintContent
