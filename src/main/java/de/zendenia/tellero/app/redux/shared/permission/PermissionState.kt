/*
 * Holds the permission names still waiting for an answer; the list is empty by default.
 */
package de.zendenia.tellero.app.redux.shared.permission

data class PermissionState(val requestPermissions: List<String> = listOf())
