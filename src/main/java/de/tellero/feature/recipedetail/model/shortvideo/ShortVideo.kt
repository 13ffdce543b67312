/*
 * A short video model that is both serializable and hand-written Parcelable. writeToParcel and
 * CREATOR must read and write the same fields in the same order: id, title, then a presence flag
 * followed by the recipe when one exists.
 */
package de.tellero.feature.recipedetail.model.shortvideo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
public data class ShortVideo(
    public val videoId: Int,
    public val title: String? = null,
    public val recipe: ShortVideoRecipe? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(videoId)
        dest.writeString(title)
        // The int flag records whether a recipe follows: 0 means null and 1 means recipe data
        // comes next. Without it, the reader could not tell the two cases apart.
        if (recipe == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            recipe.writeToParcel(dest, flags)
        }
    }

    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortVideo> = object : Parcelable.Creator<ShortVideo> {
            // Reads the fields in the order writeToParcel wrote them; any reordering on either
            // side would misread the parcel.
            override fun createFromParcel(parcel: Parcel): ShortVideo {
                return ShortVideo(
                    videoId = parcel.readInt(),
                    title = parcel.readString(),
                    recipe = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The recipe is rebuilt through its own Parcelable creator, matching
                        // recipe.writeToParcel on the write side.
                        parcelableCreator<ShortVideoRecipe>().createFromParcel(parcel)
                    },
                )
            }

            override fun newArray(size: Int): Array<ShortVideo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
