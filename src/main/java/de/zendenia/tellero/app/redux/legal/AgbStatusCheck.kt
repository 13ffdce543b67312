/*
 * Action wrapping a nullable Status, exposed as agbStatus, for dispatch.
 */
package de.zendenia.tellero.app.redux.legal

import de.tellero.api.model.user.Status
import de.zendenia.tellero.app.redux.common.Action

class AgbStatusCheck(val agbStatus: Status?) : Action
