/*
 * Empty marker event; RemoteConfigService starts a config fetch each time one arrives.
 */
package de.zendenia.tellero.app.event;

public class AppStartedEvent implements Event {
}
