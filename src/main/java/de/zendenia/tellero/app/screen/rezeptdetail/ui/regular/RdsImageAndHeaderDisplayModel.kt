/*
 * Pairs a recipe image model with a header model so one view can bind both through a single
 * variable; the companion factory only forwards its two arguments to the constructor, adding no
 * checks or defaults.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.regular

import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsHeaderViewDisplayModel
import de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RezeptBilderViewDisplayModel

class RdsImageAndHeaderDisplayModel(
        val rdsImageDisplayModel: RezeptBilderViewDisplayModel,
        val rdsHeaderViewDisplayModel: RdsHeaderViewDisplayModel) {

    companion object {
        fun fromDisplayModels(
                imageDisplayModel: RezeptBilderViewDisplayModel,
                headerDisplayModel: RdsHeaderViewDisplayModel): RdsImageAndHeaderDisplayModel {

            return RdsImageAndHeaderDisplayModel(imageDisplayModel, headerDisplayModel)
        }
    }
}
