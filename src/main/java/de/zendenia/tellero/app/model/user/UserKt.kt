/*
 * Converts API user data into the app's User model and translates the terms-of-use status in both
 * directions between the API and app types. The user mapping hands the nested terms-of-use and
 * nutrition form to their own map functions, and a null nested value skips that conversion
 * entirely. The JvmName annotation makes Java callers see these extension functions on a class
 * named UserKt.
 */
@file:JvmName("UserKt")

package de.zendenia.tellero.app.model.user

import de.tellero.api.model.user.ApiUser

/**
 * Missing API values get defaults: a null role becomes "user", a null nutrition form becomes
 * NutritionForm.Default, and a null verified flag counts as unverified. A null termsOfUse stays
 * null.
 */
fun ApiUser.map(): User = User(
    id = id,
    username = username,
    role = role ?: "user",
    hasAvatar = hasAvatar,
    hasPaid = hasPaid,
    email = email,
    isDeleted = isDeleted,
    termsOfUse = termsOfUse?.map(),
    formOfNutrition = formOfNutrition?.map() ?: NutritionForm.Default,
    servingSize = servingSize,
    avatarImageUrlTemplate = avatarImageUrlTemplate,
    isVerified = verified == true,
    displayName = displayName,
    isPersonalized = isPersonalized,
    entitlements = entitlements
)

/**
 * The when is an expression with no else branch, so a status added to the API type breaks
 * compilation until it is mapped here.
 */
fun ApiUser.ApiTermsOfUse.map(): User.TermsOfUse = User.TermsOfUse(
    status = when (status) {
        ApiUser.ApiTermsOfUse.Status.OK -> User.TermsOfUse.Status.OK
        ApiUser.ApiTermsOfUse.Status.AGREEMENT_DESIRED -> User.TermsOfUse.Status.AGREEMENT_DESIRED
        ApiUser.ApiTermsOfUse.Status.AGREEMENT_REQUIRED -> User.TermsOfUse.Status.AGREEMENT_REQUIRED
    }
)

/**
 * Reverses the status mapping above value for value, so a round trip keeps the status.
 */
fun User.TermsOfUse.mapToApi(): ApiUser.ApiTermsOfUse =
        ApiUser.ApiTermsOfUse(status = when (status) {
            User.TermsOfUse.Status.OK -> ApiUser.ApiTermsOfUse.Status.OK
            User.TermsOfUse.Status.AGREEMENT_DESIRED -> ApiUser.ApiTermsOfUse.Status.AGREEMENT_DESIRED
            User.TermsOfUse.Status.AGREEMENT_REQUIRED -> ApiUser.ApiTermsOfUse.Status.AGREEMENT_REQUIRED
        })
