/*
 * Declares an empty interface, so implementing it adds no members.
 */
package de.tellero.feature.devsettings.redux

interface IDevSettingsDispatcherAdapter
