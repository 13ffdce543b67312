/*
 * Parses and compares the three-part banner keys used to switch banners on or off through remote
 * config. A banner builds its concrete key from its ad unit and position, while remote config
 * entries are parsed from names such as adbanner_phone_home_2, and any missing part becomes the
 * wildcard. matches lets a wildcard stand for any value. compareTo orders concrete parts before
 * wildcards, so the first entry after sorting is the most specific.
 */
package de.zendenia.tellero.app.ad.banner;

public class AdBannerRemoteConfigKey implements Comparable<AdBannerRemoteConfigKey> {
    /**
     * Only keys parsed from a remote config name have this set, so it stays null for keys built
     * from display info.
     */
    String originalKey;
    public final String adUnitScreen;
    public String position;
    public String deviceClass;
    public static final String DEVICE_CLASS_TABLET = "tablet";
    public static final String DEVICE_CLASS_PHONE = "phone";
    public static final String PREFIX = "adbanner_";
    public static final String WILDCARD = "*";

    public AdBannerRemoteConfigKey(String deviceClass, String adUnitScreen, String position) {
        this.adUnitScreen = adUnitScreen;
        this.position = position;
        this.deviceClass = deviceClass;
    }

    public String getAdUnitScreen() {
        return adUnitScreen;
    }

    public String getPosition() {
        return position;
    }

    public String getDeviceClass() {
        return deviceClass;
    }

    public String getOriginalKey() {
        return originalKey;
    }

    public AdBannerRemoteConfigKey setOriginalKey(String originalKey) {
        this.originalKey = originalKey;
        return this;
    }

    /**
     * Two keys match when each part is equal or either side is the wildcard.
     */
    public boolean matches(AdBannerRemoteConfigKey adBannerRemoteConfigKey) {
        return matches(adBannerRemoteConfigKey.adUnitScreen, adUnitScreen)
                && matches(adBannerRemoteConfigKey.deviceClass, deviceClass)
                && matches(adBannerRemoteConfigKey.position, position);
    }

    private boolean matches(String str1, String str2) {
        return str1.equals(WILDCARD) || str2.equals(WILDCARD) || str1.equals(str2);
    }

    /**
     * Returns -1 when only this value is concrete and 1 when only this value is the wildcard, so
     * concrete values sort first. It returns 0 when both values are concrete, even if they differ.
     */
    private int compareVal(String str1, String str2) {
        if ((!str1.equals(WILDCARD) && !str2.equals(WILDCARD))
        || (str1.equals(WILDCARD) && str2.equals(WILDCARD))) {
            return 0;
        } else if (str1.equals(WILDCARD)) {
            return 1;
        } else {
            return -1;
        }
    }

    /**
     * Throws IllegalArgumentException for an unknown first segment, and an index exception when
     * the ad unit has no "/". The interactor catches both cases.
     */
    public static AdBannerRemoteConfigKey createKey(AdBannerDisplayInfo displayInfo) {
        String adUnit = displayInfo.getAdBannerConfig().getAdUnit();
        int position = displayInfo.getPosition();

        // For example, "ck_tab/home" with position 3 gives tablet, home, "3".
        String[] split = adUnit.split("\\/");
        String infoKey = split[0];
        String adUnitScreen = split[1];

        final String deviceClass;
        if (infoKey.equals("ck_and")) {
            deviceClass = DEVICE_CLASS_PHONE;
        } else if (infoKey.equals("ck_tab")) {
            deviceClass = DEVICE_CLASS_TABLET;
        } else {
            throw new IllegalArgumentException();
        }



        return new AdBannerRemoteConfigKey(deviceClass, adUnitScreen, String.valueOf(position));
    }

    /**
     * Splitting on "_" leaves the prefix in slot 0. "adbanner_phone_home_2" gives phone, home,
     * "2", while "adbanner_tablet" gives tablet, *, *.
     */
    public static AdBannerRemoteConfigKey createKey(String input) {
        String[] keyArray = input.split("_");
        String deviceClass =  keyArray.length > 1 ? keyArray[1] : WILDCARD;
        String adUnitScreen = keyArray.length > 2 ? keyArray[2] : WILDCARD;
        String position = keyArray.length > 3 ? keyArray[3] : WILDCARD;
        return new AdBannerRemoteConfigKey(deviceClass, adUnitScreen, position).setOriginalKey(input);
    }

    /**
     * Position is compared first, then screen, then device class. A key that is concrete in an
     * earlier part outranks one that is concrete only in later parts.
     */
    @Override
    public int compareTo(AdBannerRemoteConfigKey another) {
        int compareResultPos = compareVal(getPosition(), another.getPosition());
        if (compareResultPos != 0) {
            return compareResultPos;
        }

        int compareResultScreen = compareVal(getAdUnitScreen(), another.getAdUnitScreen());
        if (compareResultScreen != 0) {
            return compareResultScreen;
        }
        int compareResultDeviceClass = compareVal(getDeviceClass(), another.getDeviceClass());
        if (compareResultDeviceClass != 0) {
            return compareResultDeviceClass;
        }

        return 0;
    }

    @Override
    public String toString() {
        return "AdBannerRemoteConfigKey{" +
                "deviceClass='" + deviceClass + '\'' +
                ", adUnitScreen='" + adUnitScreen + '\'' +
                ", position='" + position + '\'' +
                '}';
    }
}
