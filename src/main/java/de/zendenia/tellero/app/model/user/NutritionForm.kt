/*
 * Serializable nutrition choice pairing a type with a name; Default, like the no-argument
 * constructor, holds UNKNOWN and an empty name.
 */
package de.zendenia.tellero.app.model.user

import de.zendenia.tellero.app.model.user.NutritionType.UNKNOWN
import kotlinx.serialization.Serializable

@Serializable
data class NutritionForm(
    val id: NutritionType = UNKNOWN,
    val name: String = ""
) {
    companion object {
        val Default = NutritionForm(
            id = UNKNOWN,
            name = ""
        )
    }
}
