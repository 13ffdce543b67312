/*
 * Action that sets a developer override value for one feature flag.
 */
package de.zendenia.tellero.app.redux.remoteconfig

import de.tellero.foundation.redux.CkAction

data class RemoteConfigDevOverrideSet(
    val featureFlag: FeatureFlag,
    val newValue: Boolean,
) : CkAction
