/*
 * Holds the terms screen state: a nullable user status, the terms text and an active-from string.
 */
package de.zendenia.tellero.app.screen.legal.agb

import de.tellero.api.model.user.Status
import de.zendenia.tellero.app.screen.common.ViewState

data class AgbViewState(
    val userAgbStatus: Status?,
    val agbText: String,
    val agbActiveFrom: String
) : ViewState()
