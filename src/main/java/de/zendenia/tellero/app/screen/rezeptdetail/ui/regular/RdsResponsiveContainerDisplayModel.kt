/*
 * Bundles the display models for the recipe detail body into one object, so a single binding
 * variable can feed every section of that layout at once. It holds ingredients, two button models,
 * instructions, and optional nutrition, Kochansicht button, author and how-to video models.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.regular

import de.zendenia.tellero.app.screen.rezeptdetail.ui.KochansichtButtonDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsAuthorDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsBringButtonDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsInstructionsDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsNutritionDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsReweButtonDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.howTo.RdsHowToVideosViewDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RdsIngredientsDisplayModel

/**
 * The first four models are always present; the last four are nullable, so a recipe lacking that
 * section passes null and the bound layout receives null for it.
 */
class RdsResponsiveContainerDisplayModel(
        val rdsIngredientsDisplayModel: RdsIngredientsDisplayModel,
        val rdsBringButtonDisplayModel: RdsBringButtonDisplayModel,
        val rdsReweButtonDisplayModel: RdsReweButtonDisplayModel,
        val rdsInstructionsDisplayModel: RdsInstructionsDisplayModel,
        val nutritionDisplayModel: RdsNutritionDisplayModel?,
        val kochansichtButtonDisplayModel: KochansichtButtonDisplayModel?,
        val rdsAuthorDisplayModel: RdsAuthorDisplayModel?,
        val rdsHowToVideosViewDisplayModel: RdsHowToVideosViewDisplayModel?
)
