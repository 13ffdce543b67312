package de.zenvotor.mobileSDK;

import android.content.Context;

/**
 * Create an Object holding Ads marked as opener, closer and bumper.
 *
 */
public class ScAdVariants {
    private final String opener;
    private final String closer;
    private final String bumper;

    /**
     * Constructor for ScAdVariants Object.
     *
     * @param opener OPTIONAL: The Ad Tag for the opener Ad.
     * @param closer OPTIONAL: The Ad Tag for the closer Ad.
     * @param bumper OPTIONAL: The Ad Tag for the bumper Ad.
     */
    public ScAdVariants(String opener, String closer, String bumper) {
        this.opener = opener;
        this.closer = closer;
        this.bumper = bumper;
    }

    /**
     * Creates final String needed by JavaScript SDK. Only variants that are set and not empty are included.
     *
     * @param adTag A ad tag URL
     * @param context {@link android.content.Context}
     * @return adTag and the variants
     */
    public String createRequestForUrl(String adTag, Context context) {
        // Builds a JavaScript object literal, not strict JSON: keys are unquoted and values
        // single-quoted. Each set variant ends with a comma so tag can always come last. With only
        // opener "a" set: {opener: { progressive: 'a' },tag: '...'}.
        StringBuilder sb = new StringBuilder();
        sb.append("{");

        if (opener != null && !opener.isEmpty()) {
            sb.append("opener: { progressive: '");
            sb.append(opener);
            sb.append("' },");
        }

        if (closer != null && !closer.isEmpty()) {
            sb.append("closer: { progressive: '");
            sb.append(closer);
            sb.append("' },");
        }

        if (bumper != null && !bumper.isEmpty()) {
            sb.append("bumper: { progressive: '");
            sb.append(bumper);
            sb.append("' },");
        }

        sb.append("tag: '");
        // Macros are resolved first, then the cache-busting parameter is appended.
        sb.append(ScAdView.appendCacheBustingToUrl(ScAdView.resolveAdMakros(adTag, context)));
        sb.append("'}");

        return sb.toString();
    }
}
