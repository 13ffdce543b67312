/*
 * Action that starts the category fetch and sets categories to Loading.
 */
package de.zendenia.tellero.app.redux.magazine

import de.tellero.foundation.redux.CkAction

class MagazineCategoriesLoad : CkAction
