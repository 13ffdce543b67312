/*
 * Record of whether the entity with a given id is kept offline, plus when that choice was made.
 * TABLE_NAME matches the table that the settings DAO reads and writes.
 */
package de.zendenia.tellero.app.service.offline.store;

import java.util.Date;

public class OfflineSetting {
    public static final String TABLE_NAME = "offline_setting";

    String id;

    Date lastModified;

    boolean active;

    /**
     * The settings DAO's find uses this form, which reads only id and lastModified; active keeps
     * its default of false.
     */
    OfflineSetting(String id, Date lastModified) {
        this.id = id;
        this.lastModified = lastModified;
    }

    OfflineSetting(String id, boolean active, Date lastModified) {
        this.id = id;
        this.active = active;
        this.lastModified = lastModified;
    }

    /**
     * on and off both stamp lastModified with the time of the call.
     */
    public static OfflineSetting on(String id) {
        return new OfflineSetting(id, true, new Date());
    }

    public static OfflineSetting off(String id) {
        return new OfflineSetting(id, false, new Date());
    }

    public String getId() {
        return id;
    }

    public Date getLastModified() {
        return lastModified;
    }

    public boolean isActive() {
        return active;
    }
}
