/*
 * Section model that holds two section columns.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import kotlinx.collections.immutable.ImmutableList

data class RdsColumnsDisplayModel(
    val leftColumn: ImmutableList<IRdsSection>,
    val rightColumn: ImmutableList<IRdsSection>,
) : IRdsSection {
    /**
     * The key joins each column's keys with ", ", so left [a, b] and right [c] give "a, b-c", and
     * two empty columns give "-".
     */
    override val key: String
        get() = "${leftColumn.joinToString { it.key }}-${rightColumn.joinToString { it.key }}"
}
