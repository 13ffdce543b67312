package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.user.User
import de.zendenia.tellero.app.redux.common.Action

/**
 * Action with the given [User] as owner.
 */
data class OwnerInfoOpen(val owner: User) : Action
