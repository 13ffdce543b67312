/*
 * Picks a Season for the current date supplied by LocalDateProvider and returns it as an
 * Observable. A fixed-date holiday window or a stored per-year Easter interval wins first.
 * Otherwise the month maps to one of four meteorological seasons. The Easter intervals live in a
 * map keyed by year, built once in the constructor from the EasterDates factory methods, so
 * getCurrentSeason only reads that shared state.
 */
package de.zendenia.tellero.app.screen.search.start;

import de.zendenia.tellero.app.util.date.LocalDateProvider;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;

import rx.Observable;

import static rx.Observable.defer;
import static rx.Observable.just;

public class SeasonalInteractor {

  private final LocalDateProvider localDateProvider;
  /**
   * Maps a year to its inclusive Easter interval. Only 2019 through 2027 are filled, so for any
   * other year get() returns null and the Easter check is skipped.
   */
  private Map<Integer, EasterDates> easterMap;

  public SeasonalInteractor(LocalDateProvider localDateProvider) {
    this.localDateProvider = localDateProvider;
    initEasterMap();
  }

  private void initEasterMap() {
    easterMap = new HashMap<>();
    easterMap.put(2019, EasterDates.get2019());
    easterMap.put(2020, EasterDates.get2020());
    easterMap.put(2021, EasterDates.get2021());
    easterMap.put(2022, EasterDates.get2022());
    easterMap.put(2023, EasterDates.get2023());
    easterMap.put(2024, EasterDates.get2024());
    easterMap.put(2025, EasterDates.get2025());
    easterMap.put(2026, EasterDates.get2026());
    easterMap.put(2027, EasterDates.get2027());
  }

  /**
   * The date is read inside defer, so each subscription evaluates today afresh rather than at the
   * moment this method was called. Checks run in order and the first match wins: EASTER, then
   * VALENTINES_DAY (Feb 10–14), STAR_WARS (May 4), HALLOWEEN (Oct 26–31), CHRISTMAS (Dec 17–24)
   * and NEW_YEARS_EVE (Dec 26–31). Dec 25 matches none of these and falls through to WINTER.
   */
  public Observable<Season> getCurrentSeason() {
    return defer(() -> {
      final LocalDate date = this.localDateProvider.today();

      final int month = date.getMonthValue();
      final int dayOfMonth = date.getDayOfMonth();

      final EasterDates easterDates = easterMap.get(localDateProvider.today().getYear());

      // Both interval ends are inclusive, tested as not-before start and not-after end. For 2024
      // the interval is Mar 24 to Apr 1, so Mar 30 2024 gives EASTER, while Apr 2 2024 falls
      // through to SPRING.
      if (easterDates != null
        && (date.isBefore(easterDates.intervalEnd) || date.isEqual(easterDates.intervalEnd))
        && (date.isAfter(easterDates.intervalStart) || date.isEqual(easterDates.intervalStart))) {
        return just(Season.EASTER);
      } else if (month == Month.FEBRUARY.getValue() && 10 <= dayOfMonth && dayOfMonth <= 14) {
        return just(Season.VALENTINES_DAY);
      } else if (month == Month.MAY.getValue() && dayOfMonth == 4) {
        return just(Season.STAR_WARS);
      } else if (month == Month.OCTOBER.getValue() && 26 <= dayOfMonth && dayOfMonth <= 31) {
        return just(Season.HALLOWEEN);
      } else if (month == Month.DECEMBER.getValue() && 17 <= dayOfMonth && dayOfMonth <= 24) {
        return just(Season.CHRISTMAS);
      } else if (month == Month.DECEMBER.getValue() && 26 <= dayOfMonth && dayOfMonth <= 31) {
        return just(Season.NEW_YEARS_EVE);
      }

      // This is reached only when no special window matched. Months map in threes, so Oct 25 gives
      // AUTUMN while Oct 26 would already have given HALLOWEEN.
      switch (date.getMonth()) {
        case MARCH:
        case APRIL:
        case MAY:
          return just(Season.SPRING);
        case JUNE:
        case JULY:
        case AUGUST:
          return just(Season.SUMMER);
        case SEPTEMBER:
        case OCTOBER:
        case NOVEMBER:
          return just(Season.AUTUMN);
        case DECEMBER:
        case JANUARY:
        case FEBRUARY:
          return just(Season.WINTER);

        default:
          return just(Season.SPRING);
      }

    });
  }




  public enum Season {
    SPRING,
    SUMMER,
    AUTUMN,
    WINTER,
    HALLOWEEN,
    CHRISTMAS,
    VALENTINES_DAY,
    STAR_WARS,
    NEW_YEARS_EVE,
    EASTER
  }

  /**
   * Holds one year's start and end dates for the EASTER season. Each stored interval spans nine
   * days, counting both ends.
   */
  public static class EasterDates {
    LocalDate intervalStart;
    LocalDate intervalEnd;

    public EasterDates(LocalDate intervalStart, LocalDate intervalEnd) {
      this.intervalStart = intervalStart;
      this.intervalEnd = intervalEnd;
    }

    public static EasterDates get2019() {
      return new EasterDates(LocalDate.of(2019, Month.APRIL, 14),
        LocalDate.of(2019, Month.APRIL, 22));
    }

    public static EasterDates get2020() {
      return new EasterDates(LocalDate.of(2020, Month.APRIL, 5),
        LocalDate.of(2020, Month.APRIL, 13));
    }

    public static EasterDates get2021() {
      return new EasterDates(LocalDate.of(2021, Month.MARCH, 28),
        LocalDate.of(2021, Month.APRIL, 5));
    }

    public static EasterDates get2022() {
      return new EasterDates(LocalDate.of(2022, Month.APRIL, 10),
        LocalDate.of(2022, Month.APRIL, 18));
    }

    public static EasterDates get2023() {
      return new EasterDates(LocalDate.of(2023, Month.APRIL, 2),
        LocalDate.of(2023, Month.APRIL, 10));
    }

    public static EasterDates get2024() {
      return new EasterDates(LocalDate.of(2024, Month.MARCH, 24),
        LocalDate.of(2024, Month.APRIL, 1));
    }

    public static EasterDates get2025() {
      return new EasterDates(LocalDate.of(2025, Month.APRIL, 13),
        LocalDate.of(2025, Month.APRIL, 21));
    }

    public static EasterDates get2026() {
      return new EasterDates(LocalDate.of(2026, Month.MARCH, 29),
        LocalDate.of(2026, Month.APRIL, 6));
    }

    public static EasterDates get2027() {
      return new EasterDates(LocalDate.of(2027, Month.MARCH, 21),
        LocalDate.of(2027, Month.MARCH, 29));
    }
  }
}
