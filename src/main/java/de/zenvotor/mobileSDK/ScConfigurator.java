package de.zenvotor.mobileSDK;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.util.List;

/**
 * Static configuration used for configuring {@link ScAdView}.
 */
public class ScConfigurator {

    /**
     * Static state, shared by every caller of this class. Unset values are "0" for the advertiser
     * id, -1 for the ints, and null or false for the rest.
     */
    private static String advertiserId = "0";
    private static Uri customStyleSheetUri;
    private static String customBehaviourMatrix;
    private static boolean useExtendedClickThru;
    private static DeviceType customDeviceType;
    private static String customAdHeaderText;
    private static String customAdTag;
    /**
     * -1 marks a width, height, bitrate or skip offset that was never set.
     */
    private static int customDisplayWidth = -1;
    private static int customDisplayHeight = -1;
    private static int customDesiredBitrate = -1;
    private static int customSkipOffset = -1;
    private static NetworkReachability customNetworkReachability;
    private static List<String> customDesiredMimeTypes;

    /**
     * Returns the uri of a css file which should be used to style ad ui.
     *
     * @return uri of a css file which should be used to style ad ui
     */
    static Uri getCustomStyleSheetUri() {
        return customStyleSheetUri;
    }

    /**
     * Returns the advertiser id. Defaults to {@code "0"}.
     *
     * @return the advertiser id
     */
    static String getAdvertiserId() {
        return advertiserId;
    }

    /**
     * Returns the behavior matrix if set.
     *
     * @return the behavior matrix
     */
    static String getCustomBehaviourMatrix() {
        return customBehaviourMatrix;
    }

    /**
     * Returns whether extended clickThru data should be delivered.
     *
     * @return {@code true} - extended clickThru data should be delivered, otherwise {@code false}
     */
    static boolean isUseExtendedClickThru() {
        return useExtendedClickThru;
    }

    /**
     * Returns a custom device type if set.
     *
     * @return a custom device type if set. Otherwise {@code null}.
     */
    static DeviceType getCustomDeviceType() {
        return customDeviceType;
    }

    /**
     * Returns {@link NetworkReachability}.
     *
     * @return {@link NetworkReachability}
     */
    static NetworkReachability getCustomNetworkReachability() {
        return customNetworkReachability;
    }

    /**
     * Returns a custom width for ads.
     *
     * @return custom width for ads
     */
    static int getCustomDisplayWidth() {
        return customDisplayWidth;
    }

    /**
     * Returns a custom height for ads.
     *
     * @return custom height for ads
     */
    static int getCustomDisplayHeight() {
        return customDisplayHeight;
    }

    /**
     * Returns a custom bitrate for ads.
     *
     * @return custom bitrate for ads
     */
    static int getCustomDesiredBitrate() {
        return customDesiredBitrate;
    }

    /**
     * Returns a custom header text for ads.
     *
     * @return custom header text for ads
     */
    static String getCustomAdHeaderText() {
        return customAdHeaderText;
    }

    /**
     * Returns a custom skipOffset for ads.
     *
     * @return custom skipOffset for ads
     */
    static int getCustomAdSkipOffset() {
        return customSkipOffset;
    }

    /**
     * Returns a custom ad tag.
     *
     * @return custom ad tag
     */
    static String getCustomAdTag() {
        return customAdTag;
    }

    /**
     * Returns the custom desired mime types. Defaults to {@code null}.
     *
     * @return the custom desired mime types.
     */
    public static List<String> getCustomDesiredMimeTypes() {
        // Returns the stored list itself, which is null until one is set.
        return customDesiredMimeTypes;
    }

    /**
     * Device type.
     */
    @SuppressWarnings("UnusedDeclaration")
    public enum DeviceType {

        MOBILE,

        TABLET,

        DESKTOP,

        TV;

        @Override
        public String toString() {
            // Lowercase name, so TABLET prints "tablet". getCurrent uses valueOf, which needs the
            // uppercase name, so this output can't be fed back to it.
            return super.toString().toLowerCase();
        }

        /**
         * Returns the device type named by the {@code device_type} string resource.
         *
         * @param context application's context {@link android.content.Context}
         * @return {@link DeviceType}
         */
        public static DeviceType getCurrent(Context context) {
            // The resource must hold the exact uppercase constant name, or valueOf throws
            // IllegalArgumentException.
            String deviceTypeString = context.getString(R.string.device_type);
            return DeviceType.valueOf(deviceTypeString);
        }
    }

    /**
     * Network reachability.
     */
    public enum NetworkReachability {

        WWAN,

        WIFI,

        UNREACHABLE;

        @Override
        public String toString() {
            // Lowercase name, so WWAN prints "wwan".
            return super.toString().toLowerCase();
        }

        /**
         * Gives UNREACHABLE when there is no connectivity service or no active network. It also
         * gives UNREACHABLE for an active network that is neither Wi-Fi nor mobile.
         */
        public static NetworkReachability getCurrent(Context context) {
            NetworkReachability networkReachability = UNREACHABLE;

            ConnectivityManager connMgr = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connMgr != null) {
                NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();

                if (activeNetwork != null) {
                    int type = activeNetwork.getType();

                    if (type == ConnectivityManager.TYPE_WIFI) {
                        networkReachability = WIFI;
                    } else if (type == ConnectivityManager.TYPE_MOBILE) {
                        networkReachability = WWAN;
                    }
                }
            }
            return networkReachability;
        }
    }
}
