/*
 * Declares an empty interface with no members for other code to implement.
 */
package de.tellero.feature.devsettings.bridge

interface DevSettingsRestartAppBridge
