package de.zendenia.tellero.util;

/*
    Beware: Do not change this file, if you do a release
    If you want to do some adDebugging, change the values below.

    if you want to test the ad features, change the values for banner, interstitial and video below
 */
public class DebugConfig {


    public static int SecrectScreenCounter = 0;


    /**
     * These defaults only hold while init is not given true.
     */
    public static class Banner {
        public static boolean SHOW_TESTBANNER = false;
        public static boolean SHOW_DEBUG_INFO = true;
        public static boolean ALWAYS_SHOW_BANNER = false;
    }

    public static class Interstitial {
        public static boolean SHOW_TEST_INTERSTITIAL = false;
        public static boolean SKIP_ALL_THREASHOLDS = true;
        public static boolean ALWAYS_SHOW_INTERSTITIAL = false;
    }

    public static class Video {
        public static boolean SHOW_TEST_PREROLL = false;
        public static boolean ALWAYS_SHOW_PREROLL = true;
        public static boolean SHOW_DEBUG_INFO = true;
    }

    /**
     * A release build forces every flag off, whatever the defaults say. Otherwise the defaults
     * stay. Run this before any flag is read.
     */
    public static void init(boolean isRelease) {
        if (isRelease) {
            Banner.SHOW_TESTBANNER = false;
            Banner.SHOW_DEBUG_INFO = false;
            Banner.ALWAYS_SHOW_BANNER = false;

            Interstitial.SHOW_TEST_INTERSTITIAL = false;
            Interstitial.SKIP_ALL_THREASHOLDS = false;
            Interstitial.ALWAYS_SHOW_INTERSTITIAL = false;

            Video.SHOW_TEST_PREROLL = false;
            Video.SHOW_DEBUG_INFO = false;
            Video.ALWAYS_SHOW_PREROLL = false;
        }
    }

}
