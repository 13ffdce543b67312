/*
 * Immutable view state for the developer settings screen, holding ad display toggles, the push
 * topic index, account identifiers, shop and AGB dialog switches and the AGB PDF URL.
 */
package de.zendenia.tellero.app.screen.settings.dev

import de.zendenia.tellero.app.screen.common.ViewState

data class DevSettingsViewState(
  val isAlwaysShowAdBanner: Boolean,
  val isShowAdBannerDebugInfo: Boolean,
  val isShowTestInterstitial: Boolean,
  val isAlwaysShowInterstitial: Boolean,
  val isShowAlwaysPrerolls: Boolean,
  val isShowTestPreroll: Boolean,
  val rdtPushTopicIndex: Int,
  val revenueCatId: String,
  val userId: String,
  val isNewShopEnabled: Boolean,
  val agbPdfUrl: String,
  val isNewAgbDialogEnabled: Boolean
) : ViewState()
