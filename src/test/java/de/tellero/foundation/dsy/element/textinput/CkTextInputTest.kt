/*
 * Puts CkTextInput in a composition, with its value held in remembered state and a validator that
 * combines a not-blank rule with a five-character limit. The test types text into the field, then
 * clears it. After each step it checks which error text and which character counter are shown. A
 * too-long value shows its error at once, while a blank one shows none before submit.
 */
package de.tellero.foundation.dsy.element.textinput

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import de.tellero.ComposeHost
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.input.TextFieldValue
import de.tellero.foundation.dsy.R
import de.tellero.foundation.dsy.element.textinput.validators.MaxCharactersValidator
import de.tellero.foundation.dsy.element.textinput.validators.NotBlankValidator
import de.tellero.foundation.dsy.element.textinput.validators.rememberCkTextInputValidator
import de.tellero.foundation.dsy.res.AppTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CkTextInputTest {
    @get:Rule(order = 0)
    val host = ComposeHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /** The validators of the meal planner's note: not blank, at most a number of characters. */
    @Test
    fun tooLongTextShowsTheErrorAndTheCounterWhileABlankOneWaitsForSubmit() {
        compose.setContent {
            // The field is controlled: unless each new value is stored here, typed text would not
            // appear and the validator would not see it.
            var value by remember { mutableStateOf(TextFieldValue()) }
            AppTheme {
                CkTextInput(
                    value = value,
                    onValueChange = { value = it },
                    label = "Notiz",
                    validator = rememberCkTextInputValidator(
                        NotBlankValidator() + MaxCharactersValidator(5, R.string.error_max_characters_exceeded),
                    ),
                )
            }
        }
        compose.onNode(hasSetTextAction()).performTextInput("Zwiebeln")
        compose.onNodeWithText("Zu viele Zeichen").assertExists()
        // "Zwiebeln" has 8 characters, 3 over the limit, so the counter reads 8/5.
        compose.onNodeWithText("8/5").assertExists()

        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNodeWithText("Zu viele Zeichen").assertDoesNotExist()
        // The cleared text is blank, which the not-blank rule does not report yet; the counter
        // drops to 0/5.
        compose.onNodeWithText("0/5").assertExists()
    }
}
