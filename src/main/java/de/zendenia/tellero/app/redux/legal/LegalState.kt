/*
 * Holds the legal texts for Redux: a serializable persisted part with AGB, imprint, data privacy
 * and a timestamp, beside a licenses text kept outside it.
 */
package de.zendenia.tellero.app.redux.legal

import de.tellero.foundation.redux.IPersistedState
import kotlinx.serialization.Serializable

data class LegalState(
  val persistedState: PersistedState = PersistedState(),
  /**
   * The open source licenses text (not persisted; empty until OpenSourceLicensesLoadSuccess).
   */
  val openSourceLicenses: String = "",
) {

  @Serializable
  data class Agb(
    val text: String,
    val activeFrom: String,
    val comparisonDocumentUrl: String,
  )

  /**
   * Serializable so it can be stored; LegalStateLoad carries one as its result.
   */
  @Serializable
  data class PersistedState(
    val agb: Agb? = null,
    val imprint: String = "",
    val dataprivacy: String = "",
    val newAgbConfirmDelayedTimestamp: Long = 0L,
  ) : IPersistedState
}
