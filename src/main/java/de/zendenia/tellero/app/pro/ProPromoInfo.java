/*
 * Turns a remote config string into an immutable promo setting: whether the promo is on and after
 * how many days it may repeat. from() reads the on/off flag from the start of the whole string,
 * then splits on "|" and takes a trimmed "periodDays=" segment. A null string, or one with no such
 * segment, yields false and 0.
 */
package de.zendenia.tellero.app.pro;

import java.io.Serializable;

public class ProPromoInfo implements Serializable {

    private final boolean active;
    private final int periodDays;

    public ProPromoInfo(boolean active, int periodDays) {
        this.active = active;
        this.periodDays = periodDays;
    }

    public boolean isActive() {
        return active;
    }

    public int getPeriodDays() {
        return periodDays;
    }

    public static ProPromoInfo from(String config) {
        boolean active = false;
        int periodDays = 0;
        if(config != null){
            // The flag is read from the start of the whole string, not from each segment, so
            // "on|periodDays=7" is active with 7 days while "periodDays=7|on" is inactive.
            active = isOn(config);
            String[] split = config.split("\\|");
            for (String part : split) {
                part = part.trim();
                if(part.startsWith("periodDays=")){
                    String value = part.substring(part.indexOf("=") + 1).trim();
                    // A non-numeric value such as "periodDays=x" throws NumberFormatException out
                    // of from(). If the segment appears twice, the last one wins.
                    periodDays = Integer.valueOf(value);
                }
            }
        }

        return new ProPromoInfo(active, periodDays);
    }

    private static boolean isOn(String flag) {
        return flag != null && (flag.startsWith("on") || flag.startsWith("true") );
    }
}
