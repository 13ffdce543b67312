// Stand-in for the video-ad core's connection interfaces (missing from the tree): the JS core's
// entry points and the instance a connected facade gets.
package tv.zenvotor.smartclientcore.interfaces

import tv.zenvotor.smartclientcore.GlobalConfig

/** Answers null on success, else the JSON of a PluginError. */
interface CoreInterface {
    fun connect(facadeName: String): Any?
    fun setup(config: GlobalConfig): Any?
}

interface CoreInstanceInterface {
    suspend fun setup(config: GlobalConfig): AdSlotAPIInterface
}
