// Stands in for the brochure widget SDK's location dialog (LocationPickerDialog, missing from the tree); kept beside the SDK code because it reads the tree's widget style.
package com.brivitro.brochurewidget

import ads.BrochureWidgetState
import android.app.Dialog
import android.content.Context
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import java.io.IOException
import java.util.Locale

/** Asks for a town or postcode, looks it up with the platform geocoder and hands its coordinates on. */
class LocationPickerDialog(
    context: Context,
    private val style: BrochureWidgetState,
    private val onLocationPicked: OnLocationPickedListener,
) {
    fun interface OnLocationPickedListener {
        fun onLocationPicked(latitude: Double, longitude: Double)
    }

    /**
     * The views are looked up with requireViewById, which throws if bw_view_location lacks one of
     * these ids.
     */
    private val dialog = Dialog(context).apply { setContentView(R.layout.bw_view_location) }
    private val header: TextView = dialog.requireViewById(R.id.bw_location_header)
    private val entry: EditText = dialog.requireViewById(R.id.bw_location_entry)
    /**
     * The geocoder runs on a background thread, and its result is posted through this handler so
     * the dialog's views are touched only on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        header.setTextColor(style.pageIndex)
        entry.setTextColor(style.pageIndex)
        dialog.requireViewById<View>(R.id.bw_location_close).setOnClickListener { dialog.dismiss() }
        // The Search and Done keys both submit the trimmed text and consume the action. Other
        // actions return false, so default handling continues.
        entry.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                lookUp(entry.text.toString().trim())
                true
            } else {
                false
            }
        }
    }

    private fun lookUp(query: String) {
        // Empty or whitespace-only input starts no lookup and shows no error.
        if (query.isEmpty()) return
        val context = dialog.context
        // Each submit starts its own thread for the blocking geocoder call.
        Thread {
            val address = try {
                // Asks for at most one match. A missing geocoder or an IOException both leave
                // address null, which shows the not-found error.
                if (Geocoder.isPresent()) {
                    @Suppress("DEPRECATION")
                    Geocoder(context, Locale.GERMANY).getFromLocationName(query, 1)?.firstOrNull()
                } else {
                    null
                }
            } catch (e: IOException) {
                null
            }
            // A found address passes its coordinates to the listener and then closes the dialog.
            // Otherwise the dialog stays open with the error on the entry field.
            mainHandler.post {
                if (address != null) {
                    onLocationPicked.onLocationPicked(address.latitude, address.longitude)
                    dialog.dismiss()
                } else {
                    entry.error = context.getString(R.string.bw_location_not_found)
                }
            }
        }.start()
    }

    fun show() = dialog.show()
}
