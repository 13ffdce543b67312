/*
 * Holds one parsed brochure: its title, its start and end dates kept as raw strings, company and
 * store info, its paged images with clickable hotspots, and the IDs of related brochures. The date
 * strings are parsed again on every getter call rather than once at load time. The nested Pages,
 * BrochurePage and Hotspot classes model the page list, each page image and the rectangles on it
 * that link out.
 */
package com.brivitro.brochurewidget;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.Instant;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalAccessor;

import ads.Image2;

public class Brochure {
    String title;
    String startDate;
    String endDate;
    Company info;
    Store2 shop;
    Pages pages;
    List<String> relatedBrochures = Collections.emptyList();
    long timestamp;
    boolean active = false;

    /**
     * A value carrying a zone offset is converted to its absolute instant before becoming a Date.
     * A null string yields null, and a string without an offset makes parse throw
     * DateTimeParseException.
     */
    private static Date parseDate(@Nullable String str) {
        if (str == null) return null;

        TemporalAccessor temporalAccessor = DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(str);
        Instant instant = Instant.from(temporalAccessor);

        return DateTimeUtils.toDate(instant);
    }

    public Pages getPages() {
        return pages;
    }

    public Date getStartDate() {
        return parseDate(startDate);
    }

    public Date getEndDate() {
        return parseDate(endDate);
    }

    public boolean isActive() {
        return active;
    }

    public static class Pages {
        List<BrochurePage> items;
        int total;

        public List<BrochurePage> getItems() {
            return items;
        }
    }

    public static class BrochurePage {
        int number;
        Image2 image;
        /**
         * Defaults to an empty list, so a page parsed without links can still be iterated.
         */
        List<Hotspot> links = Collections.emptyList();

        public Image2 getImage() {
            return image;
        }

        public List<Hotspot> getLinks() {
            return links;
        }
    }

    public static class Hotspot {
        String url;
        /**
         * The edges are fractions of the page image, since BrochurePageView multiplies them by the
         * drawable's width and height.
         */
        float top, left, width, height;

        public String getUrl() {
            return url;
        }
    }
}
