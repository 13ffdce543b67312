// Stand-in for the brochure widget SDK's location source (ads.LocationSource, missing from the tree).
package ads

enum class LocationSource {
    DEVICE,
    IP_ADDRESS,
    USER_INPUT,
    FALLBACK,
}
