package de.tellero.api.model.user

/**
 * Body of a registration. The older registration screen also sends the repeated password, the terms
 * acceptance and the newsletters the user ticked.
 */
data class UserRegisterRequest(
    val username: String,
    val email: String,
    val password: String,
    val passwordRepeat: String? = null,
    val termsOfUseAccepted: Boolean? = null,
    val newsletterIds: List<String>? = null,
)
