package de.tellero.api.model.cookbook

/**
 * Names the server-side undo entry of a cookbook change; post its id to the revert endpoint.
 */
data class Revert(val id: String)
