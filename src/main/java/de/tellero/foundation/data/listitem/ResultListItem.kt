package de.tellero.foundation.data.listitem

/**
 * Identifier for (list) items.
 *
 * Note: [id] should always return a distinct identifier
 * to avoid unexpected behaviours on list-management
 */
interface ResultListItem {
    /**
     * Uniqueness is expected of implementations, not enforced by this interface.
     */
    val id: String
}
