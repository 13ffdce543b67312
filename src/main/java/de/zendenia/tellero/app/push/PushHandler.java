/*
 * Contract for a push message handler identified by its command key.
 */
package de.zendenia.tellero.app.push;

import com.google.firebase.messaging.RemoteMessage;

public interface PushHandler {

  void handle(RemoteMessage remoteMessage);

  String commandKey();

}
