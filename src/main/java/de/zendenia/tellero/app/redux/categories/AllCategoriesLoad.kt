/*
 * Action with no payload that asks to load all recipe categories.
 */
package de.zendenia.tellero.app.redux.categories

import de.zendenia.tellero.app.redux.common.Action

class AllCategoriesLoad : Action
