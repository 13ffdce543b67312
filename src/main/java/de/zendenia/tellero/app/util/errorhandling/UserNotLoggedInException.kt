package de.zendenia.tellero.app.util.errorhandling

/**
 * This error is thrown if a user wants to use a feature that requires him to be logged in. This
 * exception MUST be caught, otherwise the process will likely crash.
 */

data class UserNotLoggedInException(val messageId: Int = -1) : RuntimeException() {

    /**
     * -1 is the default and means "no message id", so hasMessageId() is false unless an id was
     * passed.
     */
    fun hasMessageId() = messageId != -1
}
