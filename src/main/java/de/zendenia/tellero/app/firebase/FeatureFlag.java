/*
 * Remote feature switches, each pairing a Firebase Remote Config key with a local default that is
 * either a Boolean or a pipe-separated String. RemoteConfigService reads every constant's key and
 * defaultValue into one defaults map, then answers isFeatureEnabled by checking whether the
 * fetched string starts with "on" or "true", and getFeatureVariant by taking the text after
 * "variant=". Boolean and String defaults are therefore read the same way once stored as strings.
 * Keys must not clash with each other or with RemoteConfig keys, because all of them share one map
 * and a later entry replaces an earlier one.
 */
package de.zendenia.tellero.app.firebase;

/**
 *  To add a new constant:
 * 1. Add a constant.
 * 2. Implement {@link #key()} and specify either true or false or a default String for {@link #defaultValue()}.
 */
public enum FeatureFlag {

    /*
     * Server switch value example: on | variant=sendAbove
     */

    PartnerRezepte {
        @Override Object defaultValue() {
            return true;
        }

        @Override public String key() {
            return "ck_feature_partnerrezepte";
        }
    },

    PartnerMagazinTeaser {
        @Override Object defaultValue() {
            return false;
        }

        @Override public String key() {
            return "ck_feature_partnermagazin_teaser";
        }
    },

    AdfreePromoPersonal {
        @Override Object defaultValue() {
            return false;
        }

        @Override public String key() {
            return "ck_feature_adfree_promo_personal";
        }
    },

    ProShop {
        @Override Object defaultValue() {
            return true;
        }

        @Override public String key() {
            return "ck_feature_pro_shop_v2";
        }
    },

    AdfreeShop {
        @Override Object defaultValue() {
            return true;
        }

        @Override public String key() {
            return "ck_feature_adfree_shop";
        }
    },

    /**
     * The pipe format puts the on state first and parameters after it, here periodDays set to 7.
     */
    AdFreePromoPopup {
        @Override Object defaultValue() {
            return "on | periodDays=7";
        }

        @Override public String key() {
            return "ck_feature_adfree_promo_popup";
        }
    },

    ImmediateInAppUpdate {
        // A default of "off" makes isOn return false, because it starts with neither "on" nor
        // "true".
        @Override Object defaultValue() {
            return "off";
        }

        @Override public String key() {
            return "immediate_in_app_update";
        }
    },

    EnableAppRatingDialog {
        // A String "false" here behaves like the Boolean false used by other flags: neither starts
        // with "on" or "true".
        @Override Object defaultValue() {
            return "false";
        }

        @Override public String key() {
            return "enable_app_rating_dialog";
        }
    },

    ShowBringButton {
        @Override Object defaultValue() {
            return "false";
        }

        @Override public String key() {
            return "showBringButton";
        }
    },

    RezeptKochansicht {
        @Override Object defaultValue() {
            return false;
        }

        @Override public String key() {
            return "ck_feature_rezept_kochansicht";
        }
    },

    /**
     * This flag controls whether it is allowed to use a partner button leading to a partner app for shopping.
     */
    ShowReweButton {
        @Override Object defaultValue() {
            return false;
        }

        @Override public String key() {
            return "show_rewe_button";
        }
    },

    EnableSurveyMerkzettel {
        @Override Object defaultValue() {
            return false;
        }

        @Override public String key() {
            return "enable_survey_merkzettel";
        }
    },

    LegacyShopEnabled {
        @Override Object defaultValue() {
            return true;
        }

        @Override public boolean alwaysUseDefaultValue() {
            // Always use the local default value.
            return true;
        }

        @Override public String key() {
            return "legacy_shop_enabled";
        }
    },

    /**
     * Overrides alwaysUseDefaultValue with the same false that the base method returns, so this
     * flag acts like flags that have no override.
     */
    UseProfileEndpoint {
        @Override Object defaultValue() {
            return false;
        }

        @Override public boolean alwaysUseDefaultValue() {
            return false;
        }

        @Override public String key() {
            return "use_profile_endpoint";
        }
    },

    NewAgbDialogEnabled {
        @Override Object defaultValue() {
            return false;
        }

        @Override public boolean alwaysUseDefaultValue() {
            // Always use the local default value.
            return true;
        }

        @Override public String key() {
            return "new_agb_dialog_enabled";
        }
    },

    /**
     * Whether the promotion of the separate Smartlist app is shown.
     */
    Shopping24_Rezept {
        @Override Object defaultValue() {
            return false;
        }

        @Override public String key() {
            return "ck_feature_shopping24_rezept";
        }
    },

    /**
     * Server value example: on | variant=green
     */
    ABTestSH24ButtonColor {
        // With no variant segment, getFeatureVariant returns null for this default.
        @Override Object defaultValue() {
            return "off";
        }

        @Override public String key() {
            return "abtest_sh24_button_color";
        }
    },

    /**
     * Server value example: on | variant=variantA. The default names a variant, because the
     * register promo reads it without a null check.
     */
    AbTest951_FavoritesRegisterPromoText {
        // Traced through the service: split on the pipe gives "off " and " variant=default", so
        // isOn is false while variant returns "default".
        @Override Object defaultValue() {
            return "off | variant=default";
        }

        @Override public String key() {
            return "abtest_AND951_favoritesRegisterPromoText";
        }
    },

    Voting {
        @Override Object defaultValue() {
            return false;
        }

        @Override public String key() {
            return "ck_feature_voting";
        }
    },

    EklBetaInvite {
        @Override Object defaultValue() {
            return false;
        }

        @Override public String key() {
            return "ck_feature_ekl_beta_invite";
        }
    },

    SmartlistPromotion {
        @Override Object defaultValue() {
            return false;
        }

        @Override public String key() {
            return "ck_feature_smartlist_promotion";
        }
    };

    /**
     * Package-private so RemoteConfigService can read it when it builds the Firebase defaults; it
     * is meant to return a Boolean or a String.
     */
    abstract Object defaultValue();

    /**
     * Must be unique across both this enum and RemoteConfig, because both feed one defaults map
     * keyed by this string.
     */
    public abstract String key();

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean alwaysUseDefaultValue() {
        return false;
    }
}
