/*
 * Holds what the archive's year and month spinners show: the year list, the month items for the
 * selected year, and the selected month and year values. RdtArchivViewModel builds a new one for
 * each state change, and the outer class has no setters.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive;

import com.google.common.base.Objects;

import java.util.List;

public class RdtSpinnerDisplayModel {


  private List<Integer> years;
  private List<MonthSpinnerItem> months;
  private int selectedYearValue;
  private int selectedMonthValue;

  /**
   * The parameters take the month before the year, the reverse of the field order; callers pass
   * years, months, month, year.
   */
  public RdtSpinnerDisplayModel(List<Integer> years, List<MonthSpinnerItem> months, int selectedMonthValue, int selectedYearValue) {
    this.years = years;
    this.months = months;
    this.selectedMonthValue = selectedMonthValue;
    this.selectedYearValue = selectedYearValue;
  }

  public List<Integer> getYears() {
    return years;
  }

  public List<MonthSpinnerItem> getMonths() {
    return months;
  }

  public int getSelectedYearValue() {
    return selectedYearValue;
  }

  public int getSelectedMonthValue() {
    return selectedMonthValue;
  }

  @Override
  public String toString() {
    return "RdtSpinnerDisplayModel{" +
           "years=" + years +
           ", months=" + months +
           ", selectedYearValue=" + selectedYearValue +
           ", selectedMonthValue=" + selectedMonthValue +
           '}';
  }

  /**
   * One month entry: name is the text shown, and value is the month number that equality uses.
   */
  public static class MonthSpinnerItem {
    String name;
    int value;

    public MonthSpinnerItem(String name, int value) {
      this.name = name;
      this.value = value;
    }

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
    }

    public int getValue() {
      return value;
    }

    public void setValue(int value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Returning only the name lets adapters that call toString display the month name.
      return name;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      MonthSpinnerItem that = (MonthSpinnerItem) o;

      // Items with the same value are equal whatever their names, and hashCode hashes the same
      // value, so the two stay consistent.
      return value == that.value;
    }

    @Override
    public int hashCode() {
      return Objects.hashCode(value);
    }
  }
}
