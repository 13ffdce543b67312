/*
 * Represents one week by its start and end dates and renders it as a label of the form "KW <week>
 * (<start> - <end>)", with " (diese Woche)" appended when the week matches today's week. Week
 * numbers follow the default locale's week rules, and equality depends on the two dates only.
 */
package de.zendenia.tellero.app.screen.wochenplan;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.WeekFields;

public class WeekDisplayModel {

    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd. MMM", Locale.getDefault());
    /**
     * Formats day and abbreviated month in the default locale; this is used for both dates in the
     * title.
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd. MMM", Locale.getDefault());

    LocalDate startDate;
    LocalDate endDate;

    public WeekDisplayModel(LocalDate startDate, LocalDate endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Compares both the week-of-week-based-year and the week-based year with today's values.
     * Without the year check, week 12 of one year would match week 12 of another. Using the
     * week-based year keeps late-December days that belong to week 1 of the next year consistent.
     */
    public boolean isCurrentWeek() {
        WeekFields weekFields = WeekFields.of(Locale.getDefault());
        LocalDate now = LocalDate.now();
        return now.get(weekFields.weekOfWeekBasedYear()) == startDate.get(weekFields.weekOfWeekBasedYear())
                && now.get(weekFields.weekBasedYear()) == startDate.get(weekFields.weekBasedYear());
    }

    public int getWeekOfYear() {
        return startDate.get(WeekFields.of(Locale.getDefault()).weekOfWeekBasedYear());
    }

    /**
     * This is the calendar year of startDate, which can differ from the week-based year used by
     * isCurrentWeek, for example when a week that starts in late December counts as week 1.
     */
    public int getYear() {
        return startDate.getYear();
    }

    public String getTitle() {
        String text = "KW " + startDate.get(WeekFields.of(Locale.getDefault()).weekOfWeekBasedYear()) + " (" + dateTimeFormatter.format(startDate) + " - " + dateTimeFormatter.format(endDate) + ")";
        if (isCurrentWeek()) {
            text += " (diese Woche)";
        }
        return text;
    }

    @Override
    public String toString() {
        return getTitle();
    }

    /**
     * Equality depends only on the two dates, not on the formatters, and hashCode below uses the
     * same two fields to stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WeekDisplayModel that = (WeekDisplayModel) o;

        if (!startDate.equals(that.startDate)) return false;
        return endDate.equals(that.endDate);
    }

    @Override
    public int hashCode() {
        int result = startDate.hashCode();
        result = 31 * result + endDate.hashCode();
        return result;
    }
}
