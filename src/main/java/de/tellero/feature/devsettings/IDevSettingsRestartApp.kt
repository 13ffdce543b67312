/*
 * Declares an empty interface; it has no members to implement.
 */
package de.tellero.feature.devsettings

interface IDevSettingsRestartApp
