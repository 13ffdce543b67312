/*
 * Enumerates remote configuration parameters, each with a lookup key and a fallback default. All
 * defaults here are strings, some encoding pipe-separated settings or JSON objects that callers
 * must parse.
 */
package de.zendenia.tellero.app.redux.remoteconfig

enum class RemoteConfig {
    Interstitials {
        override fun key(): String = "ck_feature_interstitials"
        // Pipe-separated default: a leading "on" switch, then a 1-second frequency threshold and a
        // 60-minute delay after install.
        override fun defaultValue(): Any = "on | frequencyThresholdInSec=1 | delayAfterAppInstallInMin=60"
    },
    //  ConfigGroup for FAQ related RC Parameters
    GeneralFAQUrl {
        override fun key(): String = "android_general_faq"
        override fun defaultValue(): Any = "https://support.recipes.example/hc/de"
    },
    PurFAQUrl {
        override fun key(): String = "android_pur_faq"
        override fun defaultValue(): Any = "https://support.recipes.example/hc/de"
    },
    CancelSubscriptionHelpLinks {
        override fun key(): String = "cancel_subscription_help_links"
        // JSON object mapping each of three payment providers to a help page; the raw
        // triple-quoted string keeps the quotes unescaped.
        override fun defaultValue(): Any = """{  
                "apple": "https://support.apple.com/de-de/HT202039",
                "google": "https://support.google.com/pay/answer/7644008",
                "stripe": "https://support.recipes.example/hc/de"
            }"""
    },
    PlusSaleConfiguration {
        // The default JSON has identical start and end timestamps, an empty name and promo text,
        // and showCountDown set to false.
        override fun key(): String = "plus_sale_configuration"
        /*
        * start: string in format "1.6.2022 00:00"
        * end: string in format "1.6.2022 00:00"
        * promoSnackbarText: string that will be shown in the promo snackbar bar
        * showCountDown: boolean
        * name: string
        * */
        override fun defaultValue(): Any = """{
    "start": "01.01.1970 00:00", 
    "end": "01.01.1970 00:00",
    "name": "",
    "promoSnackbarText": "",
    "showCountDown": false
}"""
    },
    PlusAdTileVariations {
        override fun key(): String = "plus_ad_tile_variants"
        // Unlike the other entries, this one defaults to an empty string.
        override fun defaultValue(): Any = ""
    },
    DiscountVariant {
        override fun key(): String = "abtest_discount_variant"
        override fun defaultValue(): Any = "off"
    };

    /**
     * Unlike FeatureFlag, there is no alwaysUseDefaultValue(), so each entry supplies only a key
     * and a default.
     */
    abstract fun key(): String
    abstract fun defaultValue(): Any
}
