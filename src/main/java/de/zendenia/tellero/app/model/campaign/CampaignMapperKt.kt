/*
 * Converts API campaign models into app Campaign models. ApiCampaign.map fans out to the
 * per-channel, per-recipe and per-ad conversions below and copies every other field as is.
 * CampaignRecipe conversion hands its recipe base to the recipe package's map.
 */
@file:JvmName("CampaignMapperKt")

package de.zendenia.tellero.app.model.campaign

import de.tellero.api.model.campaign.ApiCampaign
import de.tellero.api.model.campaign.ApiCampaignRecipe
import de.zendenia.tellero.app.model.recipe.map

fun ApiCampaign.map() = Campaign(
	id = id,
	name = name,
	advertiserName = advertiserName,
	advertiserUserId = advertiserUserId,
	channels = channels.map(),
	recipes = recipes.map { it.map() },
	isReweAllowed = isReweAllowed,
	isBringAllowed = isBringAllowed,
	isOutbrainAllowed = isOutbrainAllowed,
	adserverKeyword = adserverKeyword
)

/**
 * Keeps every channel key and converts only the values, so lookups by channel name work the same
 * on both sides.
 */
fun Map<String, ApiCampaign.ApiChannel>.map() = mapValues { it.value.map() }

fun ApiCampaign.ApiRecipe.map() = Campaign.Recipe(recipeId, title)

fun ApiCampaign.ApiChannel.map() = Campaign.Channel(
	name = name,
	logoAd = logoAd.map(),
	recipeDetailAd = recipeDetailAd.map(),
	userRecipeListAd = userRecipeListAd.map()
)

fun ApiCampaign.ApiChannel.ApiAd.map() = Campaign.Channel.Ad(
	targetUrl = targetUrl,
	imageUrl = imageUrl
)

fun ApiCampaignRecipe.map() = CampaignRecipe(
	id = id,
	recipeBase = recipeBase.map()
)
