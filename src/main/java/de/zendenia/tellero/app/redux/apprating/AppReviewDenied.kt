/*
 * Action class with no fields, so only its type tells it apart.
 */
package de.zendenia.tellero.app.redux.apprating

import de.zendenia.tellero.app.redux.common.Action

class AppReviewDenied : Action
