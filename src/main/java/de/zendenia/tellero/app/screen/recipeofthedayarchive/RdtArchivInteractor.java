/*
 * Date arithmetic for the archive: which years and months can be chosen, and how a month maps to a
 * view pager position. Positions count months from January of START_YEAR_RECIPES. The two mapping
 * methods convert position and date back and forth.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;

public class RdtArchivInteractor {

    public static int START_YEAR_RECIPES = 2003;

    /**
     * Years in descending order, from the current year down to START_YEAR_RECIPES inclusive.
     */
    public List<Integer> getYears() {
        List<Integer> years = new ArrayList<>();
        for (int year = LocalDate.now().getYear(); year >= START_YEAR_RECIPES; year--) {
            years.add(year);
        }
        return years;
    }

    public List<RdtSpinnerDisplayModel.MonthSpinnerItem> getMonthsForYear(int year) {
        // The current year stops at the current month. Any other year gets all 12 months.
        int endMonth = year == LocalDate.now().getYear() ? LocalDate.now().getMonthValue() : 12;
        List<RdtSpinnerDisplayModel.MonthSpinnerItem> months = new ArrayList<>();
        LocalDate end = LocalDate.of(year, endMonth, 20); // mid-month end date so the loop includes endMonth
        for (LocalDate curr = LocalDate.of(year, 1, 1);
             curr.isBefore(end);
             curr = curr.plusMonths(1)) {
            // Labels use full German month names, and values run from 1 upward.
            months.add(new RdtSpinnerDisplayModel.MonthSpinnerItem(curr.getMonth().getDisplayName(TextStyle.FULL, Locale.GERMAN), curr.getMonthValue()));
        }
        return months;
    }

    /**
     * Example: month 3 of the year after START_YEAR_RECIPES gives 1 * 12 + 2 = 14.
     */
    public Integer getViewpagerPositionFromDate(int monthValue, int year) {
        int yearRelative = year - START_YEAR_RECIPES;
        return (yearRelative * 12) + (monthValue - 1);
    }

    /**
     * Inverse of getViewpagerPositionFromDate. Position 14 gives year START_YEAR_RECIPES + 1 and
     * month 14 % 12 + 1 = 3. The event is tagged as a swipe.
     */
    public OnDateChangedEvent getDateFromViewpagerPosition(int position) {
        int year = START_YEAR_RECIPES + position / 12;
        int monthValue = (position % 12) + 1;
        return new OnDateChangedEvent(monthValue, year, OnDateChangedEvent.Interaction.SWIPE);
    }

}
