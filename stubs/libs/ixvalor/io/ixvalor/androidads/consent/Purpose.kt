// Stand-in for the ad-slot SDK's consent purposes (missing from the tree).
package io.ixvalor.androidads.consent

enum class Purpose { STORE_INFORMATION, BASIC_ADS, PERSONALISED_ADS, MEASURE_AD_PERFORMANCE }
