/*
 * Higher-level view of offline settings: it checks one id, lists all ids, and stores a changed
 * setting.
 */
package de.zendenia.tellero.app.service.offline.store;

import java.util.List;

public interface OfflineSettingsStore {
    boolean isOfflineAvailable(String id);

    List<String> allOfflineAvailabe();

    void update(OfflineSetting offlineSetting);
}
