/*
 * Carries eleven integer view fields and a FontStyle2 through a Parcel, so the state can be saved
 * and rebuilt. Each integer starts at -1. Parcel reads are positional, so the constructor must
 * read the fields in exactly the order writeToParcel writes them. Any new field needs a matching
 * write and read at the same position.
 */
package ads

import android.os.Parcel
import android.os.Parcelable
import com.brivitro.brochurewidget.FontStyle2

class BrochureWidgetState() : Parcelable {
    var pageIndex = -1
    var pageCount = -1
    var scrollX = -1
    var scrollY = -1
    var viewportWidth = -1
    var viewportHeight = -1
    var zoomLevel = -1
    var tileSize = -1
    var tileCount = -1
    var offsetX = -1
    var offsetY = -1
    var currentPage: FontStyle2 = FontStyle2()
        private set

    constructor(parcel: Parcel) : this() {
        pageIndex = parcel.readInt()
        pageCount = parcel.readInt()
        scrollX = parcel.readInt()
        scrollY = parcel.readInt()
        viewportWidth = parcel.readInt()
        viewportHeight = parcel.readInt()
        zoomLevel = parcel.readInt()
        tileSize = parcel.readInt()
        tileCount = parcel.readInt()
        offsetX = parcel.readInt()
        offsetY = parcel.readInt()
        // If the parcel holds null here, the !! throws a NullPointerException. writeToParcel never
        // writes null, because currentPage is non-nullable.
        currentPage = parcel.readParcelable(FontStyle2::class.java.classLoader)!!
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageIndex)
        parcel.writeInt(pageCount)
        parcel.writeInt(scrollX)
        parcel.writeInt(scrollY)
        parcel.writeInt(viewportWidth)
        parcel.writeInt(viewportHeight)
        parcel.writeInt(zoomLevel)
        parcel.writeInt(tileSize)
        parcel.writeInt(tileCount)
        parcel.writeInt(offsetX)
        parcel.writeInt(offsetY)
        parcel.writeParcelable(currentPage, flags)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<BrochureWidgetState> {
        override fun createFromParcel(parcel: Parcel): BrochureWidgetState {
            return BrochureWidgetState(parcel)
        }

        override fun newArray(size: Int): Array<BrochureWidgetState?> {
            return arrayOfNulls(size)
        }
    }

}
