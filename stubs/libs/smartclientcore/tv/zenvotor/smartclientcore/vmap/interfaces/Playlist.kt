// Stand-in for the video-ad core's ad playlist (VMAP) interfaces and values (missing from the tree).
// The JS-side calls answer null or "OK" on success, else the JSON of a PluginError.
package tv.zenvotor.smartclientcore.vmap.interfaces

import tv.zenvotor.smartclientcore.GlobalConfig

data class AdBreakPositionSetup(val vmapUrl: String = "", val preroll: Boolean = true, val postroll: Boolean = false)

data class VASTMacros(val values: Map<String, String> = emptyMap())

interface VMAPInterface {
    fun connectVMAP(facadeName: String): Any?
}

interface InternalVMAPInstanceInterface {
    fun setupVMAP(config: GlobalConfig): Any?
}

interface InternalAdPlaylistAPIInterface {
    fun internal_initAdPlaylist(playlistSpecs: AdBreakPositionSetup, vastMacros: VASTMacros): Any?
    fun startAdPlaylist()
    fun stopAdPlaylist()
}
