package de.tellero.foundation.dsy.model

/**
 * Representing origin of algolia search.
 */
enum class DsyAlgoliaSearchOrigin {
    RSEL_RATING,
    RSEL_RELEVANCE,
    RSEL_DATE,
    ZSEL_RELEVANCE,
    /**
     * Fallback when the search origin matches none of the listed values.
     */
    UNDEFINED,
}
