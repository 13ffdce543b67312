/*
 * Shared contract both image classes implement: a required id and nullable rating, owner and
 * credits.
 */
package de.tellero.api.model.recipe.image

import de.tellero.api.model.ApiRating
import de.tellero.api.model.user.ApiUser

interface IApiImage {
    val id: String
    val rating: ApiRating?
    val owner: ApiUser?
    val credits: String?
}
