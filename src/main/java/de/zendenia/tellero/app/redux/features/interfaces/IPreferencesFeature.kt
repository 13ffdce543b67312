/*
 * Reads each stored preference group once and removes it as part of the read, and purges other
 * stored data. The getters are nullable, so callers must handle a missing value. Most return
 * strings, while the ads and recipe-of-the-day getters return Long.
 */
package de.zendenia.tellero.app.redux.features.interfaces

interface IPreferencesFeature {
  // Getter
  fun getAndRemoveTrackingPreferences(): String?
  fun getAndRemoveAdsPreferences(): Long?
  fun getAndRemoveLegalPreferences(): String?
  fun getAndRemoveCookbookPreferences(): String?
  fun getAndRemoveShopPreferences(): String?
  fun getAndRemoveSearchPreferences(): String?
  fun getAndRemoveRecentRecipePreferences(): String?
  fun getAndRemoveRemoteConfigPreferences(): String?
  fun getAndRemoveRecipePreferences(): String?
  fun getAndRemoveSettingsPreferences(): String?
  fun getAndRemoveRecipeOfTheDayPreferences(): Long?

  // Purge
  fun removeWhatsNewPreferences()
  fun removeCampaignPreferences()
  fun deleteGoogleAnalyticsTrackingDataStore()
  fun removeAuthenticatedConsentData()
}
