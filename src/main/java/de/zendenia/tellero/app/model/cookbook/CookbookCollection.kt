/*
 * Models a cookbook collection. The companion offers factories for an unsaved draft and for the
 * locally built latest-saved collection, which both use the current time for their dates.
 */
package de.zendenia.tellero.app.model.cookbook

import java.util.Date

data class CookbookCollection(
	val id: String,
	val name: String,
	val description: String,
	val recipeCount: Int,
	val isPublished: Boolean,
	val isDefault: Boolean,
	val createdAt: Date,
	val lastModified: Date,
	val previewImageUrlTemplate: String?
) {

	/**
	 * An empty id marks a draft made by new() that has no id yet.
	 */
	val isNewCollection get() = id.isEmpty()

	/**
	 * Uses the last hyphen-separated part of the id, e.g. "abc-123" gives
	 * "cookbook-v2-collection-123". An id without hyphens is used whole.
	 */
	fun trackingId() = "cookbook-v2-collection-" + id.split("-").last()
	val isLatestSaved get() = id == LatestSavedCollectionId

	companion object {
		const val LatestSavedCollectionId = "ck-android_latest-saved"

		/**
		 * A null id counts as the overview.
		 */
		fun isOverviewOrLatestSavedCollection(collectionId: String?): Boolean {
			return collectionId == null || collectionId == LatestSavedCollectionId
		}

		fun new() = CookbookCollection(
			id = "",
			name = "",
			description = "",
			recipeCount = 0,
			isPublished = false,
			isDefault = false,
			createdAt = Date(),
			lastModified = Date(),
			previewImageUrlTemplate = null
		)

		fun latestSavedRecipes(recipeCount: Int) = CookbookCollection(
			id = LatestSavedCollectionId,
			name = "Alle Rezepte",
			description = "",
			recipeCount = recipeCount,
			isPublished = false,
			isDefault = false,
			createdAt = Date(),
			lastModified = Date(),
			previewImageUrlTemplate = null
		)
	}

}
