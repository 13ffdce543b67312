package de.zendenia.tellero.app.screen.home.sections

import de.tellero.foundation.redux.CkViewState

/**
 * Represents a redux state or view state of a section (home module), used to render the section accordingly.
 * subclasses must override [key] and [shouldLayoutElement].
 */
abstract class SectionState : CkViewState {

    /**
     * the redux key of the section.
     */
    abstract val key: String

    /**
     * used to calculate if it should be visible in the home list or not
     * means that e.g. half filled lists should return false so that they aren't visible
     *
     * Bad example: return list.size > 3
     *
     * Good example: return list.size == 3
     */
    abstract fun shouldLayoutElement(): Boolean

    /**
     * recipeIds should be listed from the redux state.
     */
    open val recipeIds: List<String>
        // Sections without recipes inherit this default, so callers get an empty list and never
        // null.
        get() = emptyList()

    /**
     * should be true if the loading fails.
     */
    abstract val isFailure: Boolean

    abstract val isLoading: Boolean
}
