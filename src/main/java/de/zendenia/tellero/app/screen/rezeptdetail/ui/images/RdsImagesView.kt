/*
 * Shows a recipe's images as swipeable pages with a dot indicator. Each update stores the model,
 * passes it to the data binding, then builds a fresh adapter from the model's image list, attaches
 * it to the pager and binds the indicator to that pager.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.images

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import de.tellero.raclette.Updatable
import de.zendenia.R
import de.zendenia.tellero.app.util.ui.listitem.KListItemN
import de.zendenia.tellero.app.views.adapter.MultiViewAdapter
import de.zendenia.tellero.app.views.adapter.ViewFactory
import de.zendenia.databinding.RdsImagesViewBinding
import me.relex.circleindicator.CircleIndicator3

class RdsImagesView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), Updatable<RezeptBilderViewDisplayModel> {

  var binding = RdsImagesViewBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Set only by update, so reading it before the first update throws.
   */
  lateinit var model: RezeptBilderViewDisplayModel

  override fun update(displayModel: RezeptBilderViewDisplayModel) {
    model = displayModel
    binding.displayModel = displayModel
    updateAdapter(displayModel.images)
  }

  fun setDisplayModel(rezeptBilderViewDisplayModel: RezeptBilderViewDisplayModel) {
    update(rezeptBilderViewDisplayModel)
  }

  /**
   * Builds a new adapter on every call instead of reusing one, so the pager always shows exactly
   * the given list.
   */
  private fun updateAdapter(imageDisplayModels: List<KListItemN>) {
    val config = KListItemN.adapterConfig()
      .withLayoutParams(RecyclerView.LayoutParams(MATCH_PARENT, MATCH_PARENT))
      .add(RezeptBildDisplayModel::class.java, object : ViewFactory {
        // Each RezeptBildDisplayModel item gets its own RezeptBildFragment page view.
        override fun create(): View = RezeptBildFragment(context)
      })
      .build()

    val adapter = MultiViewAdapter.create(config)
    adapter.setAll(imageDisplayModels)
    val images = findViewById<ViewPager2>(R.id.images_pager)!!
    images.adapter = adapter
    // Bound after the adapter is attached so the dots match the new page count.
    findViewById<CircleIndicator3>(R.id.indicator)!!.setViewPager(images)
  }
}
