/*
 * Immutable image record with a required id and a nullable rating, owner and credits, implementing
 * IApiImage.
 */
package de.tellero.api.model.recipe.image

import de.tellero.api.model.ApiRating
import de.tellero.api.model.user.ApiUser

data class ApiImage(
        override val id: String,
        override val rating: ApiRating?,
        override val owner: ApiUser?,
        override val credits: String?
) : IApiImage
