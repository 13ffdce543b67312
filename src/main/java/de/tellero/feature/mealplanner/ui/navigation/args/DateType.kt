/*
 * Lets navigation routes carry a java.util.Date. Values go into and out of the Bundle as
 * Serializable, and route strings are parsed as JSON with Gson.
 */
package de.tellero.feature.mealplanner.ui.navigation.args

import android.os.Bundle
import androidx.navigation.NavType
import com.google.gson.Gson
import de.tellero.foundation.util.platform.isTiramisuOrHigher
import java.util.Date

class DateType : NavType<Date>(isNullableAllowed = true) {
  override fun put(bundle: Bundle, key: String, value: Date) {
    bundle.putSerializable(key, value)
  }

  override fun get(bundle: Bundle, key: String): Date? {
    // From Android 13, the typed getSerializable is used; older releases fall back to the
    // deprecated call with a cast.
    return if (isTiramisuOrHigher()) {
      bundle.getSerializable(key, Date::class.java)
    } else {
      @Suppress("DEPRECATION")
      bundle.getSerializable(key) as Date?
    }
  }

  override fun parseValue(value: String): Date {
    return Gson().fromJson(value, Date::class.java)
  }
}
