/*
 * Push handler that reloads the datastore, answering to the command key "datastore.reload".
 */
package de.zendenia.tellero.app.push;

import com.google.firebase.messaging.RemoteMessage;

import de.zendenia.tellero.app.service.DatastoreService;

import javax.inject.Inject;

public class DatastoreReloadPushHandler implements PushHandler {

  private final DatastoreService datastoreService;

  @Inject
  public DatastoreReloadPushHandler(DatastoreService datastoreService) {
    this.datastoreService = datastoreService;
  }

  @Override
  public void handle(RemoteMessage remoteMessage) {
    // The message content is not read; any push routed here triggers a full reload.
    datastoreService.reload();
  }

  @Override
  public String commandKey() {
    return "datastore.reload";
  }

}
