/*
 * Action without data; its equality is identity, since it is not a data class.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action

class ShareRecipeInit : Action
