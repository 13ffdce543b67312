/*
 * Supplies the SmartPlay script text to a listener from one of three sources: a bundled asset when
 * USE_BUILT_IN_SDK is set, otherwise a copy kept in shared preferences if it is less than a day
 * old, otherwise a download run on a single background thread. A download stores the text and its
 * time in the same preferences file, which makes the next call within a day a cache hit. The asset
 * and cache paths call the listener at once on the caller's thread. The download path posts the
 * callback to the main thread. When any path fails, the exception is only printed and the listener
 * is never called.
 */
package de.zenvotor.mobileSDK;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class ScSdkCache {
    private final static String TAG = "ScSdkCache";

    /**
     * When true, getSDK reads only the bundled asset and never looks at the cache or the network,
     * even if reading the asset fails.
     */
    static boolean USE_BUILT_IN_SDK = false;

    /**
     * Replaces the default URL completely; with cache busting on, "&rnd=" is still appended to it
     * as is.
     */
    static String customSdkUrl = null;

    /**
     * If this is set to true, any remote SDK url will have a random number
     * appended as request parameter.
     */
    static boolean ENABLE_CACHE_BUSTING = false;

    /**
     * One worker thread, so downloads run one at a time in submission order; two calls that both
     * find a stale cache each start their own download.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Every remote connection is opened through this instance's createNewConnection.
     */
    private static HttpUrlConnectionFactory httpConnectionFactory = new HttpUrlConnectionFactory();
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Receives the full script text, with no error or empty signal.
     */
    interface SdkCacheListener {
        void onSdkAvailable(String smartplayCode);
    }

    /**
     * The class lock covers only the choice of source and any synchronous callback; the download
     * itself runs later on the executor, outside the lock.
     */
    static synchronized void getSDK(final Context context, final SdkCacheListener listener) {
        if (USE_BUILT_IN_SDK) {
            try {
                if (ScAdView.DEBUG) Log.d(TAG, "will use local Sdk");
                InputStream is = context.getAssets().open("smartplay/sdk.js");
                int size = is.available();
                byte[] buffer = new byte[size];
                //noinspection ResultOfMethodCallIgnored
                is.read(buffer);
                is.close();
                final String scmCode = new String(buffer);

                listener.onSdkAvailable(scmCode);
                return;
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {

            final String scmCode = readSdkCacheFromPrefs(context);
            if (scmCode != null) {
                final long lastTimestamp = readLastTimestampFromPrefs(context);
                final long timestamp = new Date().getTime();

                // Example: if the stored time is 10:00 and a call comes at 09:59 the next day, the
                // cache is used; at 10:00 the sum is no longer greater, so a new download starts.
                if (timestamp < lastTimestamp + DateUtils.DAY_IN_MILLIS) {
                    // use cache
                    if (ScAdView.DEBUG) Log.d(TAG, "getting Sdk from cache");
                    listener.onSdkAvailable(scmCode);
                    return;
                }
            }

            // Reached when nothing is cached or the copy is stale; the caller returns at once and
            // the listener fires only after a successful download.
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The URL is built on the worker for each request, so with cache busting
                        // every download gets a new random number.
                        final String sdkUrl = getSdkUrl(context);
                        if (ScAdView.DEBUG)
                            Log.d(TAG, "request Sdk from remote... (" + sdkUrl + ")");
                        // load from remote
                        final HttpURLConnection connection = httpConnectionFactory.createNewConnection(sdkUrl);
                        // A null connection ends the task without a callback or any cache update.
                        if (connection != null) {
                            StringBuilder scmCode = new StringBuilder();
                            BufferedReader bis = null;
                            try {
                                connection.connect();
                                // No charset is given, so the bytes are decoded with the platform
                                // default.
                                bis = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                                String line = bis.readLine();
                                // Reading stops at end of stream.
                                // Every kept line, including the last, ends with "\n".
                                while (line != null) {
                                    scmCode.append(line);
                                    scmCode.append("\n");
                                    line = bis.readLine();
                                }
                            } finally {
                                // Runs even when reading throws, so the reader and connection are
                                // released before the exception reaches the catch below.
                                if (bis != null) bis.close();
                                connection.disconnect();
                            }

                            String sdk = scmCode.toString();
                            // The cache is written only after the whole stream was read, so a
                            // failed download leaves the old copy and time untouched.
                            writeSdkCacheToPrefs(context, sdk);

                            // Taken after the download finishes, so the one-day window starts at
                            // that moment.
                            final long timestamp = new Date().getTime();
                            writeLastTimestampToPrefs(context, timestamp);

                            final String finalSdk = sdk;
                            // Moves the callback to the main thread because this code runs on the
                            // executor thread.
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (ScAdView.DEBUG)
                                        Log.d(TAG, "Sdk requested from remote successfully");
                                    listener.onSdkAvailable(finalSdk);
                                }
                            });
                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    static String getSdkUrl(Context context) {
        String sdkUrl = "https://dco.zenvotor.net/?type=scm&aid=" + context.getPackageName();
        if (customSdkUrl != null) {
            sdkUrl = customSdkUrl;
        }
        if (ENABLE_CACHE_BUSTING) {
            // A random int from 0 up to Integer.MAX_VALUE; for example, Math.random() returning
            // 0.5 gives 1073741823 after the cast.
            sdkUrl += "&rnd=" + (int) (Math.random() * (double) Integer.MAX_VALUE);
        }
        return sdkUrl;
    }

    static String readSdkCacheFromPrefs(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("SC_MOBILE_SDK_CACHE", Context.MODE_PRIVATE);
        // Null until a first download has completed.
        return prefs.getString("SDK", null);
    }

    private static void writeSdkCacheToPrefs(Context context, String sdk) {
        SharedPreferences prefs = context.getSharedPreferences("SC_MOBILE_SDK_CACHE", Context.MODE_PRIVATE);
        prefs.edit().putString("SDK", sdk).apply();
    }

    private static long readLastTimestampFromPrefs(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("SC_MOBILE_SDK_CACHE", Context.MODE_PRIVATE);
        // 0 when no time is stored, but getSDK reads this only when a cached script exists.
        return prefs.getLong("TIMESTAMP", 0);
    }

    private static void writeLastTimestampToPrefs(Context context, long timestamp) {
        SharedPreferences prefs = context.getSharedPreferences("SC_MOBILE_SDK_CACHE", Context.MODE_PRIVATE);
        prefs.edit().putLong("TIMESTAMP", timestamp).apply();
    }

    static class HttpUrlConnectionFactory {
        HttpURLConnection createNewConnection(String remoteUrl) throws IOException {
            return (HttpURLConnection) new URL(remoteUrl).openConnection();
        }
    }
}
