// Stand-in for Amazon Publisher Services (aps-sdk; not served): keeps the app's registration and
// settings; no bid server is reached.
package com.amazon.device.ads;

import android.content.Context;

/**
 * The static settings are only stored and nothing reads them; the real SDK applies them to the bid
 * requests it sends.
 */
public final class AdRegistration {
    private static AdRegistration instance;
    private static String[] mraidVersions = new String[0];
    private static MRAIDPolicy mraidPolicy;
    private static boolean testing;
    private static ConsentStatus consentStatus = ConsentStatus.UNKNOWN;

    private final String appId;
    private final Context context;

    private AdRegistration(String appId, Context context) {
        this.appId = appId;
        this.context = context.getApplicationContext();
    }

    public static synchronized AdRegistration getInstance(String appId, Context context) {
        if (instance == null || !instance.appId.equals(appId)) {
            instance = new AdRegistration(appId, context);
        }
        return instance;
    }

    public static void setMRAIDSupportedVersions(String[] versions) {
        mraidVersions = versions.clone();
    }

    public static void setMRAIDPolicy(MRAIDPolicy policy) {
        mraidPolicy = policy;
    }

    public static void enableTesting(boolean enable) {
        testing = enable;
    }

    public static void setConsentStatus(ConsentStatus status) {
        consentStatus = status;
    }

    public enum ConsentStatus {
        UNKNOWN, EXPLICIT_YES
    }
}
