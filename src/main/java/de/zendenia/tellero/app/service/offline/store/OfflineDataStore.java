/*
 * Contract for keeping offline entities keyed by type and id; reads, counts and existence checks
 * can be narrowed by the entity state, e.g. OfflineEntity.STATE_REQUESTED.
 */
package de.zendenia.tellero.app.service.offline.store;

import java.util.List;

/**
 * Storage of offline entities by content type, id and state.
 */
public interface OfflineDataStore {
    OfflineEntity load(String type, String id);

    /**
     * Paged reads take the offset before the limit.
     */
    List<OfflineEntity> load(String type, int offset, int limit);

    List<OfflineEntity> load(String type, int offset, int limit, int state);

    List<OfflineEntity> load(int offset, int limit, int state);

    List<String> findIds(String type);

    void save(OfflineEntity offlineEntity);

    boolean exists(String type, String id);

    int count(String type, int state);

    int count(int state);

    boolean exists(String type, int state);

    boolean exists(int state);

    boolean exists(String type, String id, int state);

    boolean delete(String type, String id);

    void deleteAll(String type);

    void deleteAll();
}
