/*
 * Groups fixed tracking strings into three nested objects: Screen names, Element names and
 * ActionList names. The outer class has no state or methods, and callers reach the constants
 * through the nested object, for example AnalyticsParameter.Screen.RECIPE. Each is a const val, so
 * the compiler copies the literal into every caller, and no instance of the class or its objects
 * is needed to read a value.
 */
package de.zendenia.tellero.app.model.tracking

/**
 * The class body holds only nested objects, so it acts as a namespace; constructing it gives
 * nothing the objects do not already offer.
 */
class AnalyticsParameter {

    /**
     * Screen names. Most values are lowercase words joined by hyphens, but some, such as
     * RECIPE_IMAGE_GALLERY and RECIPE_CREATE, use underscores. Several values also differ from
     * their constant names, so read the value rather than deriving it from the name.
     */
    object Screen {
        const val RECIPE = "recipe"
        const val RECIPE_COMMENTS = "recipe-comments"
        const val HOME_TAB_AKTUELLES = "homescreen-tab-aktuelles"
        const val IMPRINT = "imprint"
        const val DATA_PRIVACY = "data-privacy"
        const val TERMS_OF_USE = "terms-of-use"
        const val LATEST_RECIPE_IMAGES = "recipe-images-latest"
        const val SETTINGS = "settings"
        const val PROFIL = "profil"
        const val COOKBOOK = "cookbook"
        const val COOKBOOK_CATEGORY = "cookbook-category"
        const val COOKBOOK_MANAGE_RECIPE_DIALOG = "cookbook-manage-recipe-dialog"
        const val COOKBOOK_ALL_RECIPES = "all-recipes-cookbook"
        const val CATEGORIES_TOP = "homescreen-tab-topkategorien"
        const val CATEGORIES_ALL = "categories-all"
        const val INGREDIENTS_SEARCH = "ingredients-search"
        const val RECIPE_IMAGE = "recipe-image"
        const val RECIPE_IMAGE_GALLERY = "image_gallery_rds"
        const val SHOP = "shop"
        const val WAS_KOCHE_ICH_HEUTE = "inspiration-wkih"
        const val WAS_BACKE_ICH_HEUTE = "inspiration-wbih"
        const val MAGAZINE_ARTICLE = "magazine-article"
        const val MEALPLANNER = "wochenplaner"
        const val MEALPLANNER_EDIT = "wochenplaner_planungs_assistent"
        const val SEARCH = "search"
        const val SEARCH_START = "search-start"
        const val SEARCH_START_INGREDIENTS = "search-start-ingredients"
        const val SEARCH_RESULT = "search-result"
        const val VIDEO_PLAYER = "video-player"
        const val MANAGE_SUBSCRIPTION = "manage-subscription"
        const val RECIPE_CREATE = "recipe_create"
        const val RECIPE_IMPORT = "recipe_import"
        const val PARTNER_CAMPAIGN_RECIPES = "partner-recipeoverview"
        const val PLUS_PROMO_DIALOG = "promotion-plus-dialog"
    }

    /**
     * Element names, declared in PascalCase unlike Screen. Their values mix hyphen and underscore
     * styles, for example ad-banner next to promo_pop_up.
     */
    object Element {
        const val Link = "link"
        const val MealPlannerBenefitsDialog = "wochenplaner_vorteilskommunikation"
        const val SearchSuggestion = "search_suggestion"
        const val AdBanner = "ad-banner"
        const val PromoPopUp = "promo_pop_up"
        const val PlusPromoBanner = "promo_banner"
        const val Paywall = "paywall"

        /**
         * Both subscription elements share the subscription_ prefix. SubscriptionUpgrade carries
         * the value subscription_update, so code that matches on the string must use that value.
         */
        const val SubscriptionNew = "subscription_new"
        const val SubscriptionUpgrade = "subscription_update"

        const val NewRecipesMore = "new-recipes-more"

        /**
         * Every SearchShortcut value follows the pattern teaser-<topic>-recipes, with topics drawn
         * from diet, speed, season and holiday. PlusPaywall sits among them but does not follow
         * that pattern.
         */
        const val SearchShortcutLowCarb = "teaser-lowcarb-recipes"
        const val SearchShortcutFast = "teaser-fast-recipes"
        const val SearchShortcutVegetable = "teaser-vegetable-recipes"
        const val SearchShortcutVeggie = "teaser-vegetarien-recipes"
        const val SearchShortcutBaking = "teaser-baking-recipes"
        const val SearchShortcutSalad = "teaser-salat-recipes"
        const val PlusPaywall = "plus_paywall"
        const val SearchShortcutAutumn = "teaser-autumn-recipes"
        const val SearchShortcutWinter = "teaser-winter-recipes"
        const val SearchShortcutSpring = "teaser-spring-recipes"
        const val SearchShortcutSummer = "teaser-summer-recipes"
        const val SearchShortcutParty = "teaser-party-recipes"
        const val SearchShortcutChristmas = "teaser-christmas-recipes"
        const val SearchShortcutNewYearsEve = "teaser-new-years-eve-recipes"
        const val SearchShortcutEaster = "teaser-easter-recipes"
        const val SearchShortcutValentinesDay = "teaser-valentines-day-recipes"
        const val SearchShortcutHalloween = "teaser-halloween-recipes"
        const val SearchShortcutStarWars = "teaser-starwars-recipes"
        const val VideoBannerFreeInfo = "video-bannerfree-info"
        const val PlusUpgrade = "plus_upgrade"
    }

    /**
     * List names. Every value ends in _homescreen, which ties each list to the home screen.
     */
    object ActionList {
        const val MagazineArticleHomescreen = "magazinartikel-stream_homescreen"
        const val MainSliderHomescreen = "mainslider_homescreen"
        const val PromoTeaserHomeScreen = "promo_homescreen"
        const val NewRecipesHomescreen = "latest-recipes_homescreen"
    }
}
