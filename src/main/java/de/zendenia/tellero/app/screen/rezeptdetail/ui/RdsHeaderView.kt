/*
 * The recipe header view inflates its binding at construction. Models then reach it through update
 * or setDisplayModel, and both paths store the model and hand it to the binding. How the model's
 * helper methods are shown is decided in the bound layout.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import de.tellero.raclette.Updatable
import de.zendenia.databinding.RdsHeaderViewBinding

class RdsHeaderView
/**
 * Generates the Java constructor overloads, including the (Context, AttributeSet) one that XML
 * inflation uses.
 */
@JvmOverloads
constructor( context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): FrameLayout(context, attrs, defStyle) , Updatable<RdsHeaderViewDisplayModel> {

    private val binding = RdsHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var model: RdsHeaderViewDisplayModel

    override fun update(item: RdsHeaderViewDisplayModel) {
        this.model = item
        binding.displayModel = item
    }

    fun setDisplayModel(rdsHeaderViewDisplayModel: RdsHeaderViewDisplayModel) {
        update(rdsHeaderViewDisplayModel)
    }
}
