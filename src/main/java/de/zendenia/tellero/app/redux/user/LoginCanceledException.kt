package de.zendenia.tellero.app.redux.user

/**
 * This exception is thrown if the user cancels the login
 */
internal class LoginCanceledException : Exception()
