/*
 * Time helpers: a fixed app zone for the current local time, a millisecond timestamp one week
 * back, and German remaining-time text between two local date-times.
 */
package de.zendenia.tellero.app.util;

import java.util.Calendar;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.ChronoUnit;

public class TimeUtil {

    public static ZoneId appZoneId() {
        return ZoneId.of("Europe/Paris");
    }

    public static LocalDateTime now() {
        return LocalDateTime.now(appZoneId());
    }

    /**
     * Uses Calendar in the device's default zone and returns epoch milliseconds, not a value in
     * appZoneId.
     */
    public static long oneWeekEarlierFromNow() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.WEEK_OF_YEAR, -1);
        return calendar.getTimeInMillis();
    }

    /**
     * More than one day gives only the days, e.g. 3 days 5 hours -> "3 Tage"; exactly one day adds
     * hours or minutes, e.g. "1 Tag und 2 Stunden"; otherwise hours, else minutes; under one
     * minute returns an empty string.
     */
    public static String remainingTimeText(LocalDateTime from, LocalDateTime to) {

        Duration duration = Duration.between(from, to);

        long days = duration.toDays();
        if (days > 1) {
            return days + " Tage";
        }

        String text = "";
        if (days == 1) {
            text = text + "1 Tag";
            duration = duration.minus(1, ChronoUnit.DAYS);
        }

        long hours = duration.toHours();
        if (days > 0 && hours > 0) text = text + " und ";

        if (hours > 0) {
            return text + hours + (hours == 1 ? " Stunde" : " Stunden");
        } else {

            long mins = duration.toMinutes();
            if (days > 0 && mins > 0) text = text + " und ";

            if (mins > 0) {
                text = text + mins + (mins == 1 ? " Minute" : " Minuten");
            }
        }

        return text;
    }

}
