/*
 * Action carrying fetched categories, already prefixed by the middleware with the default
 * category.
 */
package de.zendenia.tellero.app.redux.magazine

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.magazine.MagazineCategory
import kotlinx.collections.immutable.ImmutableList

data class MagazineCategoriesSuccess(val magazineCategories: ImmutableList<MagazineCategory>) :
    CkAction
