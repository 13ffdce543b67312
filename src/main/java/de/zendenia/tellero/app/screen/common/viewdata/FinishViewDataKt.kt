@file:JvmName("FinishViewDataKt")

package de.zendenia.tellero.app.screen.common.viewdata

/**
 * Special resultCode to finish the affinity
 */
const val RESULT_CODE_FINISH_AFFINITY = 3002

/**
 * Special resultCode to trigger the dismiss tracking
 */
const val RESULT_CODE_TRIGGER_DISMISS_TRACKING = 3000

/**
 * Special resultCode to skip the dismiss tracking
 */
const val RESULT_CODE_SKIP_DISMISS_TRACKING = 3001
