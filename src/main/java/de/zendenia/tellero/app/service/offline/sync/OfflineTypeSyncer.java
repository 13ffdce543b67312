/*
 * Syncs one offline entity of a single content type and emits whether saving it succeeded.
 */
package de.zendenia.tellero.app.service.offline.sync;

import de.zendenia.tellero.app.service.offline.store.OfflineEntity;

import rx.Observable;

public interface OfflineTypeSyncer {
    Observable<Boolean> sync(OfflineEntity entity);
}
