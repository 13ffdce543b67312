/*
 * Persistence contract for OfflineSetting rows, inserted, looked up and deleted by id; findAll
 * yields ids only.
 */
package de.zendenia.tellero.app.service.offline.store;

import java.util.List;

public interface OfflineSettingDAO {
    void insert(OfflineSetting offlineSetting);

    void delete(OfflineSetting offlineSetting);

    OfflineSetting find(String id);

    List<String> findAll();

}
