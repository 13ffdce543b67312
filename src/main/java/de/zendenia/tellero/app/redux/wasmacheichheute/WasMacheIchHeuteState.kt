/*
 * Holds the inspiration result for each content type, each in an AsyncValue whose result may be
 * null, and makes the content-type enum Parcelable.
 */
package de.zendenia.tellero.app.redux.wasmacheichheute

import android.os.Parcel
import android.os.Parcelable
import de.tellero.api.model.inspiration.InspirationResponseModel
import de.zendenia.tellero.app.redux.common.AsyncValue

data class WasMacheIchHeuteState(
    val inspiration: Map<ContentTypes, AsyncValue<InspirationResponseModel?>> = mutableMapOf()
) {

    enum class ContentTypes : Parcelable {
        BACKEN, KOCHEN;

        // Entries are parcelled by their index in values()
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(values().toList().indexOf(this))
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ContentTypes> {
            /**
             * Reading assumes the same entry order as when the value was written, and an index
             * outside values() throws.
             */
            override fun createFromParcel(parcel: Parcel): ContentTypes = ContentTypes.values()[parcel.readInt()]

            override fun newArray(size: Int): Array<ContentTypes?> = arrayOfNulls(size)
        }
    }
}
