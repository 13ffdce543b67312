/*
 * Copies an API magazine category field for field into the app's MagazineCategory model.
 */
@file:JvmName("MagazineCategoryKt")

package de.zendenia.tellero.app.model.magazine

import de.tellero.api.model.magazine.ApiMagazineCategory

fun ApiMagazineCategory.map(): MagazineCategory {
    return MagazineCategory(id, name, published, url, isTopLevel)
}
