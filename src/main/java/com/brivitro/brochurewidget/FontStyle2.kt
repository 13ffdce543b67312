/*
 * Holds a font resource id and derives regular, bold or medium typefaces from it; only the id is
 * written to a parcel.
 */
package com.brivitro.brochurewidget

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.res.ResourcesCompat

class FontStyle2() : Parcelable {
    /**
     * -1 marks that no font resource has been set.
     */
    var fontResId: Int = -1

    enum class FontType {
        BOLD, REGULAR, MEDIUM
    }

    constructor(parcel: Parcel) : this() {
        fontResId = parcel.readInt()
    }

    private fun getBoldTypeface(context: Context): Typeface {
        // Bold is synthesized from the regular font with Typeface.create rather than loaded from a
        // separate resource.
        return Typeface.create(getRegularTypeface(context), Typeface.BOLD)
    }

    private fun getRegularTypeface(context: Context): Typeface? {
        return ResourcesCompat.getFont(context, this.fontResId)
    }

    // Weight 500 is only supported from Android P on.
    private fun getMediumTypeface(context: Context): Typeface? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The false argument requests the upright style; below P the regular font is returned
            // unchanged.
            return Typeface.create(getRegularTypeface(context), 500, false)
        }
        return getRegularTypeface(context)
    }

    fun getTypeface(fontType: FontType, context: Context): Typeface? {
        val typeface: Typeface? = when (fontType) {
            FontType.BOLD -> {
                getBoldTypeface(context)
            }
            FontType.REGULAR -> {
                getRegularTypeface(context)
            }
            FontType.MEDIUM -> {
                getMediumTypeface(context)
            }
        }
        return typeface
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must stay in step with the Parcel constructor, which reads back this single int.
        parcel.writeInt(fontResId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's parcel machinery looks up the companion by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<FontStyle2> {
        override fun createFromParcel(parcel: Parcel): FontStyle2 {
            return FontStyle2(parcel)
        }

        override fun newArray(size: Int): Array<FontStyle2?> {
            return arrayOfNulls(size)
        }
    }
}
