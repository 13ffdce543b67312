// Stands in for the brochure widget SDK's view and text helpers (brochure.ThemeColors, missing from the tree); kept beside the SDK code because it reads the tree's Brochure.
package brochure

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.brivitro.brochurewidget.Brochure
import com.brivitro.brochurewidget.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

object ThemeColors {
    /** False for an activity (or a context wrapping one) that is finishing or destroyed, so no image load starts for it. */
    @JvmStatic
    fun isContextUsable(context: Context?): Boolean {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return !c.isFinishing && !c.isDestroyed
            c = c.baseContext
        }
        return c != null
    }

    /** Tints the text view's compound drawables. */
    @JvmStatic
    fun applyTint(view: TextView, color: Int) {
        view.compoundDrawableTintList = ColorStateList.valueOf(color)
    }

    /** The user id as a UUID; null when it is none. */
    @JvmStatic
    fun parse(uuid: String?): UUID? = uuid?.let { runCatching { UUID.fromString(it) }.getOrNull() }

    /** Gives the toolbar's title the typeface. */
    @JvmStatic
    fun setTitleTypeface(toolbar: Toolbar, typeface: Typeface?) {
        for (i in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(i)
            if (child is TextView && child.text == toolbar.title) child.typeface = typeface
        }
    }

    /** "valid until", "valid from", "valid on" (one day) or "expired", from the brochure's dates and today. */
    @JvmStatic
    fun formatValidity(resources: Resources, brochure: Brochure): String {
        val format = SimpleDateFormat(resources.getString(R.string.bw_date_format), Locale.GERMANY)
        val start = brochure.startDate
        val end = brochure.endDate
        val now = Date()
        return when {
            end != null && end.before(now) -> resources.getString(R.string.bw_invalid)
            start != null && start.after(now) ->
                if (end != null && sameDay(start, end)) resources.getString(R.string.bw_valid_on, format.format(start))
                else resources.getString(R.string.bw_valid_after, format.format(start))
            end != null -> resources.getString(R.string.bw_valid_until, format.format(end))
            else -> resources.getString(R.string.bw_currently_valid)
        }
    }

    private fun sameDay(a: Date, b: Date): Boolean {
        val ca = Calendar.getInstance().apply { time = a }
        val cb = Calendar.getInstance().apply { time = b }
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR) && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR)
    }
}
