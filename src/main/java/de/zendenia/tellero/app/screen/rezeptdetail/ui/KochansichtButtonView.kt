/*
 * Inflates its data-binding layout into itself on construction and hands each display model to
 * that binding, so the layout reads the click action from it. update serves the Updatable
 * interface; setDisplayModel lets callers pass null, which leaves the current binding unchanged.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import de.tellero.raclette.Updatable
import de.zendenia.databinding.RdsKochansichtButtonViewBinding

class KochansichtButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), Updatable<KochansichtButtonDisplayModel> {

    private var model: KochansichtButtonDisplayModel? = null

    lateinit var binding: RdsKochansichtButtonViewBinding

    init {
        // Passing true as the last argument adds the inflated layout as this view's child.
        binding = RdsKochansichtButtonViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun update(displayModel: KochansichtButtonDisplayModel) {
        this.model = displayModel
        binding.displayModel = displayModel
    }

    fun setDisplayModel(displayModel: KochansichtButtonDisplayModel?) {
        if (displayModel != null) {
            update(displayModel)
        }
    }
}
