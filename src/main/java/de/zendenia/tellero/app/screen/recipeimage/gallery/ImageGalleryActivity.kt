/*
 * Shows a recipe's image gallery as a grid. It routes permission requests, image picking and
 * cropping between the Android framework and ImageGalleryViewModel. onCreate subscribes to the
 * images and permissionState LiveData, then calls viewModel.init with the origin, recipe id and
 * upload-immediately flag from the params bundle. Image lists go to a MultiViewAdapter built on
 * first use, and taps on GalleryImageDisplayModel items reach viewModel.imageClick. Permission
 * results are forwarded through PermissionUtil to permissionGranted or permissionDenied. Activity
 * results form a chain: a picked image opens the crop screen, and a cropped image is copied into
 * the cache directory and passed to viewModel.imageSelected.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.canhub.cropper.CropImage
import de.tellero.raclette.android.AdapterItemClickListener
import de.zendenia.R
import de.zendenia.tellero.app.inject.ActivityComponent
import de.zendenia.tellero.app.inject.bindComponent
import de.zendenia.tellero.app.screen.common.ReduxActivity
import de.zendenia.tellero.app.util.FileUtils
import de.zendenia.tellero.app.util.PermissionUtil
import de.zendenia.tellero.app.util.ui.listitem.KListItemN
import de.zendenia.tellero.app.util.ui.recyclerview.GridSpacingItemDecoration
import de.zendenia.tellero.app.views.adapter.MultiViewAdapter
import de.zendenia.tellero.app.views.adapter.ViewFactory
import de.zendenia.databinding.ImageGalleryActivityBinding
import kotlinx.android.synthetic.main.image_gallery_activity.*
import java.io.File

class ImageGalleryActivity : ReduxActivity<ImageGalleryViewModel, ImageGalleryActivityBinding>(R.layout.image_gallery_activity) {

    /**
     * Resolved lazily on first access and then reused; ViewModelProviders keeps the instance
     * across configuration changes.
     */
    private val viewModelInstance: ImageGalleryViewModel by lazy { ViewModelProviders.of(this, viewModelFactory)[ImageGalleryViewModel::class.java] }

    override val viewModel: ImageGalleryViewModel get() = viewModelInstance

    /**
     * Built on the first images emission; setImages checks isInitialized so grid setup happens
     * once.
     */
    private lateinit var listAdapter: MultiViewAdapter<KListItemN>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarHomeAsUp()
        setTitle(R.string.image_gallery)
        initLiveData()

        // Extract params
        val params = ImageGalleryParams(paramsBundle)
        // Both observers are already registered here, so state that init produces is delivered
        // once the activity starts.
        viewModel.init(params.origin(), params.recipeId(), params.startUploadImmediately())
    }

    private fun initLiveData() {
        viewModel.images.observe(this, Observer { value ->
            setImages(value)
        })


        // If permissions are required for some action, request them here
        viewModel.permissionState.observe(this, Observer { state ->

            // permission needed for the particular operation, request the corresponding permissions now:
            if (state.requestPermissions.isNotEmpty()) {
                // Requests happen only for a non-empty list; the user's answer comes back through
                // onRequestPermissionsResult.
                PermissionUtil.checkAndRequestPermissions(this, state.requestPermissions)
            }
        })

    }

    override fun onBindComponent(activityComponent: ActivityComponent) {
        bindComponent()
    }

    private fun setImages(images: List<KListItemN>) {
        if (!::listAdapter.isInitialized) {
            val spanCount: Int = resources.getInteger(R.integer.search_result_columns)
            // getDimensionPixelSize converts the dimension to whole pixels for the spacing
            // decoration.
            val spacing: Int = resources.getDimensionPixelSize(R.dimen.default_margin_4)

            gallery.layoutManager = GridLayoutManager(this, spanCount)
            gallery.addItemDecoration(GridSpacingItemDecoration(spanCount, spacing, true, 0))
            // Tells RecyclerView that adapter changes do not change its own size, so it can skip
            // re-measuring itself on updates.
            gallery.setHasFixedSize(true)

            // Reached only on the first call, so the click listener configured in
            // buildAdapterConfig is attached once.
            listAdapter = MultiViewAdapter.create<KListItemN>(buildAdapterConfig())
            gallery.adapter = listAdapter
        }

        // Every emission replaces the full item list.
        listAdapter.setAll(images)
    }

    private fun buildAdapterConfig(): MultiViewAdapter.AdapterConfig<KListItemN> {
        // Maps items of type GalleryImageDisplayModel to views produced by the factory below.
        val adapterConfig: MultiViewAdapter.AdapterConfig<KListItemN> = KListItemN.adapterConfig()
                // add view holder wrapping function for all model types
                .add(GalleryImageDisplayModel::class.java, object : ViewFactory {
                    override fun create(): View {
                        // Each call yields a fresh tile using this activity as its context.
                        return GalleryImageTile(this@ImageGalleryActivity)
                    }
                })
                .build()

        // Configure adapters item click listener as well as standard item view click listener:
        adapterConfig.withItemClickListener(object : AdapterItemClickListener<KListItemN> {

            // The as? cast turns clicks on items whose value is not a GalleryImageDisplayModel
            // into a no-op.
            override fun onClick(item: KListItemN, position: Int, view: View) {
                (item.value as? GalleryImageDisplayModel)?.let {
                    viewModel.imageClick(it)
                }
            }
        })

        return adapterConfig
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PermissionUtil uses the request code and grant results to choose which of the two view
        // model callbacks runs.
        PermissionUtil.onRequestPermissionsResult(requestCode, grantResults,
                { viewModel.permissionGranted() }, { viewModel.permissionDenied() })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        // Handles two steps in order. A successful chooser result starts the crop screen for the
        // picked URI, with an initial padding ratio of 0 so the crop window starts at the image
        // edges. A successful crop result is then handled below. Any other code or a non-OK result
        // only reaches super.
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // trigger crop flow here
            CropImage.activity(CropImage.getPickImageResultUri(this, result))
                    .setInitialCropWindowPaddingRatio(0f)
                    .start(this)
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Becomes null when the crop result carries no data, so the block below is skipped.
            val croppedResultUri = CropImage.getActivityResult(result)?.uri

            croppedResultUri?.let {
                // A fixed file name under the cache directory, so each new crop overwrites the
                // previous copy.
                val path = cacheDir.path + "/image"
                // use closes the input stream after the copy, even if copying throws.
                contentResolver.openInputStream(croppedResultUri)?.use { FileUtils.copyResourceToFile(it, path) }
                val file = File(path)
                viewModel.imageSelected(file)
            }
        }

        // Called for every request code after the crop handling.
        super.onActivityResult(requestCode, resultCode, result)
    }
}
