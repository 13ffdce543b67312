/*
 * Brand box view built from code only, with no AttributeSet constructor, that inflates its layout
 * into itself and rebinds whenever update receives a new RdsBrandBoxDisplayModel.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import de.tellero.raclette.Updatable
import de.zendenia.databinding.RdsBrandboxBinding

class RdsBrandBoxView(context: Context) : FrameLayout(context), Updatable<RdsBrandBoxDisplayModel> {

    private var model: RdsBrandBoxDisplayModel? = null

    /**
     * Private and assigned once in init, unlike the other views' public lateinit binding.
     */
    private var binding: RdsBrandboxBinding

    init {
        binding = RdsBrandboxBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun update(displayModel: RdsBrandBoxDisplayModel) {
        this.model = displayModel
        binding.displayModel = displayModel
    }
}
