/*
 * Pairs a value with its last-modified date; empty() gives an entry with both fields null, for
 * which isNotNull() returns false.
 */
package de.zendenia.tellero.app.service.offline;

import java.util.Date;

public class Entry<R> {

    R value;
    Date lastModified;

    public static <R> Entry<R> empty() {
        return new Entry<>(null, null);
    }

    Entry(R value, Date lastModified) {
        this.value = value;
        this.lastModified = lastModified;
    }

    public R getValue() {
        return value;
    }

    public Date getLastModified() {
        return lastModified;
    }

    public boolean isNotNull() {
        return value != null;
    }
}
