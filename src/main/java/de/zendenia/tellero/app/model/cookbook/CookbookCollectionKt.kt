/*
 * Copies an API cookbook collection field by field into the app model, keeping the id, dates and
 * nullable preview template unchanged.
 */
@file:JvmName("CookbookCollectionKt")

package de.zendenia.tellero.app.model.cookbook

import de.tellero.api.model.cookbook.ApiCookbookCollection

fun ApiCookbookCollection.map() = CookbookCollection(
	id = id,
	name = name,
	description = description,
	recipeCount = recipeCount,
	isPublished = isPublished,
	isDefault = isDefault,
	createdAt = createdAt,
	lastModified = lastModified,
	previewImageUrlTemplate = previewImageUrlTemplate
)
