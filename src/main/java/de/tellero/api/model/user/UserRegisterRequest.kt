package de.tellero.api.model.user

/**
 * Body of a registration.
 */
data class UserRegisterRequest(val username: String, val email: String, val password: String)
