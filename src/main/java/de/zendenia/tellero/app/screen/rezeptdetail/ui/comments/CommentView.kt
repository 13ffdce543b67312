/*
 * Row view for a single comment in the comment list. It inflates its data-binding layout once, and
 * each update hands the new display model to the binding, which redraws the row.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.comments

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import de.tellero.raclette.Updatable
import de.zendenia.databinding.CommentViewBinding

class CommentView constructor(context: Context) : FrameLayout(context),
  Updatable<CommentDisplayModel> {

  private var displayModel: CommentDisplayModel? = null
  /**
   * Inflating with attachToParent set to true adds the layout straight into this FrameLayout, so
   * the view needs no addView call of its own.
   */
  private val binding: CommentViewBinding =
    CommentViewBinding.inflate(LayoutInflater.from(context), this, true)

  override fun update(item: CommentDisplayModel) {
    displayModel = item
    binding.displayModel = item
  }

}
