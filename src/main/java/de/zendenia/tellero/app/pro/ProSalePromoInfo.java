/*
 * Describes one sale promotion as a type, an id and a span of dates. from() parses it from a
 * '|'-separated remote config string. Callers test isActive() against the current instant and use
 * getSaleType() to tell an Easter sale from a normal one. The shared NONE instance stands for "no
 * promotion", and the time checks go through isNone() before touching its null dates.
 */
package de.zendenia.tellero.app.pro;

import de.zendenia.tellero.app.util.TimeUtil;

import java.io.Serializable;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.ChronoUnit;

public class ProSalePromoInfo implements Serializable {

  /**
   * All fields are null; from() returns this instance whenever parsing yields nothing usable.
   */
  public static final ProSalePromoInfo NONE = new ProSalePromoInfo(null, null, null, null);

  private final Type type;
  private final String id;
  private final LocalDate startDate;
  private final LocalDate endDate;

  public ProSalePromoInfo(Type type, String id, LocalDate startDate, LocalDate endDate) {
    this.type = type;
    this.id = id;
    this.startDate = startDate;
    this.endDate = endDate;
  }

  public boolean isNone() {
    // This is a reference comparison, so an instance built with all-null arguments is not NONE.
    return this == NONE;
  }

  public boolean isActive() {
    Instant now = Instant.now();
    return !isNone() && isInTime(now);
  }

  public SaleType getSaleType() {
    // Ids beginning with "Oster" yield Easter; any other id yields Normal.
    if (id.startsWith("Oster")) {
      return SaleType.Easter;
    }
    return SaleType.Normal;
  }

  boolean isInTime(Instant date) {
    // Both bounds are exclusive. The start is midnight of startDate in the app zone, and the end
    // is the midnight after endDate read as UTC, so endDate itself still counts as a sale day.
    return !isNone()
        && date.isAfter(startDate.atStartOfDay(TimeUtil.appZoneId()).toInstant())
        && date.isBefore(getEndDateTime().toInstant(ZoneOffset.UTC));
  }

  public Type getType() {
    return type;
  }

  public String getId() {
    return id;
  }

  public LocalDate getStartDate() {
    return startDate;
  }

  public LocalDate getEndDate() {
    return endDate;
  }

  public LocalDateTime getEndDateTime() {
    // Adds one day so the whole end date is covered: an end date of day D gives midnight at the
    // start of D+1.
    return endDate.plus(1, ChronoUnit.DAYS).atStartOfDay();
  }

  public static ProSalePromoInfo from(String config) {
    if (config != null) {
      // Parts are trimmed and values are taken after the first '='. Unknown parts are skipped, and
      // a repeated key keeps its last value. Dates must be ISO yyyy-MM-dd, otherwise
      // LocalDate.parse throws.
      String[] parts = config.split("\\|");
      String id = null;
      LocalDate startDate = null;
      LocalDate endDate = null;

      for (String part : parts) {
        part = part.trim();

        if (part.startsWith("id=")) {
          id = part.substring(part.indexOf("=") + 1).trim();
          continue;
        }
        if (part.startsWith("startDate=")) {
          startDate = LocalDate.parse(part.substring(part.indexOf("=") + 1).trim());
          continue;
        }
        if (part.startsWith("endDate=")) {
          endDate = LocalDate.parse(part.substring(part.indexOf("=") + 1).trim());
          continue;
        }
      }

      // A null config, or one missing any of the three keys, yields NONE instead of a partial
      // info.
      if (id != null && startDate != null && endDate != null) {
        return new ProSalePromoInfo(Type.Special, id, startDate, endDate);
      }
    }

    return ProSalePromoInfo.NONE;
  }

  private static boolean isOn(String variant) {
    return variant != null && (variant.startsWith("on") || variant.startsWith("true"));
  }

  /**
   * Returns the trimmed text after the first '=' of the first part containing "variant=", or null
   * when there is none.
   */
  private static String variant(String configValue) {
    if (configValue != null) {
      String[] parts = configValue.split("\\|");
      if (parts.length > 0) {
        for (String part : parts) {
          if (part.contains("variant=")) {
            String variant = part.substring(part.indexOf("=") + 1).trim();
            return variant;
          }
        }
      }
    }
    return null;
  }

  public enum Type {
    Special, Personal
  }

  public enum SaleType {
    Easter,
    Normal
  }

}
