package de.zendenia.tellero.app.service.offline.store;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.TypeConverters;

import java.util.Date;

/**
 * One stored item of the offline_entity table, keyed by id and content type. state tells whether
 * the item is only requested (to be synced) or synced with its payload.
 */
@Entity(tableName = OfflineEntity.TABLE_NAME, primaryKeys = {"id", "type"}, indices = {@Index("state")})
@TypeConverters(Converters.class)
public class OfflineEntity {
    public static final String TABLE_NAME = "offline_entity";
    public static final int STATE_REQUESTED = 0;
    public static final int STATE_SYNCED = 1;

    @NonNull
    private final String id;
    @NonNull
    private final String type;
    private final String payload;
    private final Date lastModified;
    private final int state;

    public OfflineEntity(@NonNull String id, @NonNull String type, String payload, Date lastModified, int state) {
        this.id = id;
        this.type = type;
        this.payload = payload;
        this.lastModified = lastModified;
        this.state = state;
    }

    /**
     * The content type of a class is its simple name, e.g. "RecipeScreenResponse".
     */
    public static String asContentType(Class<?> type) {
        return type.getSimpleName();
    }

    public static OfflineEntity createRequest(String id, String type) {
        return new OfflineEntity(id, type, null, new Date(), STATE_REQUESTED);
    }

    public static OfflineEntity createSynced(String id, String type, String payload) {
        return new OfflineEntity(id, type, payload, new Date(), STATE_SYNCED);
    }

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getType() {
        return type;
    }

    public String getPayload() {
        return payload;
    }

    public Date getLastModified() {
        return lastModified;
    }

    public int getState() {
        return state;
    }
}
