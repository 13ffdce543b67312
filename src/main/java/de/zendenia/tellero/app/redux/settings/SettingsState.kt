/*
 * Holds app settings in two parts: a nested serializable PersistedSettingsState, marked
 * IPersistedState, and runtime-only fields such as the push token and confetti flag that sit
 * outside that class. Updates go through copy on these data classes, since every field is a val.
 */
package de.zendenia.tellero.app.redux.settings

import de.tellero.foundation.redux.IPersistedState
import de.zendenia.tellero.app.redux.models.settings.TextSizeMenuOption
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.serialization.Serializable

/**
 * The allTextSizes default fixes four options in ascending order, DEFAULT first, which is also the
 * default recipeCookViewTextSize.
 */
data class SettingsState(
    val persistedState: PersistedSettingsState = PersistedSettingsState(),

    // Non-persisted settings
    val isSpecialEffectsEnabled: Boolean = false,

    val pushToken: String? = null,

    /*
     * Supported text sizes
     */
    val allTextSizes: ImmutableList<TextSizeMenuOption> = persistentListOf(
        TextSizeMenuOption.DEFAULT,
        TextSizeMenuOption.LARGE,
        TextSizeMenuOption.LARGER,
        TextSizeMenuOption.EXTRA_LARGE
    ),

    val shootConfetti: Boolean = false

) {
    /**
     * Because every property has a default, kotlinx.serialization can decode stored data that
     * lacks some fields, filling in these defaults.
     */
    @Serializable
    data class PersistedSettingsState(
        val isNotifyRecipeOfTheDay: Boolean = false,

        /**
         * -1 means invalid
         */
        val rezeptDesTagesTopicIndex: Int = INVALID_RDT_TOPIC_INDEX,
        val recipeCookViewTextSize: TextSizeMenuOption = TextSizeMenuOption.DEFAULT,

        /**
         * User setting for recipe printouts
         */
        val recipePrintIncludeImages: Boolean = true,

        val blockedCommentIds: Set<String> = emptySet(),
        val blockedUserIds: Set<String> = emptySet(),

        val appVersionString: String = "NO APP VERSION",

        val shouldSearchRespectNutrition: Boolean = true,

        /**
         * Dev settings: always show the ad banner, and its debug info
         */
        val isAlwaysShowAdBanner: Boolean = false,
        val isAlwaysShowAdBannerDebugInfo: Boolean = false
    ) : IPersistedState {
        companion object {
            /**
             * The sentinel is the default for rezeptDesTagesTopicIndex, so check against it before
             * using that value as an index.
             */
            const val INVALID_RDT_TOPIC_INDEX = -1
        }
    }
}
