/*
 * A frame layout that inflates its data-binding layout once when constructed. It then pushes each
 * display model it receives into that binding so the layout renders it; the model is also kept in
 * a private field.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import de.tellero.raclette.Updatable
import de.zendenia.databinding.RdsBringButtonViewBinding

class RdsBringButtonView @JvmOverloads constructor( context: Context, attrs: AttributeSet? = null,  defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle), Updatable<RdsBringButtonDisplayModel> {

    lateinit var binding: RdsBringButtonViewBinding
    private lateinit var model: RdsBringButtonDisplayModel

    init {
        // Passing true attaches the inflated root to this frame as its child, so the binding is
        // ready before any update arrives.
        binding = RdsBringButtonViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun update(displayModel: RdsBringButtonDisplayModel) {
        this.model = displayModel
        binding.displayModel = displayModel
    }

    /**
     * Delegates to update, so both entry points store and bind the model the same way.
     */
    fun setDisplayModel(displayModel: RdsBringButtonDisplayModel) {
        update(displayModel)
    }
}
