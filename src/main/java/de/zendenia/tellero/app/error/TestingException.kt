package de.zendenia.tellero.app.error

/**
 * Interface without methods to mark an exception as a Testing exception
 *
 */
interface TestingException
