/*
 * Carries the chosen text size; as a SettingsSetAction, it triggers a settings save.
 */
package de.zendenia.tellero.app.redux.settings

import de.zendenia.tellero.app.redux.models.settings.TextSizeMenuOption

data class RecipeTextSizeChanged(val selectedTextSize: TextSizeMenuOption) : SettingsSetAction
