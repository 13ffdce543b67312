/*
 * Produces a list of CookieInfo entries of the kind MagazineActivity.setCookies writes into
 * CookieManager. The list holds exactly one entry for a fixed domain. That entry's value string
 * names the domain, the root path and an expiry about five years ahead.
 */
package de.zendenia.tellero.app.screen.magazine;

import de.zendenia.tellero.app.util.ui.web.CookieInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class MagazinCookies {

    public List<CookieInfo> getCookies() {
        List<CookieInfo> cookies = new ArrayList<>();
        String domain = ".cookbook.example";
        // The same domain string serves as the CookieInfo url and as the cookie's domain
        // attribute. Path "/" makes the cookie apply to every page on that domain.
        String cookieValue = String.format("X-Tellero-App-Integration;domain=%s;path=/;Expires=%s;", domain, getCookieExpirationDateFiveYearsAhead());
        cookies.add(new CookieInfo(domain, cookieValue));
        return cookies;
    }

    private String getCookieExpirationDateFiveYearsAhead() {
        // Locale.US keeps weekday and month names in English, and the zone is printed as GMT, the
        // form an Expires attribute uses.
        DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field. After the year is set, the value is therefore midnight on 1
        // January, five years past the current year, in the calendar's default time zone. The
        // formatter then prints that instant in GMT.
        calendar.clear();
        calendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) + 5);
        return format.format(calendar.getTime());
    }

}
