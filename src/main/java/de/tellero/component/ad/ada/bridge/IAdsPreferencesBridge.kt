package de.tellero.component.ad.ada.bridge

/**
 * Access to the ads values that older app versions kept in the shared preferences.
 */
interface IAdsPreferencesBridge {
    /**
     * Returns the stored first app launch time and removes it, or null when none is stored.
     */
    fun getAndRemoveAdsPreferences(): Long?
}
