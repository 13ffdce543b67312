/*
 * Renders one image page by passing its display model to the inflated data binding layout.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.images

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import de.tellero.raclette.Updatable
import de.zendenia.databinding.RecipeImageFragmentBinding

class RezeptBildFragment(context: Context) : FrameLayout(context), Updatable<RezeptBildDisplayModel> {

  var binding = RecipeImageFragmentBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    // ViewPager2 requires page views to fill the pager, so the page sets match-parent params on
    // itself.
    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT)
  }

  /**
   * Unset until the first update.
   */
  lateinit var model: RezeptBildDisplayModel

  override fun update(displayModel: RezeptBildDisplayModel) {
    model = displayModel
    binding.displayModel = displayModel
  }
}
