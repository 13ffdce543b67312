package de.tellero.foundation.dsy.element.durationpicker

// Lets a plain (Int) -> Unit callback be used where a suspending one is expected.
internal class DurationPickerWheelReference(
    private val receiver: (Int) -> Unit
) {
    /**
     * Returns the receiver's Unit result, so the value is never null.
     */
    suspend operator fun invoke(value: Int): Any? {
        return receiver(value)
    }
}
