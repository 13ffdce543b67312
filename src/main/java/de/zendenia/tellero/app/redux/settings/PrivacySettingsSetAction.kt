/*
 * Marker interface tying the privacy-settings actions to Action; it declares no members.
 */
package de.zendenia.tellero.app.redux.settings

import de.zendenia.tellero.app.redux.common.Action

interface PrivacySettingsSetAction : Action
