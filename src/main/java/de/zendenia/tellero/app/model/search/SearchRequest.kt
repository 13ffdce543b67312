/*
 * Carries a Search, a start offset and a SearchType across Android parcels, serialized by hand.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order: the Search
 * first, then the offset as an int, then the type's constant name. The CREATOR field exposes
 * Creator where Android looks for it.
 */
package de.zendenia.tellero.app.model.search

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SearchRequest(
    val search: Search,
    val startOffset: Int = 0,
    val type: SearchType = SearchType.RECIPES
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        search.writeToParcel(dest, flags)
        dest.writeInt(startOffset)
        dest.writeString(type.name)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<SearchRequest> {
        override fun createFromParcel(source: Parcel): SearchRequest {
            return SearchRequest(
                search = parcelableCreator<Search>().createFromParcel(source),
                startOffset = source.readInt(),
                type = SearchType.valueOf(source.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SearchRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchRequest> = Creator()
    }
}
