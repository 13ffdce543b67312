/*
 * Toggles special effects, stored outside persistedState, so settings restores leave it alone.
 */
package de.zendenia.tellero.app.redux.settings

data class SpecialEffectSet(val newValue: Boolean) : SettingsSetAction
