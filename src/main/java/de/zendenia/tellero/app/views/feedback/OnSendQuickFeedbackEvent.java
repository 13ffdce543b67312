/*
 * Marker event with no data, fired whenever a quick feedback panel is sent or dismissed.
 */
package de.zendenia.tellero.app.views.feedback;

import de.zendenia.tellero.app.event.Event;

public class OnSendQuickFeedbackEvent implements Event {
}
