package de.zendenia.tellero.app.service.offline.store;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Room type converters: a Date is stored as its epoch milliseconds, null stays null.
 */
public class Converters {
    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
