/*
 * Row view for one recipe category in the list. The item layout is inflated and attached to this
 * FrameLayout once, at construction. Each update stores the model and assigns it to the binding's
 * itemModel, leaving rendering to the layout's binding expressions.
 */
package de.zendenia.tellero.app.screen.categories

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.tellero.raclette.Updatable
import de.zendenia.databinding.CompCategoryListitemBinding

class RecipeCategoryView(context: Context) : FrameLayout(context), Updatable<RecipeCategoryDisplayModel> {

  private var binding: CompCategoryListitemBinding

  init {
    val inflater = LayoutInflater.from(context)
    binding = CompCategoryListitemBinding.inflate(inflater, this, true)
  }

  private var displayModel: RecipeCategoryDisplayModel? = null

  override fun update(item: RecipeCategoryDisplayModel) {
    displayModel = item
    binding.itemModel = item
  }
}
