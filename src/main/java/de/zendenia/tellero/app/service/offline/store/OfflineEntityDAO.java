/*
 * Parameters are bound by name, so the offset-then-limit order of the methods doesn't clash with
 * LIMIT coming before OFFSET in the SQL.
 */
package de.zendenia.tellero.app.service.offline.store;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * Storage of OfflineEntity rows in the offline_entity table. Paged reads take the offset first,
 * then the page size.
 */
@Dao
public interface OfflineEntityDAO {
    /**
     * At most one row matches, since id and type form the primary key; no row gives null.
     */
    @Query("SELECT * FROM offline_entity WHERE type = :type AND id = :id")
    OfflineEntity find(String type, String id);

    @Query("SELECT * FROM offline_entity WHERE type = :type LIMIT :limit OFFSET :offset")
    List<OfflineEntity> find(String type, int offset, int limit);

    @Query("SELECT * FROM offline_entity WHERE type = :type AND state = :state LIMIT :limit OFFSET :offset")
    List<OfflineEntity> find(String type, int offset, int limit, int state);

    @Query("SELECT * FROM offline_entity WHERE state = :state LIMIT :limit OFFSET :offset")
    List<OfflineEntity> find(int offset, int limit, int state);

    @Query("SELECT id FROM offline_entity WHERE type = :type")
    List<String> findIds(String type);

    /**
     * REPLACE overwrites the row with the same id and type, e.g. a synced entity replacing its
     * earlier request row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OfflineEntity offlineEntity);

    /**
     * Because of the primary key the result is 0 or 1.
     */
    @Query("SELECT COUNT(*) FROM offline_entity WHERE type = :type AND id = :id")
    int count(String type, String id);

    @Query("SELECT COUNT(*) FROM offline_entity WHERE type = :type AND state = :state")
    int count(String type, int state);

    @Query("SELECT COUNT(*) FROM offline_entity WHERE state = :state")
    int count(int state);

    @Query("SELECT COUNT(*) FROM offline_entity WHERE type = :type AND id = :id AND state = :state")
    int count(String type, String id, int state);

    /**
     * Returns the number of rows removed, 0 or 1.
     */
    @Query("DELETE FROM offline_entity WHERE type = :type AND id = :id")
    int delete(String type, String id);

    /**
     * Removes every row of one type, whatever its state.
     */
    @Query("DELETE FROM offline_entity WHERE type = :type")
    void deleteAllType(String type);

    @Query("DELETE FROM offline_entity")
    void deleteAll();
}
