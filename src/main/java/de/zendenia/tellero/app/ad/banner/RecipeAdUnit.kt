package de.zendenia.tellero.app.ad.banner

import de.tellero.component.ad.ada.ui.banner.config.CkAdUnit

/**
 * A closed set of recipe-area ad units, made of two singletons that each fix the string they
 * expose as CkAdUnit value.
 */
internal sealed class RecipeAdUnit(override val value: String) : CkAdUnit {

    data object Recipes : RecipeAdUnit("rezepte")

    data object Comments : RecipeAdUnit("kommentare")
}
