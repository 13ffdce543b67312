/*
 * Action that holds the magazine category the user has chosen.
 */
package de.zendenia.tellero.app.redux.magazine

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.magazine.MagazineCategory

data class MagazineSetSelectedCategory(val category: MagazineCategory) : CkAction
