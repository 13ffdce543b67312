/*
 * Turns user actions into new immutable UserState values through copy, and any action it does not
 * recognise returns the state unchanged. Each save flow has three steps. A request action sets a
 * pending field, either Loading or the requested value. The success action writes the new value
 * into persistedState.profile.user and clears the pending field, while the failure action records
 * an error or clears the pending field. Writes to the profile apply only when a profile exists.
 * Logout resets everything to a default UserState.
 */
package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.data.async.AsyncResult

/**
 * UserTokensSet replaces all three token fields at once and uses a fixed fallback expiration when
 * the action carries none. UserStateRestored sets loginState to Success(LoggedInOffline) if the
 * restored profile is non-null and to Init otherwise, so a stored profile counts as logged in
 * without any network step.
 */
fun userReducer(
    state: UserState,
    action: Any
) = when(action) {
        is UserLoginOpen -> reduceLoginUserInit(state)
        is UserLoggedIn -> reduceUserLoggedIn(state, action)
        is UserLoginCanceled -> reduceLoginCanceled(state, LoginCanceledException())
        is UserLoginFailed -> reduceLoginFailed(state, action.error)
        is UserCustomServingsSizeSave -> saveCustomServingsSize(state)
        is UserCustomServingsSizeSaveSuccess -> saveCustomServingsSizeSuccess(state, action)
        is UserCustomServingsSizeSaveFailure -> savCustomServingsSizeFailure(state, action)
        is PersonalizedSearchSetSuccess -> saveIsPersonalizedSuccess(state, action.isActive)
        is PersonalizedSearchSave -> saveIsPersonalizedLoading(state, action.isActive)
        is PersonalizedSearchSetFailure -> saveIsPersonalizedFailure(state)
        is UserNutritionFormSave -> saveNutritionForm(state, action)
        is UserNutritionFormSaveSuccess -> saveNutritionFormSuccess(state, action)
        is UserNutritionFormSaveFailure -> saveNutritionFormFailure(state)
        is DeleteAccountSuccess -> state.copy(accountDeletionDone = UserState.AccountDeletionDone.Success)
        is DeleteAccountFailure -> state.copy(accountDeletionDone = UserState.AccountDeletionDone.Error)
        is ResetAccountDeletion -> state.copy(accountDeletionDone = UserState.AccountDeletionDone.None)
        is UserTokensSet -> state.copy(
            persistedState = state.persistedState.copy(
                userTokens = UserState.UserTokens(
                    oAuthToken = action.authToken,
                    authTokenExpirationTime = action.authTokenExpirationTime ?: 907230689000L,
                    refreshToken = action.refreshToken
                )
            )
        )
        is UserLoggedOut -> UserState()

        is UserStateRestored -> state.copy(
            loginState = if (action.persistedState.profile != null) AsyncResult.Success(UserState.LoginState.LoggedInOffline) else AsyncResult.Init(),
            persistedState = action.persistedState
        )
        else -> state
    }

/**
 * Overwrites any earlier Success or Failure, so observers see only the latest save attempt.
 */
private fun saveCustomServingsSize(state: UserState): UserState {
    return state.copy(updatingServingSize = AsyncResult.Loading())
}

/**
 * Records the error and leaves the persisted serving size as it was.
 */
private fun savCustomServingsSizeFailure(state: UserState, action: UserCustomServingsSizeSaveFailure): UserState {
    return state.copy(updatingServingSize = AsyncResult.Failure(action.error))
}

/**
 * With a profile present, servingsSize 2.5 sets both the user's servingSize and lastServingSize to
 * 2.5. A null servingsSize clears the custom size and resets lastServingSize to 4.0f. Without a
 * profile nothing persisted changes, but the status still becomes Success.
 */
private fun saveCustomServingsSizeSuccess(state: UserState, action: UserCustomServingsSizeSaveSuccess): UserState {
    return state
        .let { s ->
            s.persistedState.profile?.let { profile ->
                s.copy(
                    persistedState = s.persistedState.copy(
                        lastServingSize = action.servingsSize ?: 4.0f,
                        profile = profile.copy(user = profile.user.copy(servingSize = action.servingsSize))
                    )
                )
            } ?: s
        }
        .copy(updatingServingSize = AsyncResult.Success(Unit))
}

/**
 * The requested type stays here as a pending marker until the success or failure action sets it
 * back to null.
 */
private fun saveNutritionForm(state: UserState, action: UserNutritionFormSave) =
    state.copy(updatingNutritionType = action.nutritionType)

private fun saveNutritionFormFailure(state: UserState) =
    state.copy(updatingNutritionType = null)

/**
 * Writes the new form into the user only if a profile exists, and clears the pending marker in
 * both cases.
 */
private fun saveNutritionFormSuccess(
    state: UserState,
    action: UserNutritionFormSaveSuccess
): UserState {
    return (state
        .persistedState
        .profile
        ?.let { profile ->
            state.copy(persistedState = state.persistedState.copy(
                profile = profile.copy(user = profile.user.copy(
                    formOfNutrition = action.nutritionForm
                ))
            ))
        }
        ?: state)
        .copy(updatingNutritionType = null)
}


/**
 * Drops any previous tokens and profile while the new login is loading.
 */
private fun reduceLoginUserInit(state: UserState) = state.copy(
    loginState = AsyncResult.Loading(),
    persistedState = state.persistedState.copy(userTokens = UserState.UserTokens(), profile = null)
)

/**
 * A cancel wipes tokens and profile like the start of login does, whereas a plain failure below
 * keeps them.
 */
private fun reduceLoginCanceled(state: UserState, error: Exception) = state.copy(
    loginState = AsyncResult.Failure(error),
    persistedState = state.persistedState.copy(userTokens = UserState.UserTokens(), profile = null)
)

/**
 * Only the login status changes, and persisted tokens and profile stay as they were.
 */
private fun reduceLoginFailed(state: UserState, error: Exception) = state.copy(
    loginState = AsyncResult.Failure(error)
)

/**
 * Marks an online login and stores the profile, while tokens arrive separately through
 * UserTokensSet.
 */
private fun reduceUserLoggedIn(state: UserState, action: UserLoggedIn) = state.copy(
    loginState = AsyncResult.Success(UserState.LoginState.LoggedIn),
    persistedState = state.persistedState.copy(
        profile = action.profile
    )
)

/**
 * Clearing the pending value makes the selector fall back to the profile's stored flag.
 */
private fun saveIsPersonalizedFailure(state: UserState) =
    state.copy(updatingIsPersonalizedSearchValue = null)


/**
 * The selector returns this pending value ahead of the profile flag, so the toggle shows at once.
 */
private fun saveIsPersonalizedLoading(state: UserState, isActive: Boolean) =
    state.copy(updatingIsPersonalizedSearchValue = isActive)


/**
 * Writes the flag into the user when a profile exists, leaves a null profile null, and clears the
 * pending value.
 */
private fun saveIsPersonalizedSuccess(state: UserState, isActive: Boolean) =
    state.copy(
        updatingIsPersonalizedSearchValue = null,
        persistedState = state.persistedState.copy(
            profile = state.persistedState.profile?.let { profile ->
                profile.copy(
                    user = profile.user.copy(
                        isPersonalized = isActive
                    )
                )
            }
        )
    )
