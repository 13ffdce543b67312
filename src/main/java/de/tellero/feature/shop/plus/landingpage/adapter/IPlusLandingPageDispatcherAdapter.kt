/*
 * Declares the three actions a landing page can trigger: open login, open a URL, load store
 * products.
 */
package de.tellero.feature.shop.plus.landingpage.adapter

interface IPlusLandingPageDispatcherAdapter {
    fun onOpenLogin()
    fun onOpenUrl(url: String)
    fun storeProductsLoad()
}
