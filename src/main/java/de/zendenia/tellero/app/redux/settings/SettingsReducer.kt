/*
 * Builds a new SettingsState for each incoming action by copying the current one and changing only
 * the field the action names. Most settings go into the nested persistedState, while the
 * special-effects flag, push token and confetti flag sit on the outer state. Any action not listed
 * returns the given state unchanged. The three blocked-id handlers copy the existing set before
 * editing it, so earlier states keep their sets.
 */
package de.zendenia.tellero.app.redux.settings

import de.zendenia.tellero.app.redux.recipe.RecipeCommentReport
import de.zendenia.tellero.app.redux.recipe.RecipeCommentUserReport
import de.zendenia.tellero.app.redux.user.UserLoggedIn

/**
 * Restoring rebuilds persistedState from the snapshot, but it passes neither
 * recipePrintIncludeImages nor appVersionString. Those two fields take the PersistedSettingsState
 * constructor defaults rather than their current values. UserLoggedIn is routed here too, and it
 * only edits blockedUserIds.
 */
fun settingsReducer(
    state: SettingsState,
    action: Any,
): SettingsState = when (action) {
    is RecipeTextSizeChanged -> state.copy(persistedState = state.persistedState.copy(recipeCookViewTextSize = action.selectedTextSize))
    is NotifyRecipeOfTheDaySet -> state.copy(persistedState = state.persistedState.copy(isNotifyRecipeOfTheDay = action.newValue))
    is RecipeOfTheDayNotificationSaveTopicIndex -> state.copy(persistedState = state.persistedState.copy(rezeptDesTagesTopicIndex = action.topicIndex))
    is SpecialEffectSet -> state.copy(isSpecialEffectsEnabled = action.newValue)
    is SettingsStateRestored -> state.copy(
        persistedState = SettingsState.PersistedSettingsState(
            isNotifyRecipeOfTheDay = action.result.isNotifyRecipeOfTheDay,
            rezeptDesTagesTopicIndex = action.result.rezeptDesTagesTopicIndex,
            recipeCookViewTextSize = action.result.recipeCookViewTextSize,
            blockedCommentIds = action.result.blockedCommentIds,
            blockedUserIds = action.result.blockedUserIds,
            shouldSearchRespectNutrition = action.result.shouldSearchRespectNutrition,
            isAlwaysShowAdBanner = action.result.isAlwaysShowAdBanner,
            isAlwaysShowAdBannerDebugInfo = action.result.isAlwaysShowAdBannerDebugInfo,
        )
    )

    is PushTokenReceived -> state.copy(pushToken = action.token)

    is RecipePrintIncludeImagesSet -> state.copy(persistedState = state.persistedState.copy(recipePrintIncludeImages = action.include))

    is ConfettiCannonShoot -> state.copy(shootConfetti = true)
    is ConfettiCannonStop -> state.copy(shootConfetti = false)

    is SetAppVersionName -> state.copy(persistedState = state.persistedState.copy(appVersionString = action.appVersion))

    is SearchRespectNutritionSet -> state.copy(persistedState = state.persistedState.copy(shouldSearchRespectNutrition = action.newValue))
    is AlwaysShowAdBannerSet -> state.copy(persistedState = state.persistedState.copy(isAlwaysShowAdBanner = action.newValue))
    is AlwaysShowAdBannerDebugInfoSet -> state.copy(persistedState = state.persistedState.copy(isAlwaysShowAdBannerDebugInfo = action.newValue))

    is RecipeCommentReport -> reduceRecipeCommentReport(state, action)
    is RecipeCommentUserReport -> reduceRecipeCommentUserReport(state, action)
    is UserLoggedIn -> reduceRecipeCommentReportedUserDelete(state, action)

    else -> state
}

/**
 * On login, this removes the logged-in user's own id from the blocked users. For example,
 * blockedUserIds {"a","b"} with a login as "a" becomes {"b"}. If the id was not blocked, the new
 * set has the same contents.
 */
fun reduceRecipeCommentReportedUserDelete(state: SettingsState, action: UserLoggedIn): SettingsState {
    val userId = action.profile.user.id

    // also unblock the user upon login
    val blockedUserIds = state.persistedState.blockedUserIds.toMutableSet()
    // remove is a no-op for an absent id. Working on the toMutableSet copy leaves the previous
    // state's set untouched.
    blockedUserIds.remove(userId)
    return state.copy(
        persistedState = state.persistedState.copy(
            blockedUserIds = blockedUserIds,
        )
    )
}

/**
 * Adds the reported comment id to a copy of blockedCommentIds. Reporting the same comment twice
 * leaves the set unchanged, because sets hold no duplicates.
 */
private fun reduceRecipeCommentReport(oldState: SettingsState, action: RecipeCommentReport): SettingsState {
    val blockedCommentIds = oldState.persistedState.blockedCommentIds.toMutableSet()
    blockedCommentIds.add(action.commentId)
    return oldState.copy(
        persistedState = oldState.persistedState.copy(
            blockedCommentIds = blockedCommentIds,
        )
    )
}

/**
 * Reporting a user adds their id to blockedUserIds. A later UserLoggedIn for that same id removes
 * it again.
 */
private fun reduceRecipeCommentUserReport(oldState: SettingsState, action: RecipeCommentUserReport): SettingsState {
    val blockedUserIds = oldState.persistedState.blockedUserIds.toMutableSet()
    blockedUserIds.add(action.userId)
    return oldState.copy(
        persistedState = oldState.persistedState.copy(
            blockedUserIds = blockedUserIds,
        )
    )
}
