/*
 * Hashes the user id through HashUtil on each access; Java sees the function as hashedUserIdOf.
 */
package de.zendenia.tellero.app.util.extensions

import de.zendenia.tellero.app.model.user.User
import de.zendenia.tellero.app.util.HashUtil

val User.hashedUserId: String
    get() = HashUtil.encodeMD5(id)

@JvmName("hashedUserIdOf")
fun User.getHashedUserId(): String = hashedUserId
