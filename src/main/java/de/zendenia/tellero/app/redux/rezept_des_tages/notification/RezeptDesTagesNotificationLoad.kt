/*
 * Declares an action class for the recipe-of-the-day notification load that carries no data.
 */
package de.zendenia.tellero.app.redux.rezept_des_tages.notification

import de.zendenia.tellero.app.redux.common.Action

class RezeptDesTagesNotificationLoad : Action
