package de.tellero.api.model.cookbook

/**
 * The user's cookbook; its id addresses every cookbook endpoint.
 */
data class Cookbook(val id: String)
