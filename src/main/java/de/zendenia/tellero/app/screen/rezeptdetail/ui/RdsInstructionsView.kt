/*
 * A frame layout that inflates the instructions binding, hands it the display model and keeps a
 * recipe note in sync. update binds the model and subscribes to the cookbook note stream for its
 * recipe id. Detaching ends that subscription, and reattaching renews it for the stored model.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableField
import de.tellero.raclette.Updatable
import de.zendenia.tellero.app.TelleRoApplication
import de.zendenia.tellero.app.service.cookbook.CookbookService
import de.zendenia.tellero.app.service.cookbook.RecipeNote
import de.zendenia.databinding.RdsInstructionsViewBinding
import rx.Subscription

class RdsInstructionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle), Updatable<RdsInstructionsDisplayModel> {

    private val binding: RdsInstructionsViewBinding =
            RdsInstructionsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The binding gets this same field on every update, so notes pushed by the stream reach the
     * layout. It reads NOT_IN_COOKBOOK until the first note arrives.
     */
    private var note = ObservableField(RecipeNote.NOT_IN_COOKBOOK)

    private lateinit var model: RdsInstructionsDisplayModel

    private lateinit var noteSubscription: Subscription

    override fun update(item: RdsInstructionsDisplayModel) {
        this.model = item
        binding.displayModel = item
        binding.note = this.note
        bindNote(item.recipeId)
    }

    /**
     * A null model is ignored and the previous binding stays.
     */
    fun setDisplayModel(displayModel: RdsInstructionsDisplayModel?) {
        displayModel?.let {
            update(it)
        }
    }

    private lateinit var cookbookService: CookbookService

    private fun bindNote(recipeId: String) {
        cookbookService = TelleRoApplication.appComponent.provideServices().cookbookService()
        // drop a previous subscription so only one note stream stays active
        if (this::noteSubscription.isInitialized) {
            noteSubscription.unsubscribe()
        }
        noteSubscription = cookbookService.recipeNoteStream(recipeId)
                .subscribe { note -> this.note.set(note) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a model there is no recipe id yet. Otherwise this restores the stream that
        // detaching ended.
        if (this::model.isInitialized) {
            bindNote(model.recipeId)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (this::noteSubscription.isInitialized) {
            noteSubscription.unsubscribe()
        }
    }
}
