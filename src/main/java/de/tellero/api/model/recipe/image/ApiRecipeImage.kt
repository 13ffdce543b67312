/*
 * Image record with the same fields as ApiImage but a separate class, so data-class equality never
 * matches across them.
 */
package de.tellero.api.model.recipe.image

import de.tellero.api.model.ApiRating
import de.tellero.api.model.user.ApiUser

data class ApiRecipeImage(
        override val id: String,
        override val rating: ApiRating?,
        override val owner: ApiUser?,
        override val credits: String?
) : IApiImage
