/*
 * Two shared marker instances, START and STOP, told apart only by reference.
 */
package de.zendenia.tellero.app.event;

public class ActivityEvent implements Event {
    public static final ActivityEvent START = new ActivityEvent();
    public static final ActivityEvent STOP = new ActivityEvent();
}
