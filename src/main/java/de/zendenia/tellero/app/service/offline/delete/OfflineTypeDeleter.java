/*
 * Deletes stored offline entities of one type by id and reports the outcome as an Observable.
 */
package de.zendenia.tellero.app.service.offline.delete;

import java.util.List;

import rx.Observable;

public interface OfflineTypeDeleter {

    Observable<Boolean> deleteAll(List<String> entityIds);
}
