// Stand-in for the video-ad core's ad playlist events (tv.zenvotor.smartclientcore.vmap, missing from
// the tree); the JS names are the @SerializedName values.
package tv.zenvotor.smartclientcore.vmap

import com.google.gson.annotations.SerializedName

enum class EVENT {
    @SerializedName("AdPlaylistStart") ON_AD_PLAYLIST_START,
    @SerializedName("AdPlaylistComplete") ON_AD_PLAYLIST_COMPLETE
}
