/*
 * Defines the fixed steps of the recipe-creation wizard, each a singleton that carries string
 * resource ids for its title and subtitle, a drawable id for its icon, and a WizardContentType
 * that picks the content the step shows. Because the class is sealed, a when over WizardStep can
 * cover all six objects without an else branch.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.zendenia.R

/**
 * Title and subtitle are string resource ids and icon is a drawable id, so callers must resolve
 * them through resources before display.
 */
sealed class WizardStep(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @DrawableRes val icon: Int,
    val type: WizardContentType
) {

    data object Instructions : WizardStep(
        title = R.string.cookbook_create_recipe_instructions_title,
        subtitle = R.string.cookbook_create_recipe_instructions_subtitle,
        icon = R.drawable.ic_instructions,
        type =  WizardContentType.Instructions
    )

    data object Ingredients : WizardStep(
        title = R.string.cookbook_create_recipe_ingredients_title,
        subtitle = R.string.cookbook_create_recipe_ingredients_subtitle,
        icon = R.drawable.ic_carrot,
        type = WizardContentType.Ingredients
    )

    /**
     * Duration maps to WizardContentType.PreparationTime, so the step name and its content type
     * differ.
     */
    data object Duration : WizardStep(
        title = R.string.cookbook_create_recipe_duration_title,
        subtitle = R.string.cookbook_create_recipe_duration_subtitle,
        icon = R.drawable.ic_time,
        type = WizardContentType.PreparationTime
    )

    data object Image : WizardStep(
        title = R.string.cookbook_create_recipe_image_title,
        subtitle = R.string.cookbook_create_recipe_image_subtitle,
        icon = R.drawable.ic_image,
        type = WizardContentType.Image
    )

    data object Source : WizardStep(
        title = R.string.cookbook_create_recipe_source_title,
        subtitle = R.string.cookbook_create_recipe_source_subtitle,
        icon = R.drawable.ic_link,
        type = WizardContentType.Source
    )

    data object More : WizardStep(
        title = R.string.cookbook_create_recipe_more_title,
        subtitle = R.string.cookbook_create_recipe_more_subtitle,
        icon = R.drawable.ic_plus,
        type = WizardContentType.More
    )
}
