/*
 * Bundles creation date, owner and open-owner action, deriving the strings the author view
 * displays.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

import de.tellero.api.model.user.User
import de.zendenia.tellero.app.util.extensions.ddMMYYYY

import java.util.Date

data class RdsAuthorDisplayModel(
    val createdAt: Date,
    val owner: User,
    val openOwnerInfo: (User) -> Unit
) {

    /**
     * Deleted owners yield null so no image id is used.
     */
    fun userImageId(): String? = if (owner.isDeleted) null else owner.id

    fun recipeCreatedAt(): String = createdAt.ddMMYYYY()

    companion object {
        fun from(createdAt: Date, owner: User, openOwnerInfo: (User) -> Unit) =
                RdsAuthorDisplayModel(createdAt, owner, openOwnerInfo)
    }
}
