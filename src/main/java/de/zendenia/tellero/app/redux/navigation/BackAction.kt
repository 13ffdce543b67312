package de.zendenia.tellero.app.redux.navigation

import de.zendenia.tellero.app.redux.common.Action

/**
 * This action represents the action of the back button being pressed.
 */
class BackAction : Action
