/*
 * Renders the recipe subtitle field by handing the stored text, change callback and validator,
 * plus the subtitle title and placeholder strings, to TextInput.
 */
package de.zendenia.tellero.app.screen.recipecreate

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator
import de.zendenia.R

class RecipeCreateSubtitleTextInput(
    private val input: TextFieldValue,
    private val onInputChanged: (value: TextFieldValue) -> Unit,
    private val validator: CkTextInputValidator
) {

    /**
     * As an AnimatedVisibilityScope extension, Content can only be called inside an animated
     * visibility content block.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        TextInput(
            title = R.string.cookbook_create_recipe_text_field_subtitle,
            placeholder = R.string.cookbook_create_recipe_subtitle_placeholder,
            input = input,
            onInputChanged = onInputChanged,
            validator = validator
        )
    }

}
