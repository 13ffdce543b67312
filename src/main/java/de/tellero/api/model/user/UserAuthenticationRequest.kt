package de.tellero.api.model.user

/**
 * Body of a login with user name (or e-mail) and password.
 */
data class UserAuthenticationRequest(val username: String, val password: String)
