package de.zendenia.tellero.app.redux.features

/**
 * This exception is thrown when the refresh token is invalid for some reason
 */
class InvalidRefreshTokenLogoutUserException : Exception("token was invalid, user must be logged out")
