package de.zendenia.tellero.app.redux.common

/**
 * A redux action.
 *
 * The class is empty because a redux action is simply a DTO with some parameters.
 * I like to use `data class` or `enum class` as action.
 *
 * Example:
 * ```
 * data class Search(query: String): Action
 * ```
 *
 * This action can now be dispatched like:
 *
 * ```
 * store.dispatch(Search("Hallo Welt")).
 * ```
 *
 * Of course it is also possible to use plain kotlin `object`'s, but this is not recommended.
 */
interface Action
