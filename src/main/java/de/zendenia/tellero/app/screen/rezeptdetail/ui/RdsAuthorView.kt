/*
 * Author row view that inflates its binding layout into itself once and forwards each
 * RdsAuthorDisplayModel to it. update is the Updatable entry point; setDisplayModel accepts null
 * and then keeps whatever model was bound before.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import de.tellero.raclette.Updatable
import de.zendenia.databinding.RdsAuthorViewBinding

class RdsAuthorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), Updatable<RdsAuthorDisplayModel> {

    private var model: RdsAuthorDisplayModel? = null

    lateinit var binding: RdsAuthorViewBinding

    /**
     * Runs at construction, so binding is set before any update call.
     */
    init {
        binding = RdsAuthorViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun update(displayModel: RdsAuthorDisplayModel) {
        this.model = displayModel
        binding.displayModel = displayModel
    }

    fun setDisplayModel(displayModel: RdsAuthorDisplayModel?) {
        if (displayModel != null) {
            update(displayModel)
        }
    }
}
