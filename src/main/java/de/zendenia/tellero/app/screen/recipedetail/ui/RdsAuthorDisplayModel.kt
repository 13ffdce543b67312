/*
 * Carries author data used both as a recipe-detail section and as a cook-view section. Its key
 * comes from the owner's id, and recipeCreatedAt formats createdAt with ddMMYYYY.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import de.tellero.foundation.util.date.ddMMYYYY
import de.zendenia.tellero.app.model.user.User
import de.zendenia.tellero.app.screen.recipecookview.IRecipeCookViewSection
import java.util.Date

data class RdsAuthorDisplayModel(
    val isPlusAuthor: Boolean,
    val createdAt: Date,
    val owner: User,
    val isActiveCampaignRecipe: Boolean,
    val advertiserUserId: String?
) : IRdsSection, IRecipeCookViewSection {
    override val key get() = "author-${owner.id}"

    fun recipeCreatedAt() = createdAt.ddMMYYYY()
}
