/*
 * Builds ad banner configurations for each screen type from the shared AdBannerConfig builder.
 * Each nested group has a private base method that sets the ad unit and, where the group uses
 * them, keywords or a cache key. base then excludes formats by device class: when isPhoneAds is
 * true it rules out leaderboard, billboard and desktop billboard, otherwise it rules out
 * rectangle. The public factories call base, set a position, adjust the exclusions for that slot
 * and call create. All methods are static and keep no state between calls.
 */
package de.zendenia.tellero.app.ad.banner;

import de.zendenia.R;
import de.zendenia.tellero.app.service.ResourcesService;

import java.util.List;

public class AdBannerConfigs {

    /**
     * Reads the isPhoneAds boolean resource through ResourcesService; every factory below branches
     * on it, so one call site gets different format exclusions depending on that resource value.
     */
    public static boolean isPhoneAds(final ResourcesService resources) {
        return resources.is(R.bool.isPhoneAds);
    }

    /**
     * Configs for generic paged lists; the list decorators call these with their own ad unit and a
     * per-row cache key.
     */
    public static class GenericList {

        /**
         * Reserves the small fixed height when preFixedHeight is true, and none otherwise.
         * Rectangle is excluded on both device classes; on non-phone two-to-one is excluded as
         * well.
         */
        public static AdBannerConfig Top(ResourcesService resources, final String adUnit, final String baseCacheKey, final boolean preFixedHeight) {
            final AdBannerConfig.Builder builder = base(resources, adUnit, baseCacheKey, preFixedHeight ? AdBannerConfig.FIXED_MIN_HEIGHT_SMALL : AdBannerConfig.FIXED_MIN_HEIGHT_NONE).setPositionTop();
            builder.setNoRectangle(true);
            if (!isPhoneAds(resources)) {
                builder.setNoTwoToOne(true);
            }
            return builder.create();
        }

        /**
         * Uses the medium fixed height. On non-phone it adds billboard and desktop billboard to
         * base's rectangle exclusion; on phone base already excludes both, so both billboard kinds
         * are excluded on every device class.
         */
        public static AdBannerConfig Mid1(ResourcesService resources, final String adUnit, final String baseCacheKey, final boolean preFixedHeight) {
            final AdBannerConfig.Builder builder = base(resources, adUnit, baseCacheKey, preFixedHeight ? AdBannerConfig.FIXED_MIN_HEIGHT_MEDIUM : AdBannerConfig.FIXED_MIN_HEIGHT_NONE).setPositionMiddle1();
            if (!isPhoneAds(resources)) {
                builder.setNoBillboard(true);
                builder.setNoDesktopBillboard(true);
            }
            return builder.create();
        }

        /**
         * Same height and exclusions as Mid1 but with the second middle position; the decorators
         * alternate the two.
         */
        public static AdBannerConfig Mid2(ResourcesService resources, final String adUnit, final String baseCacheKey, final boolean preFixedHeight) {
            final AdBannerConfig.Builder builder = base(resources, adUnit, baseCacheKey, preFixedHeight ? AdBannerConfig.FIXED_MIN_HEIGHT_MEDIUM : AdBannerConfig.FIXED_MIN_HEIGHT_NONE).setPositionMiddle2();
            if (!isPhoneAds(resources)) {
                builder.setNoBillboard(true);
                builder.setNoDesktopBillboard(true);
            }
            return builder.create();
        }

        /**
         * Keeps only base's exclusions, so a non-phone bottom slot may show billboards while the
         * middle slots may not.
         */
        public static AdBannerConfig Bottom(ResourcesService resources, final String adUnit, final String baseCacheKey, final boolean preFixedHeight) {
            return base(resources, adUnit, baseCacheKey, preFixedHeight ? AdBannerConfig.FIXED_MIN_HEIGHT_MEDIUM : AdBannerConfig.FIXED_MIN_HEIGHT_NONE).setPositionBottom().create();
        }

        /**
         * preFixedHeight here is a FIXED_MIN_HEIGHT constant already chosen by the caller, not the
         * boolean flag. The cache key is passed on unchanged; the decorators make it unique per
         * row.
         */
        private static AdBannerConfig.Builder base(ResourcesService resources, final String adUnit, final String baseCacheKey,
                                                   final int preFixedHeight) {
            final AdBannerConfig.Builder builder = AdBannerConfig.builder().setAdUnit(adUnit)
                    .setUniqueCacheKey(baseCacheKey);
            builder.setPreFixedHeight(preFixedHeight);

            if (isPhoneAds(resources)) {
                builder.setNoLeaderboard(true);
                builder.setNoBillboard(true);
                builder.setNoDesktopBillboard(true);
            } else {
                builder.setNoRectangle(true);
            }
            return builder;
        }

    }


    /**
     * Configs for the similar-recipes area: the ad unit comes from resources.adUnit with a fixed
     * key, keywords are attached, and no cache key is set.
     */
    public static class RezeptSimilar {

        public static AdBannerConfig Top(ResourcesService resources, final List<String> keywords) {
            final AdBannerConfig.Builder builder = base(resources, keywords, AdBannerConfig.FIXED_MIN_HEIGHT_NONE).setPositionTop()
                    .setAnimated(true);
            builder.setNoRectangle(true);
            if (!isPhoneAds(resources)) {
                builder.setNoTwoToOne(true);
            }
            return builder.create();
        }

