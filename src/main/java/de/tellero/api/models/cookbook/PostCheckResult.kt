/*
 * Records, for one id, a boolean flag saying whether that id counts as contained.
 */
package de.tellero.api.models.cookbook

data class PostCheckResult(
    val id: String,
    val containing: Boolean
)
