package de.zendenia.tellero.app.redux.navigation

import android.content.Intent

/**
 * Kind of special wrapper to dispatch a intent directly as [RoutingAction] so it can be evaluated easily.
 */
class IntentOpen(intent: Intent) : RoutingAction(intent = intent)
