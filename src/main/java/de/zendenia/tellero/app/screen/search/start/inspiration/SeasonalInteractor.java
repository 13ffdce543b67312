/*
 * Decides which seasonal theme applies to today's date and emits it as a single-item Observable.
 * The constructor fills a year-keyed table of Easter windows once. getCurrentSeason then checks,
 * in a fixed order, the Easter window for the current year, then fixed calendar windows for
 * special days, and finally falls back to a season chosen by month. The date is read from
 * LocalDateProvider only when a subscriber subscribes, so each subscription reflects the date at
 * that moment.
 */
package de.zendenia.tellero.app.screen.search.start.inspiration;

import de.zendenia.tellero.app.util.date.LocalDateProvider;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;

import rx.Observable;

public class SeasonalInteractor {

        /**
         * Special-day values take precedence over the four plain seasons, because the first
         * matching check in getCurrentSeason wins.
         */
        public enum Season {
            SPRING, SUMMER, AUTUMN, WINTER, HALLOWEEN, CHRISTMAS, VALENTINES_DAY, STAR_WARS, NEW_YEARS_EVE, EASTER
        }

        private final LocalDateProvider localDateProvider;

        /**
         * Maps a calendar year to its Easter window; a year without an entry (here any year
         * outside 2019 to 2027) can never yield EASTER.
         */
        private Map<Integer, EasterDates> easterMap;

        public SeasonalInteractor(LocalDateProvider localDateProvider) {
            this.localDateProvider = localDateProvider;
            // Filled in the constructor so the table is ready before getCurrentSeason can be
            // called.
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

        public Observable<Season> getCurrentSeason() {
            // defer postpones reading the date until subscription, so an Observable that is kept
            // and subscribed again re-evaluates the day rather than keeping an earlier result.
            return Observable.defer(() -> {
                LocalDate date = localDateProvider.today();
                int month = date.getMonthValue();
                int day = date.getDayOfMonth();

                // Easter interval is inclusive at both ends
                EasterDates easterDates = easterMap.get(localDateProvider.today().getYear());
                // Example for 2024: on 24 March and on 1 April the bounds match through isEqual,
                // and on 31 March both strict comparisons hold, so all three emit EASTER; a null
                // entry skips this check entirely.
                if (easterDates != null && (date.isBefore(easterDates.intervalEnd) || date.isEqual(easterDates.intervalEnd))
                        && (date.isAfter(easterDates.intervalStart) || date.isEqual(easterDates.intervalStart))) {
                    return Observable.just(Season.EASTER);
                }

                // Fixed windows are checked before the month switch, so for example 12 February
                // yields VALENTINES_DAY rather than WINTER; the range 10 to 14 includes both ends.
                if (month == Month.FEBRUARY.getValue() && 10 <= day && day <= 14) {
                    return Observable.just(Season.VALENTINES_DAY);
                }

                // Exactly one day, 4 May; every other May day falls through to SPRING.
                if (month == Month.MAY.getValue() && day == 4) {
                    return Observable.just(Season.STAR_WARS);
                }

                // 26 to 31 October inclusive; 25 October gives AUTUMN.
                if (month == Month.OCTOBER.getValue() && 26 <= day && day <= 31) {
                    return Observable.just(Season.HALLOWEEN);
                }

                // 17 to 24 December inclusive.
                if (month == Month.DECEMBER.getValue() && 17 <= day && day <= 24) {
                    return Observable.just(Season.CHRISTMAS);
                }

                // Day 25 matches neither this 26 to 31 window nor the Christmas window, so 25
                // December falls through to WINTER.
                if (month == Month.DECEMBER.getValue() && 26 <= day && day <= 31) {
                    return Observable.just(Season.NEW_YEARS_EVE);
                }

                // Three months per season, for example 15 January gives WINTER and 15 July gives
                // SUMMER.
                switch (date.getMonth()) {
                    case MARCH:
                    case APRIL:
                    case MAY:
                        return Observable.just(Season.SPRING);
                    case JUNE:
                    case JULY:
                    case AUGUST:
                        return Observable.just(Season.SUMMER);
                    case SEPTEMBER:
                    case OCTOBER:
                    case NOVEMBER:
                        return Observable.just(Season.AUTUMN);
                    case DECEMBER:
                    case JANUARY:
                    case FEBRUARY:
                        return Observable.just(Season.WINTER);
                    // All twelve Month constants are listed above, so this branch is not reached;
                    // it gives the lambda a return value on every path.
                    default:
                        return Observable.just(Season.SPRING);
                }
            });
        }

        /**
         * Holds one Easter window as two dates, both inclusive; the fields are package-private and
         * read directly by getCurrentSeason.
         */
        public static class EasterDates {
            LocalDate intervalStart;
            LocalDate intervalEnd;

            public EasterDates(LocalDate intervalStart, LocalDate intervalEnd) {
                this.intervalStart = intervalStart;
                this.intervalEnd = intervalEnd;
            }

            /**
             * Every window here spans nine days including both ends, for example 14 to 22 April
             * 2019.
             */
            public static EasterDates get2019() {
                return new EasterDates(LocalDate.of(2019, Month.APRIL, 14), LocalDate.of(2019, Month.APRIL, 22));
            }

            public static EasterDates get2020() {
                return new EasterDates(LocalDate.of(2020, Month.APRIL, 5), LocalDate.of(2020, Month.APRIL, 13));
            }

            public static EasterDates get2021() {
                return new EasterDates(LocalDate.of(2021, Month.MARCH, 28), LocalDate.of(2021, Month.APRIL, 5));
            }

            public static EasterDates get2022() {
                return new EasterDates(LocalDate.of(2022, Month.APRIL, 10), LocalDate.of(2022, Month.APRIL, 18));
            }

            public static EasterDates get2023() {
                return new EasterDates(LocalDate.of(2023, Month.APRIL, 2), LocalDate.of(2023, Month.APRIL, 10));
            }

            public static EasterDates get2024() {
                return new EasterDates(LocalDate.of(2024, Month.MARCH, 24), LocalDate.of(2024, Month.APRIL, 1));
            }

            public static EasterDates get2025() {
                return new EasterDates(LocalDate.of(2025, Month.APRIL, 13), LocalDate.of(2025, Month.APRIL, 21));
            }

            public static EasterDates get2026() {
                return new EasterDates(LocalDate.of(2026, Month.MARCH, 29), LocalDate.of(2026, Month.APRIL, 6));
            }

            public static EasterDates get2027() {
                // A later year needs both a method like this and a matching put in initEasterMap;
                // without the put, that year never yields EASTER.
                return new EasterDates(LocalDate.of(2027, Month.MARCH, 21), LocalDate.of(2027, Month.MARCH, 29));
            }
        }
    }
