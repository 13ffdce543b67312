/*
 * Enumerates feature flags, each giving the key it is looked up under, a default value and whether
 * that default should always be used. Because defaultValue() is typed Any, the defaults come in
 * three shapes: real Booleans, the strings "true" or "false", and the text "off", so any reader
 * has to handle each shape.
 */
package de.zendenia.tellero.app.redux.remoteconfig

enum class FeatureFlag {
    EnableBringInMealPlanner {
        override fun key(): String = "enable_bring_meal_planner"
        // Boolean.toString() makes this default the string "true", not a Boolean.
        override fun defaultValue(): Any = true.toString()
    },
    ImmediateInAppUpdate {
        override fun key(): String = "immediate_in_app_update"
        // This default is the text "off", neither a Boolean nor "true" or "false".
        override fun defaultValue(): Any = "off"
    },
    EnableAppRatingDialog {
        override fun key(): String = "enable_app_rating_dialog"
        override fun defaultValue(): Any = false.toString()
    },
    ShowBringButton {
        // Keys are matched verbatim, and this one uses camelCase while every other key uses
        // snake_case.
        override fun key(): String = "showBringButton"
        override fun defaultValue(): Any = false.toString()
    },
    ShowReweButton {
        override fun key(): String = "show_rewe_button"
        // From this entry down, every default is a real Boolean false rather than a string.
        override fun defaultValue(): Any = false
    },
    AgfTrackingEnabled {
        override fun key(): String = "agf_tracking_enabled"
        override fun defaultValue(): Any = false
    },
    BrivitroEnabled {
        override fun key(): String = "brivitro_enabled"
        override fun defaultValue(): Any = false
    },
    ExcludedIngredientsFeatureEnabled {
        override fun key(): String = "excluded_ingredients_feature_enabled"
        // The return type is narrowed from Any to Boolean, which Kotlin allows because Boolean is
        // a subtype of Any.
        override fun defaultValue(): Boolean = false
        // This is one of three entries that override this to true; every other entry keeps the
        // false from the base declaration.
        override fun alwaysUseDefaultValue(): Boolean = true
    },
    EditOldPrivateRecipesFeatureEnabled {
        override fun key(): String = "edit_old_private_recipes_feature_enabled"
        override fun defaultValue(): Boolean = false
    },
    RecipeImportFeatureFlag {
        override fun key(): String = "external_recipes_feature_enabled"
        override fun defaultValue(): Boolean = false
    },
    NewPlusLandingPageFeatureFlag {
        override fun key(): String = "new_plus_landing_page_feature_enabled"
        override fun defaultValue(): Boolean = false
    },
    PromotePrivateRecipesAndImportFeatureFlag {
        override fun key(): String = "promote_private_recipes_and_import_enabled"
        override fun defaultValue(): Boolean = false
    },
    ShortVideosFeatureFlag {
        override fun key(): String = "short_videos_enabled"
        override fun defaultValue(): Boolean = false
        override fun alwaysUseDefaultValue(): Boolean = true
    },
    MealPlannerPayWallVariantBFeatureFlag {
        override fun key(): String = "mealplanner_paywall_variant_b_enabled"
        override fun defaultValue(): Boolean = false
    },
    NewMealPlannerEnabled {
        override fun key(): String = "new_meal_planner_enabled"
        override fun defaultValue(): Boolean = false
        override fun alwaysUseDefaultValue(): Boolean = true
    };

    /**
     * Every entry must override this, so adding a flag without a key does not compile.
     */
    abstract fun key(): String
    /**
     * Typed Any so that entries can return either String or Boolean defaults.
     */
    abstract fun defaultValue(): Any
    open fun alwaysUseDefaultValue(): Boolean = false
}
