package de.zenvotor.mobileSDK;

import android.content.Context;

/**
 * Class for dynamic generation of 1st party ad html page.
 */
class ScIndexHtmlGenerator {

    interface Listener {
        void onIndexHtmlAvailable(String html);
    }

    /**
     * The asset is used as a format string, and its %s receives the SDK script. Any literal
     * percent sign in index.html must therefore be written as %%.
     */
    static void generateIndexHtml(final Context context, final Listener listener) {

        // --- apply js sdk to index html ---
        ScSdkCache.getSDK(context, new ScSdkCache.SdkCacheListener() {
            @Override
            public void onSdkAvailable(String sdkJS) {
                String indexHtml = String.format(
                        AssetReaderHelper.readFile(context, "smartplay/index.html"),
                        sdkJS);

                // --- deliver patched index html ---
                listener.onIndexHtmlAvailable(indexHtml);
            }
        });
    }
}
