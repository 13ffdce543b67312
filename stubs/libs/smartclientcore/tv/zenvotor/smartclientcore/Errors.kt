// Stand-in for the video-ad core's errors (missing from the tree): the error the core answers with
// and the exceptions that carry it.
package tv.zenvotor.smartclientcore

data class PluginError(val code: Int = 0, val message: String = "")

data class AdError(val code: Int = 0, val message: String = "")

class ConnectException(val error: PluginError?) : Exception(error?.message)

class InitException(val error: PluginError?) : Exception(error?.message)

class SetupException(val error: PluginError?) : Exception(error?.message)
