package de.zendenia.tellero.app.screen.hometabs.tips

import de.tellero.api.model.magazine.HomeMagazineTeaser

const val NO_ADVERTISEMENT_NAME = "Tellero"

/**
 * Keeps the original order and drops every teaser that counts as an advertisement.
 */
fun List<HomeMagazineTeaser>.filterNoAds(): List<HomeMagazineTeaser> {
    return filter { !it.isAdvertisement() }
}

/**
 * An empty customerName or "Tellero" means not an ad. Any other name, such as "Acme", means an
 * ad.
 */
fun HomeMagazineTeaser.isAdvertisement(): Boolean {
    return  !customerName.isEmpty() && customerName != NO_ADVERTISEMENT_NAME
}
