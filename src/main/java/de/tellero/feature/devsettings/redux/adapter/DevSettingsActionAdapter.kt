/*
 * Declares an internal interface with no members, so implementing it requires nothing.
 */
package de.tellero.feature.devsettings.redux.adapter

internal interface DevSettingsActionAdapter
