/*
 * Pairs an ID string with a Boolean flag named containing.
 */
package de.tellero.api.model.cookbook

data class ContainingId(
    val id: String,
    val containing: Boolean
)
