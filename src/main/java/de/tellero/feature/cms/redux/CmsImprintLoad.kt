/*
 * Actions for loading the imprint: Init starts a load in the cms middleware, which then dispatches
 * Success with the mapped content or Failure with the caught error.
 */
package de.tellero.feature.cms.redux

import de.tellero.feature.cms.model.CmsContent
import de.tellero.foundation.redux.CkAction

public sealed class CmsImprintLoad : CkAction {
    public data object Init : CmsImprintLoad()
    public data class Success(public val content: CmsContent) : CmsImprintLoad()
    public data class Failure(public val throwable: Throwable) : CmsImprintLoad()
}
