/*
 * Converts the API inspiration response into the app model through extension functions all named
 * map, called top down. The response maps its recipes and ads, the ads map each of their three
 * slots, and those map their images down to single formats. Nullable API parts turn into nulls
 * instead of failing, while the card ad's type and images are mapped directly without null checks.
 */
@file:JvmName("InspirationKt")

package de.zendenia.tellero.app.model.inspiration

import de.tellero.api.model.inspiration.ApiInspirationResponseModel
import de.zendenia.tellero.app.model.recipe.map

/**
 * Recipes are mapped one by one with the recipe map, keeping their order, so an empty list gives
 * an empty list. A missing ads block leaves ads null.
 */
fun ApiInspirationResponseModel.map(): Inspiration {
    val apiInspirationResponse = this
    return Inspiration(
        recipes = apiInspirationResponse.recipes.map { it.map() },
        campaignId = apiInspirationResponse.campaignId,
        ads = apiInspirationResponse.ads?.map()
    )
}

/**
 * Each slot is mapped on its own, so a response with only a card ad yields Ads with null logo and
 * brandbox slots.
 */
fun ApiInspirationResponseModel.ApiAds.map(): Inspiration.Ads {
    val apiAds = this
    val apiLogoAd = apiAds.logoAd
    val apiBrandboxAd = apiAds.brandboxAd
    val apiCardAd = apiAds.cardAd
    return Inspiration.Ads(
        logoAd = apiLogoAd?.map(),
        brandboxAd = apiBrandboxAd?.map(),
        cardAd = apiCardAd?.map()
    )
}

fun ApiInspirationResponseModel.ApiAds.ApiLogoAd.map(): Inspiration.Ads.LogoAd {
    val apiLogoAd = this
    val targetUrl = apiLogoAd.targetUrl
    val apiImage = apiLogoAd.images
    // A logo ad without images keeps its target URL and gets null images.
    val image = if (apiImage != null) {
        apiImage.map()
    } else {
        null
    }
    return Inspiration.Ads.LogoAd(
        targetUrl = targetUrl,
        images = image
    )
}

fun ApiInspirationResponseModel.ApiAds.ApiBrandboxAd.map(): Inspiration.Ads.BrandboxAd {
    val apiBrandboxAd = this
    val targetUrl = apiBrandboxAd.targetUrl
    val apiBrandboxAdImage = apiBrandboxAd.images
    val brandboxAdImage = if (apiBrandboxAdImage != null) {
        apiBrandboxAdImage.map()
    } else {
        null
    }
    return Inspiration.Ads.BrandboxAd(
        targetUrl = targetUrl,
        images = brandboxAdImage
    )
}

/**
 * Portrait and landscape are handled separately, so one orientation can be present while the other
 * is null.
 */
fun ApiInspirationResponseModel.ApiAds.ApiBrandboxAd.ApiBrandboxImage.map(): Inspiration.Ads.BrandboxAd.BrandboxImage {
    val apiBrandboxImage = this
    val apiPortraitS = apiBrandboxImage.portraitS
    val portraitSImage = if (apiPortraitS != null) {
        apiPortraitS.map()
    } else {
        null
    }
    val apiLandscapeS = apiBrandboxImage.landscapeS
    val landscapeSImage = if (apiLandscapeS != null) {
        apiLandscapeS.map()
    } else {
        null
    }
    return Inspiration.Ads.BrandboxAd.BrandboxImage(
        portraitS = portraitSImage,
        landscapeS = landscapeSImage
    )
}

fun ApiInspirationResponseModel.ApiAds.ApiCardAd.map(): Inspiration.Ads.CardAd {
    val apiCardAd = this
    return Inspiration.Ads.CardAd(
        type = apiCardAd.type.map(),
        targetUrl = apiCardAd.targetUrl,
        images = apiCardAd.images.map(),
        title = apiCardAd.title,
        rating = apiCardAd.rating,
        numVotes = apiCardAd.numVotes,
        difficulty = apiCardAd.difficulty,
        preparationTime = apiCardAd.preparationTime
    )
}

/**
 * The when has no else branch, so it must cover every ApiType constant. Each API constant maps to
 * the app constant of the same name.
 */
fun ApiInspirationResponseModel.ApiAds.ApiCardAd.ApiType.map(): Inspiration.Ads.CardAd.Type {
    val apiType = this
    return when (apiType) {
        ApiInspirationResponseModel.ApiAds.ApiCardAd.ApiType.TYPE_IMAGE -> Inspiration.Ads.CardAd.Type.TYPE_IMAGE
        ApiInspirationResponseModel.ApiAds.ApiCardAd.ApiType.TYPE_RECIPE -> Inspiration.Ads.CardAd.Type.TYPE_RECIPE
    }
}

fun ApiInspirationResponseModel.ApiAds.ApiFormat.map(): Inspiration.Ads.Format {
    val apiFormat = this
    return Inspiration.Ads.Format(
        url = apiFormat.url
    )
}

/**
 * Only the s format is read, and it is mapped through the ApiFormat map above.
 */
fun ApiInspirationResponseModel.ApiAds.ApiImage.map(): Inspiration.Ads.Image {
    val apiImage = this
    val sFormat = apiImage.s
    return Inspiration.Ads.Image(
        s = sFormat.map()
    )
}
