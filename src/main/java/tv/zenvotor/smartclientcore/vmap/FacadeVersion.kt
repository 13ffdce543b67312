// Stand-in for the ad playlist core's facade version lookup (missing from the tree).
package tv.zenvotor.smartclientcore.vmap

internal fun facadeVersionLookup(): String = SmartClientCore.supportedFacadeVersions.last()
