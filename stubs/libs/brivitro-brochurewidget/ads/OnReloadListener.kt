// Stand-in for the brochure widget SDK's reload callback (ads.OnReloadListener, missing from the tree).
package ads

fun interface OnReloadListener {
    fun onReload()
}
