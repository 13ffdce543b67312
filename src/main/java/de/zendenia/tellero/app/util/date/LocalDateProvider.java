/*
 * Supplies today's date from the system clock in the default time zone.
 */
package de.zendenia.tellero.app.util.date;

import org.threeten.bp.LocalDate;

public class LocalDateProvider {

    /**
     * @return today's date
     */
    public LocalDate today() {
        return LocalDate.now();
    }
}