        /**
         * Reserves the small fixed height, where GenericList.Bottom uses the medium one, and
         * applies the same rectangle and two-to-one exclusions as Top.
         */
        public static AdBannerConfig Bottom(ResourcesService resources, final List<String> keywords) {
            final AdBannerConfig.Builder builder = base(resources, keywords, AdBannerConfig.FIXED_MIN_HEIGHT_SMALL)
                    .setPositionBottom();
            builder.setNoRectangle(true);
            if (!isPhoneAds(resources)) {
                builder.setNoTwoToOne(true);
            }
            return builder.create();
        }

        private static AdBannerConfig.Builder base(ResourcesService resources, final List<String> keywords, final int preFixedHeight) {
            final AdBannerConfig.Builder builder = AdBannerConfig.builder()
                    .setAdUnit(resources.adUnit("aehnliche"))
                    .setKeywords(keywords);
            builder.setPreFixedHeight(preFixedHeight);

            if (isPhoneAds(resources)) {
                builder.setNoBillboard(true);
                builder.setNoLeaderboard(true);
                builder.setNoDesktopBillboard(true);
            } else {
                builder.setNoRectangle(true);
            }
            return builder;
        }

    }

    /**
     * Each slot gets a cache key built from its position and adPrefix; for example, adPrefix "abc"
     * gives "rezept-mid-abc" for Mid, so a given prefix always maps to the same keys.
     */
    public static class Rezept {
        private Rezept() {
        }

        public static AdBannerConfig Top(final String adPrefix, ResourcesService resources, final List<String> keywords) {
            final AdBannerConfig.Builder builder = base(resources, keywords, AdBannerConfig.FIXED_MIN_HEIGHT_NONE)
                    .setWithBottomMargin(true)
                    .setUniqueCacheKey("rezept-top-" + adPrefix)
                    .setPositionTop()
                    .setAnimated(true);
            // Passes false after base passed true on non-phone, so unlike the other Top factories
            // this one does not exclude rectangle on either device class; two-to-one is also
            // passed as false on non-phone.
            builder.setNoRectangle(false);
            if (!isPhoneAds(resources)) {
                builder.setNoTwoToOne(false);
            }
            return builder.create();
        }


        /**
         * Mid, Mid2 and Bottom share the medium fixed height and bottom margin and differ only in
         * position and cache key prefix.
         */
        public static AdBannerConfig Mid(final String adPrefix, ResourcesService resources, final List<String> keywords) {
            return base(resources, keywords, AdBannerConfig.FIXED_MIN_HEIGHT_MEDIUM).setPositionMiddle1()
                    .setWithBottomMargin(true)
                    .setUniqueCacheKey("rezept-mid-" + adPrefix)
                    .create();
        }

        public static AdBannerConfig Mid2(final String adPrefix, ResourcesService resources, final List<String> keywords) {
            return base(resources, keywords, AdBannerConfig.FIXED_MIN_HEIGHT_MEDIUM).setPositionMiddle2()
                    .setWithBottomMargin(true)
                    .setUniqueCacheKey("rezept-mid2-" + adPrefix)
                    .create();
        }

        public static AdBannerConfig Bottom(final String adPrefix, ResourcesService resources, final List<String> keywords) {
            return base(resources, keywords, AdBannerConfig.FIXED_MIN_HEIGHT_MEDIUM).setPositionBottom()
                    .setWithBottomMargin(true)
                    .setUniqueCacheKey("rezept-bottom-" + adPrefix)
                    .create();
        }

        private static AdBannerConfig.Builder base(ResourcesService resources, final List<String> keywords, final int preFixedHeight) {
            final AdBannerConfig.Builder builder = AdBannerConfig.builder()
                    .setAdUnit(resources.adUnit("rezepte"))
                    .setKeywords(keywords);
            builder.setPreFixedHeight(preFixedHeight);
            if (isPhoneAds(resources)) {
                builder.setNoBillboard(true);
                builder.setNoLeaderboard(true);
                builder.setNoDesktopBillboard(true);
            } else {
                builder.setNoRectangle(true);
            }
            return builder;
        }
    }

    /**
     * base sets only the ad unit and the device-class exclusions, so Mid and Bottom get no
     * pre-fixed height, keywords or cache key from this class.
     */
    public static class HomeTabAktuell {
        private HomeTabAktuell() {
        }

        public static AdBannerConfig Top(ResourcesService resources) {
            // The dimension is cast to int, dropping any fraction, before it is used as top
            // padding.
            final AdBannerConfig.Builder builder = base(resources).setPositionTop()
                    .setPaddingTop((int) resources.dimension(R.dimen.default_margin_16))
                    .setPreFixedHeight(AdBannerConfig.FIXED_MIN_HEIGHT_SMALL);
            builder.setNoRectangle(true);
            if (!isPhoneAds(resources)) {
                builder.setNoTwoToOne(true);
            }
            return builder.create();
        }

        public static AdBannerConfig Mid(ResourcesService resources) {
            return base(resources).setPositionMiddle1().create();
        }

        public static AdBannerConfig Bottom(ResourcesService resources) {
            return base(resources).setPositionBottom().create();
        }

        private static AdBannerConfig.Builder base(ResourcesService resources) {
            final AdBannerConfig.Builder builder = AdBannerConfig.builder()
                    .setAdUnit(resources.adUnit("homepage"));

            if (isPhoneAds(resources)) {
                builder.setNoBillboard(true);
                builder.setNoLeaderboard(true);
                builder.setNoDesktopBillboard(true);
            } else {
                builder.setNoRectangle(true);
            }
            return builder;
        }
    }
}
