/*
 * Carries no data, since the update info screen needs no view state fields.
 */
package de.zendenia.tellero.app.screen.legal.agb.updatedialog

import de.zendenia.tellero.app.screen.common.ViewState

class AgbUpdateInfoState : ViewState()
