/*
 * Sealed action family for loading imprint CMS content: Init, Success holding the content, and
 * Failure holding the throwable.
 */
package de.zendenia.tellero.app.redux.cms

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.cms.CmsContent

sealed class CmsImprintLoad : CkAction {
  data object Init : CmsImprintLoad()
  data class Success(val content: CmsContent) : CmsImprintLoad()
  data class Failure(val throwable: Throwable) : CmsImprintLoad()
}
