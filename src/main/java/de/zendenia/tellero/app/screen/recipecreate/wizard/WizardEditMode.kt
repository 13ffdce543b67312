/*
 * Tracks whether a wizard item is being edited: Active carries the edited index, and InActive uses
 * -1. The Saver keeps only the index in Compose saved state.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard

import androidx.compose.runtime.saveable.Saver

sealed class WizardEditMode(open val index: Int) {
    companion object {
        val Saver =
            Saver<WizardEditMode, Any>(
                save = { it.index },
                restore = {
                    when {
                        // Restoring 3 gives Active(3), while -1 or any non-Int value gives
                        // InActive.
                        it is Int && it >= 0 -> Active(it)
                        else -> InActive
                    }
                },
            )
    }

    val isActive: Boolean
        get() = this is Active

    val isInactive: Boolean
        get() = this is InActive

    data object InActive : WizardEditMode(index = -1)

    data class Active(override val index: Int) : WizardEditMode(index)
}
