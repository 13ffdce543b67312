/*
 * Shows a horizontally scrolling row of how-to video tiles. Construction inflates the binding and
 * attaches a start-snapping helper. It then builds an adapter that turns each
 * HowToVideoTileDisplayModel item into a fixed-width HowToVideoTileView, and wires the layout
 * manager, spacing decoration and adapter. update stores the model, binds it and replaces all
 * adapter items with its videos.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.howTo

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.tellero.raclette.Updatable
import de.zendenia.R
import de.zendenia.tellero.app.screen.search.HorizontalListItemDecoration
import de.zendenia.tellero.app.util.ui.GravitySnapHelper
import de.zendenia.tellero.app.util.ui.listitem.KListItemN
import de.zendenia.tellero.app.views.adapter.MultiViewAdapter
import de.zendenia.databinding.RdsHowToVideosBinding
import kotlinx.android.synthetic.main.rds_how_to_videos.view.*

class RdsHowToVideosView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), Updatable<RdsHowToVideosViewDisplayModel> {

    private var displayModel: RdsHowToVideosViewDisplayModel? = null

    var binding: RdsHowToVideosBinding = RdsHowToVideosBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
    )

    // This must run after binding is inflated, because initializers run in declaration order and
    // videoList exists only in the inflated layout.
    init {
        // A RecyclerView that already has an on-fling listener makes a snap helper's attach throw,
        // so a second helper is never attached.
        if (videoList.onFlingListener == null) {
            GravitySnapHelper(Gravity.START).attachToRecyclerView(videoList)
        }
    }

    private val listAdapter = MultiViewAdapter.create<KListItemN>(
            KListItemN.adapterConfig()
                    .withLayoutParams(RecyclerView.LayoutParams(
                            resources.getDimensionPixelOffset(R.dimen.size_250),
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    ))
                    .add(HowToVideoTileDisplayModel::class.java) {
                        HowToVideoTileView(context)
                    }
                    .build())

    // This block must stay below listAdapter's declaration, or the adapter would still be unset
    // when assigned here.
    init {
        videoList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        videoList.addItemDecoration(HorizontalListItemDecoration(context))
        videoList.adapter = listAdapter
    }

    fun setDisplayModel(displayModel: RdsHowToVideosViewDisplayModel?) {
        // A null model is ignored, leaving the previously shown videos in place.
        if (displayModel != null) update(displayModel)
    }

    override fun update(displayModel: RdsHowToVideosViewDisplayModel) {
        this.displayModel = displayModel
        binding.displayModel = displayModel
        updateAdapter(displayModel.videos)
    }

    private fun updateAdapter(videos: List<KListItemN>) {
        listAdapter.setAll(videos)
    }

}
