/*
 * Holds the version number that cookbook sync metadata carries.
 */
package de.tellero.api.model.cookbook

data class CookbookSyncMetaData(
    val version: Long
)
