/*
 * Describes a filter tag with a count and separate active and disabled flags.
 */
package de.tellero.api.model.search

data class ApiFilterTag(
    val id: Int,
    val name: String,
    val count: Int,
    val isActive: Boolean,
    val isDisabled: Boolean
)
