/*
 * Holds app-wide constants: the sync-error notification id, sync timing limits, two date
 * formatters, the file provider authority and an intent parameter name.
 */
package de.zendenia.tellero.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Constants {

    public final static String INFONLINE_IDENTIFIER = "aadckoch";

    // ID for Sync-Error Notification. Do not use this ID in any other place!
    public static final int NOTIFICATION_ID_SYNC_ERROR = 0;
    /**
     * 2 * 24 * 60 * 60 * 1000 = 172,800,000 is computed in int arithmetic and still fits before
     * widening to long.
     */
    public static final long minSyncErrorMessageIntervalMs = 2 * 24 * 60 * 60 * 1000; // 2 days
    public static final long minSyncErrorMessageWaitMs = minSyncErrorMessageIntervalMs; // 2 days

    public static final long minSyncWaitMs = 5 * 60 * 1000; // 5 min

    /**
     * SimpleDateFormat keeps mutable state, so these shared instances must not be used from
     * several threads at once; this one uses the default locale.
     */
    public static final SimpleDateFormat isoDateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ");
    public static final DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss", Locale.GERMAN);

    public static final String FILE_PROVIDER_AUTHORITY = "de.zendenia.tellero.fileprovider";

    public static final String PARAM_CALLED_FROM_NOTIFICATION = "calledFromNotification";

}
