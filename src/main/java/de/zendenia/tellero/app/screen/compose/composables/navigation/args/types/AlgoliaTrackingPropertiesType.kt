package de.zendenia.tellero.app.screen.compose.composables.navigation.args.types

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavType
import com.google.gson.Gson
import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties

/**
 * NavType that keeps AlgoliaTrackingProperties as a Parcelable in bundles and reads route arguments
 * as JSON through Gson, the form the route builder writes them in.
 */
class AlgoliaTrackingPropertiesType(
    isNullableAllowed: Boolean = true,
) : NavType<AlgoliaTrackingProperties?>(isNullableAllowed) {

    override fun put(bundle: Bundle, key: String, value: AlgoliaTrackingProperties?) {
        bundle.putParcelable(key, value)
    }

    override fun get(bundle: Bundle, key: String): AlgoliaTrackingProperties? {
        return BundleCompat.getParcelable(bundle, key, AlgoliaTrackingProperties::class.java)
    }

    override fun parseValue(value: String): AlgoliaTrackingProperties? {
        return Gson().fromJson(value, AlgoliaTrackingProperties::class.java)
    }
}
