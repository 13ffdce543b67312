/*
 * Converts votes between API and app models by copying the rating.
 */
package de.zendenia.tellero.app.model.vote

import de.tellero.api.model.ApiVote

fun ApiVote.map() = Vote(this.rating)
fun Vote.mapToApi() = ApiVote(this.rating)
