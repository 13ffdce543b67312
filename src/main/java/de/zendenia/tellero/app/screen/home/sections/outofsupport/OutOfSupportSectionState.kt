/*
 * Holds the flags for the out-of-support section; showOutOfSupport alone decides layout, and the
 * section never reports loading or failure.
 */
package de.zendenia.tellero.app.screen.home.sections.outofsupport

import de.zendenia.tellero.app.screen.home.sections.SectionState

data class OutOfSupportSectionState(
    val showOutOfSupport: Boolean,
    val isAdFree: Boolean,
    val isDoomsDay: Boolean
) : SectionState() {

    /**
     * Every instance shares one fixed key.
     */
    override val key: String
        get() = "out_of_support"

    override fun shouldLayoutElement(): Boolean = showOutOfSupport

    override val isFailure: Boolean  get()= false

    override val isLoading: Boolean  get()= false

}
