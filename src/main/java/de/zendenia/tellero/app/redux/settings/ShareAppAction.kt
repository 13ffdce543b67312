/*
 * Action with no data that makes SettingsMiddleware start app sharing.
 */
package de.zendenia.tellero.app.redux.settings

import de.zendenia.tellero.app.redux.common.Action

class ShareAppAction : Action
