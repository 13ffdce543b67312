/*
 * Action carrying the Int topic index to save for the RezeptDesTages notification.
 */
package de.zendenia.tellero.app.redux.settings

import de.zendenia.tellero.app.redux.common.Action

data class RezeptDesTagesNotificationSaveTopicIndex(val topicIndex: Int) : Action
