/*
 * Redux action carrying an AGB source and an optional follow-up action, null when omitted.
 */
package de.zendenia.tellero.app.redux.legal

import de.tellero.api.model.user.ApiAgbSource
import de.tellero.foundation.redux.CkAction

data class NewAgbConfirm(
  val agbSource: ApiAgbSource,
  val postConfirmationAction: CkAction? = null,
) : CkAction
