/*
 * Defines the fixed strings and integers that the app's analytics calls send, grouped by the role
 * each value plays in a tracking hit: label, category, element, action, product, list, content
 * type, screen, and numbered custom dimensions and metrics. The only logic is in two helpers. One
 * turns a recipe into the Google Analytics ecommerce Product by delegating to an extension
 * function, and the other joins a content type and a suffix with a hyphen. Nothing here holds
 * mutable state, so callers may read any constant from any thread in any order. The same string
 * sometimes appears in several groups, and a receiver sees only the string, not which constant
 * produced it.
 */
package de.zendenia.tellero.app.tracking.analytics

import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.app.util.extensions.toProduct

/**
 * Carries no fields or instance methods, so every member is reached through the class name, for
 * example AnalyticsParameter.Label.Search or AnalyticsParameter.CustomDimension.Hit.ContentId.
 */
class AnalyticsParameter {

    companion object {
        /**
         * The analytics product of a recipe (id "recipe-<id>", plus campaign and list position when the recipe carries them).
         */
        @JvmStatic
        fun toProduct(recipe: RecipeBase): com.google.android.gms.analytics.ecommerce.Product = recipe.toProduct()
    }

    /**
     * Event labels. Every entry is a const val, so the compiler copies the string into each call
     * site, and editing a value here changes what all recompiled callers send. Values mix German
     * and English words and several spelling styles, and each must be sent exactly as written.
     */
    object Label {
        const val RecipeReccomendation: String = "Rezeptempfehlungen"
        const val Search: String = "Suche"
        const val Recipe: String = "recipe"
        const val Home: String = "home"
        const val Cookbook: String = "Kochbuch"
        const val SearchFilterTooltip: String = "newFilter"
        /**
         * Same string as ActionList.SimilarRecipes, so a label and a list name built from these
         * two constants produce identical text in reports.
         */
        const val RelatedRecipes: String = "related_recipes_rds"
        const val ContextMenu: String = "context-menu"
        const val Comment: String = "comment"
        const val FreeTrialCta: String = "free_trial_cta"
        const val MoreInfoCta: String = "more_info_cta"
        const val CustomServings: String = "custom-servings"
        const val IngredientsInfoBox: String = "ingredients_infobox"
        /**
         * This and the following entries that have no declared type are still String constants,
         * because the type is inferred from the literal.
         */
        const val ChangePeriod = "change-period"
        const val Weekdays = "weekdays"
        const val Accumulated = "accumulated"
        const val MealPlannerNoteAdded = "add-note"
        const val MealPlannerShoppingListShare = "share-shopping-list"
        const val MealPlannerShoppingListPrint = "print-shopping-list"
        const val MealPlannerNoteEdited = "edit-note"
        const val MealPlannerNoteDeleted = "delete-note"
        const val MealPlannerRecipeReschedule = "reschedule-recipe"
        const val MealPlannerRecipeAdded = "add-recipe"
        const val MealPlannerRecipeDeleted = "delete-recipe"
        const val MealPlannerShare = "share-wochenplaner-overview"
        const val MealPlannerPrint = "print-wochenplaner-overview"
        const val CookbookAllSavedRecipes: String = "all-recipes-cookbook"
        const val CookbookCollectionRecipes: String = "recipe-collection-cookbook"
        const val CookbookCollections: String = "my-collections-cookbook"
        const val CookbookRecipesRecipe: String = "recipe-recipe-collection"
        const val CookbookSearchList: String = "cookbook_search_list"
        const val RecipeCookbook: String = "recipe-cookbook"
        const val RecipeNoteCookbook: String = "recipe-note-cookbook"
        const val Account = "account"
        const val LogOut = "logout"
        const val IngredientSearchTooltip: String = "ingredients-search"
        /**
         * The value contains a space, so any code that splits labels on whitespace would break it
         * into two parts.
         */
        const val PartnerCampaignBrandBoxInRecipe = "brandbox rds"
        const val RecipeImage = "recipe-image"
        const val User: String = "user"
        /**
         * Contains spaces and a question mark, so it must be passed through unescaped for the
         * report to show the same text.
         */
        const val WKIH: String = "Was koche ich heute?"
        const val IngredientSuggested: String = "suggest"
        const val IngredientDeselected: String = "deselect"
        const val IngredientPopular: String = "popular"
        const val IngredientRecommended: String = "reco"
        const val IngredientsBring = "ingredients-bring"
        const val IngredientsRewe = "ingredients-rewe"
        const val PersonalizedSearchInfoBox = "infobox-recipe-search-personalized"
        const val CollectionCookbook: String = "collection-cookbook"
        const val Store: String = "store"
        const val BrivitroTeaser: String = "brivitro"
        const val RecommendApp: String = "recomend-app"
        const val SupportContact: String = "contact-support"
        const val ActionMenu: String = "action-menu"
    }

    /**
     * Event categories. Several values equal entries in other groups, for example Save and
     * Action.Save are both "save", and Close and Action.Close are both "close". A report that
     * filters on the string alone cannot tell which constant was used.
     */
    object Category {
        const val Search: String = "search"
        const val Filter = "filter"
        const val Close = "close"
        const val Profil = "profil"
        const val Share = "share"
        const val CookbookInteraction = "cookbook-interaction"
        const val Save = "save"
        const val Add = "add"
        const val Remove = "remove"
        const val Delete = "delete"
        const val Edit = "edit"
        /**
         * The constant is named Revert, but the value sent is "undo", and reports show the value.
         */
        const val Revert = "undo"
        /**
         * Same value as Screen.MEALPLANNER, so a category and a screen name can match.
         */
        const val Mealplan = "wochenplaner"
        const val Copy: String = "copy"
        const val Move: String = "move"
        const val Create: String = "create"
        const val TeaserImpression = "teaser-impression"
        const val TeaserClick = "teaser-click"
        const val FontSize: String = "font-size"
        const val Print: String = "print"
        const val Sort: String = "sort"
        const val Toggle: String = "toggle"
        const val Rate = "rate"
        const val Promo = "promotion"
        const val Consent: String = "consent"
        const val LinkOut: String = "link-out"
        const val Navigational: String = "navigational"
        const val Ecommerce = "ecommerce"
        const val Checkout = "checkout"
        /**
         * Written in camelCase as "actionMenu", while Label.ActionMenu is "action-menu". These are
         * two different strings, and callers must take the one from the group that matches the
         * field they fill.
         */
        const val ActionMenu = "actionMenu"
        const val InfoBox = "infobox"
        const val PopUp = "pop-up"
        const val Tooltip = "tooltip"
        /**
         * Contains a space; UiList and UiSlider below do too.
         */
        const val VideoPlayer = "video player"
        const val Refresh: String = "refresh"
        const val Report: String = "report"
        const val Survey: String = "survey"
        const val Login: String = "login"
        const val Feedback: String = "feedback"
        const val Navigation: String = "navigation"
        const val ScrollDepth: String = "scroll_depth"
        const val UiList: String = "ui list"
        const val UiSlider: String = "ui slider"
        const val ChangeView = "changeView"
        const val Interstitial = "interstitial"
        const val Comment = "comment"
        const val Form = "form"
        const val B2B = "b2b"
        const val State = "state"
        const val TimeSpent: String = "time-spent"
        const val TermsOfUse: String = "terms-of-use"
    }

    /**
     * Names of on-screen elements that an event refers to. Entries are compared as plain strings
     * by whatever receives them, so two constants with equal text are interchangeable.
     */
    object Element {
        const val LatestRecipeImages = "latest-recipe-images"
        const val NewRecipesMore = "new-recipes-more"
        const val LatestRecipeImagesMore = "latest-recipe-images-more"
        const val LatestRecipeImagesTeaser = "latest-recipe-images-teaser"
        const val LatestRecipesMore = "latest-recipes-recipes-more"
        const val MoreButton: String = "more"
        const val SubscriptionUpgrade = "subscription_update"
        const val SubscriptionNew = "subscription_new"
        const val VideoBannerFreeInfo: String = "video-bannerfree-info"
        const val AdBanner = "ad-banner"
        const val AllCategories: String = "all-categories"
        const val TopCategory: String = "top-category"
        const val ShopHelpButton: String = "shop-help-button"
        const val ShopHelpCounter: String = "shop-help-counter"
        const val ShopRestorePurchases: String = "shop-restore-purchases"
        const val SearchFilterGroup: String = "filter_group"
        const val IngredientsSearchSelectionIncludedSearchView: String = "ingredients-search-selection-included-search-view"
        const val IngredientsSearchSelectionExludedSearchView: String = "ingredients-search-selection-excluded-search-view"
        const val IngredientsSearchSelectionIncludedChips: String = "ingredients-search-selection-included-chips"
        const val IngredientsSearchSelectionExludedChips: String = "ingredients-search-selection-excluded-chips"
        const val IngredientsSearchOptionalIngredient: String = "optional"
        const val IngredientsSearchMandatoryIngredient: String = "mandatory"
        const val IngredientPaywallSnackbar: String = "inline-snackbar"
        const val RandomRecipe = "random-recipe"
        const val PlusPaywall: String = "plus_paywall"
        const val PlusUpgrade: String = "plus_upgrade"
        const val PlusPromoBanner = "promotion-plus-banner"
        const val PlusLandingPageCta = "plus_landingpage_cta"
        const val Paywall = "paywall"
        const val MealPlannerBenefitsDialog = "wochenplaner_vorteilskommunikation"
        const val ProFeatureTeaserDialog = "pro-feature-teaser"
        const val SaveToShoppinglist = "save-to-shoppinglist"
        const val QuickSave = "quick_save"
        const val CommentsLinkBottom: String = "comments-link-bottom"
        const val CommentsLinkTop: String = "comments-link-top"
        const val RecipeOfTheDay = "recipe-oftheday"
        const val Gallery: String = "gallery"
        const val Link: String = "link"
        const val Photo: String = "photo"
        const val ImageCarousel: String = "image_carousel"
        const val HowToVideoSlider: String = "how_to_video_slider"
        const val NewSavedSearch: String = "new-saved-search"
        const val SearcheChip: String = "searche-chip"
        const val RecentSearchesChip = "recent-searches-chip"
        const val PopularSearchesChip = "popular-searches-chip"
        /**
         * Same text as Category.Refresh, "refresh".
         */
        const val RefreshButton: String = "refresh"
        const val SearchSuggestion: String = "search_suggestion"
        const val WasKocheIchHeuteTeaser: String = "waskocheichheute-teaser"
        const val WasBackeIchHeuteTeaser: String = "wasbackeichheute-teaser"
        /**
         * Each search shortcut teaser value follows the pattern "teaser-<topic>-recipes". The
         * topic word is what tells the entries apart, for example SearchShortcutSalad sends
         * "teaser-salat-recipes" and SearchShortcutVeggie sends "teaser-vegetarien-recipes".
         */
        const val SearchShortcutAutumn: String = "teaser-autumn-recipes"
        const val SearchShortcutBaking: String = "teaser-baking-recipes"
        const val SearchShortcutChristmas: String = "teaser-christmas-recipes"
        const val SearchShortcutEaster: String = "teaser-easter-recipes"
        const val SearchShortcutFast: String = "teaser-fast-recipes"
        const val SearchShortcutHalloween: String = "teaser-halloween-recipes"
        const val SearchShortcutLowCarb: String = "teaser-lowcarb-recipes"
        const val SearchShortcutNewYearsEve: String = "teaser-new-years-eve-recipes"
        const val SearchShortcutParty: String = "teaser-party-recipes"
        const val SearchShortcutSalad: String = "teaser-salat-recipes"
        const val SearchShortcutSpring: String = "teaser-spring-recipes"
        const val SearchShortcutStarWars: String = "teaser-starwars-recipes"
        const val SearchShortcutSummer: String = "teaser-summer-recipes"
        const val SearchShortcutValentinesDay: String = "teaser-valentines-day-recipes"
        const val SearchShortcutVegetable: String = "teaser-vegetable-recipes"
        const val SearchShortcutVeggie: String = "teaser-vegetarien-recipes"
        const val SearchShortcutWinter: String = "teaser-winter-recipes"
        const val PromoPopUp: String = "promo_pop_up"
    }

    /**
     * Event actions. Several pairs in this group share a value, so the receiving side cannot tell
     * them apart: Start and FilterStart are both "start", Submit and FilterSubmit are both
     * "submit", and Init and FilterInit are both "init".
     */
    object Action {
        const val Cancel = "cancel"
        const val Open: String = "open"
        const val SendData: String = "send-data"
        const val BackPressed = "backpressed"
        const val Next = "next"
        const val Previous = "prev"
        const val Accept: String = "accept"
        const val Decline: String = "decline"
        /**
         * These three consent values use camelCase, unlike most actions, and have to match exactly
         * as written.
         */
        const val OnConsentReady: String = "onConsentReady"
        const val OnConsentUiReady: String = "onConsentUIReady"
        const val OnConsentUiFinished: String = "onConsentUIFinished"
        const val Transaction = "transaction"
        const val PaymentDone: String = "payment-done"
        const val SelectProductDone: String = "select-product-done"
        const val SelectProductStart: String = "select-product-start"
        const val Save: String = "save"
        const val Edit: String = "edit"
        const val Submit: String = "submit"
        /**
         * FilterBack sends just "back", so the word "Filter" in these names never reaches the
         * report; only the bare verb is sent.
         */
        const val FilterBack = "back"
        const val FilterInit = "init"
        const val FilterStart = "start"
        const val FilterReset = "reset"
        const val FilterSubmit = "submit"
        const val FilterDeselect = "deselect"
        const val FilterSelect = "select"
        const val Show: String = "show"
        const val Start: String = "start"
        const val CTAButton: String = "cta-button"
        const val AlreadyPurchased: String = "already-purchased"
        const val Play: String = "play"
        const val Pause: String = "pause"
        const val Stop: String = "stop"
        const val Delay: String = "delay"
        const val AdImpression: String = "adImpression"
        const val AdComplete: String = "adComplete"
        const val VideoComplete: String = "videoComplete"
        const val LoginInit: String = "login-init"
        const val Receive: String = "receive"
        const val Rate: String = "rate"
        const val Change: String = "change"
        const val Error: String = "error"
        /**
         * Same text as Category.TeaserClick, so one string can appear both as a category and as an
         * action.
         */
        const val TeaserClick = "teaser-click"
        const val Success: String = "success"
        const val Failure: String = "failure"
        const val NewRecipesSection: String = "new_recipes_section"
        const val AddToCollection: String = "add-to-collection"
        const val AddToMealplan: String = "add-to-mealplan"
        const val RecipeSearch: String = "search-recipe"
        const val CookbookCategoriesShown: String = "cookbook-categories-shown"
        const val Empty: String = "empty"
        const val MySavedRecipes: String = "my-saved-recipes-cookbook"
        const val Share: String = "share"
        const val Init: String = "init"
        const val Click: String = "click"
        const val Pull2Refresh: String = "pull-to-refresh"
        const val Scroll: String = "scroll"
        /**
         * The value "promotion-plus-banner" is defined four times, in Element, Action, ActionList
         * and Screen, and all four copies are equal. Changing one of them splits the reports
         * unless the others change too.
         */
        const val PlusPromoBanner = "promotion-plus-banner"
        const val PlusLandingPage = "plus_landingpage"
        const val PlusPaywall = "plus_paywall"
        const val PaymentStart = "payment-start"
        const val Delete = "delete"
        const val Close = "close"
        const val Profil = "profil"
        const val Swipe = "swipe"
        const val Toggle = "toggle"
        const val ShowFaq: String = "show-faq"
    }

    /**
     * Shares its simple name with the Google Analytics ecommerce Product class. That is why the
     * companion's toProduct has to spell out the library type in full.
     */
    object Product {
        const val BrandBox = "brandbox"
        const val BrandLogo = "brandlogo"
    }

    /**
     * List names, used to say which list or slider an item was shown or picked in.
     */
    object ActionList {
        const val RecipeOfTheDayArchive = "rdt-archiv"
        const val MainSliderHomescreen = "mainslider_homescreen"
        const val PromoTeaserHomeScreen = "promo_homescreen"
        const val HomeRecipesOfTheDay = "rdt_homescreen"
        const val InspirationHomeScreen = "inspiration_homescreen"
        const val MagazineArticleHomescreen = "magazinartikel-stream_homescreen"
        const val LatestRecipeImagesHomescreen = "latest-recipe-images_homescreen"
        const val HomeRecipesOfTheWeekClassic = "rdw_klassich_homescreen"
        const val HomeRecipesOfTheWeekVegan = "rdw_vegan_homescreen"
        const val HomeRecipesOfTheWeekVeggie = "rdw_vegetarisch_homescreen"
        /**
         * Same text as Action.MySavedRecipes, "my-saved-recipes-cookbook".
         */
        const val CookbookLatestSavedRecipes: String = "my-saved-recipes-cookbook"
        const val CookbookSearchResult: String = "search_result_cookbook"
        const val RdsMealPlannerAddRecipe: String = "planen-rds"
        const val RdsMealPlannerAddPrivateRecipe: String = "planen-private-recipe"
        const val RdsMealPlannerAddRecipeFromCookbook: String = "planen-kochbuch"
        const val NewRecipesHomescreen = "latest-recipes_homescreen"
        /**
         * Same text as Label.RelatedRecipes.
         */
        const val SimilarRecipes: String = "related_recipes_rds"
        const val RecipeByIngredientsSearchList: String = "recipe_by_ingredients_search_list"
        /**
         * Same value as Category.Search and Screen.SEARCH.
         */
        const val Search = "search"
        const val PartnerRecipesOverview = "partner-recipes-overview"
        const val CampaignRecipesBrandbox = "partner-recipes-brandbox"
        const val HomeCampaignRecipes = "markenrezepte_homescreen"
        const val CookbookCategories = "cookbook-categorie"
        const val TopRecipes: String = "top-recipes"
        const val RecentRecipes: String = "recent-recipes"
        const val SearchTopCategories: String = "search-top-categories"
        const val SearchAllCategories: String = "search-all-categories"
        const val SearchPopularSearches: String = "search-popular-searches"
        const val MealPlanner = "wochenplan"
        const val InspirationWBIH = "inspiration-wbih"
        const val InspirationWKIH = "inspiration-wkih"
        const val BrandboxWBIH = "brandbox-wbih"
        const val BrandboxWKIH = "brandbox-wkih"
        const val PlusPromoBanner = "promotion-plus-banner"
    }

    /**
     * Content type strings. Callers can send them as they are or extend them with typeWith.
     */
    object ContentType {
        const val SearchCookbook: String = "search-cookbook"
        const val SearchRecipeByIngredients: String = "search-recipe-by-ingredients"
        const val PlusSearchRecipeByIngredients: String = "plus-search-recipe-by-ingredients"
        const val SearchRecipe: String = "search-recipe"
        const val SearchIngredient: String = "search-ingredient"
        const val IngredientSearch: String = "search-ingredients"
        const val RecipeCampaign: String = "recipe-campaign"
        const val RecipeCampaignOverview: String = "recipe-overview"
        const val CookbookCategory: String = "cookbook-category"
        /**
         * Same text as Label.CookbookAllSavedRecipes and Screen.COOKBOOK_ALL_RECIPES.
         */
        const val CookbookAllRecipes: String = "all-recipes-cookbook"
        const val Recipe: String = "recipe"
        const val PlusRecipeRecommendations: String = "plus_recipe_recommendation"
        const val PlusMonthCollection: String = "plus-month-collection"
        const val PlusCookStars: String = "plus_star_overview"
        const val PlusBrands: String = "plus-brands"
        const val PlusLandingPage = "plus-landingpage"
        const val PlusRecipe = "plus-recipe"
        const val QuickSave = "quick_save"
        const val PlusUserProfile: String = "plus-user-profile"
        const val PlusMealPlanner: String = "plus-wochenplaner"
        const val MainsliderUrl: String = "url"

        @JvmStatic
        fun typeWith(type: String, suffix: String): String =
            "$type-$suffix"
    }

    /**
     * Screen names. Most constants here use upper snake case, but OpenSourceLicenses does not, and
     * both kinds are read the same way.
     */
    object Screen {
        const val NOTIFICATION_RECIPE_OF_THE_DAY = "notification-recipeoftheday"
        const val WIDGET_RECIPE_OF_THE_DAY = "widget-recipeoftheday"
        const val MEALPLANNER = "wochenplaner"
        /**
         * HOME_TITLE is the capitalised word "Start" and is a separate string from HOME,
         * "homescreen". Use the one the receiving field expects.
         */
        const val HOME_TITLE = "Start"
        const val HOME = "homescreen"
        const val HOME_TAB_AKTUELLES = "homescreen-tab-aktuelles"
        const val CATEGORIES_TOP = "homescreen-tab-topkategorien"
        const val CATEGORIES_ALL = "categories-all"
        const val RECENT_RECIPES = "recipe-recent"
        const val MAGAZINE_ARTICLE = "magazine-article"
        const val WAS_BACKE_ICH_HEUTE = "inspiration-wbih"
        const val WAS_KOCHE_ICH_HEUTE = "inspiration-wkih"
        const val SEARCH = "search"
        const val SEARCH_RESULT: String = "search-result"
        const val SEARCH_FILTER: String = "search-filter"
        const val RECIPE = "recipe"
        const val RECIPE_PRIVATE: String = "recipe-private"
        const val RECIPE_SIMILIR: String = "recipe-similar"
        const val COOKBOOK = "cookbook"
        const val COOKBOOK_SEARCH: String = "cookbook-search"
        const val COOKBOOK_CATEGORY: String = "cookbook-category"
        const val COOKBOOK_CATEGORY_CREATE: String = "cookbook-category-create"
        const val COOKBOOK_ALL_RECIPES: String = "all-recipes-cookbook"
        const val SETTINGS = "settings"
        const val DATA_PRIVACY_SETTINGS: String = "privacy-settings"
        const val NUTRITION_SETTINGS: String = "nutrition-settings"
        const val DEV_SETTINGS: String = "dev_settings"
        const val SHOP = "shop"
        const val PROFIL = "profil"
        const val MANAGE_SUBSCRIPTION = "manage-subscription"
        /**
         * The same text as Element.MealPlannerBenefitsDialog; the _DIALOG variant on the next line
         * adds a suffix.
         */
        const val MEALPLANNER_BENEFTIS = "wochenplaner_vorteilskommunikation"
        const val MEALPLANNER_BENEFTIS_DIALOG = "wochenplaner_vorteilskommunikation_dialog"
        const val MEALPLANNER_EDIT = "wochenplaner_planungs_assistent"
        const val MEALPLANNER_SHOPPING_LIST = "wochenplaner_einkaufsliste"
        const val MEALPLANNER_RECIPE_SELECTION = "wochenplaner_rezept_auswahl"
        const val MENU = "mainmenu"
        const val RECIPE_CREATE: String = "recipe_create"
        const val LATEST_RECIPE_IMAGES = "recipe-images-latest"
        const val RECIPE_RATE: String = "recipe-rate"
        const val RECIPE_COOKVIEW: String = "recipe-cookview"
        const val INGREDIENTS_SEARCH: String = "ingredients-search"
        const val INGREDIENTS_SEARCH_PROMO: String = "promotion-pro-feature-ingredients-search"
        const val INGREDIENTS_SEARCH_REQUEST_INGREDIENT: String = "ingredients-search-request-ingredient"
        const val SEARCH_CHIPS_DIALOG: String = "search_chips_dialog"
        const val INGREDIENTS_SEARCH_ALL_INGREDIENTS: String = "ingredients-search-all-ingredients"
        const val SEARCH_START: String = "search-start"
        const val SEARCH_START_INGREDIENTS: String = "search-start-ingredients"
        const val MONTHLY_TOPIC: String = "monthly_topic"
        const val SEARCH_START_INGREDIENTS_WELCOME: String = "search-start-welcome"
        const val COOKBOOK_MANAGE_RECIPE_DIALOG: String = "cookbook-manage-recipe-dialog"
        const val RECIPE_COMMENTS: String = "recipe-comments"
        const val FEEDBACK: String = "feedback"
        const val PARTNER_CAMPAIGN_RECIPES: String = "partner-recipeoverview"
        const val RECIPE_IMAGE: String = "recipe-image"
        const val PLUS_PROMO_DIALOG: String = "promotion-plus-dialog"
        const val PLUS_LANDINGPAGE: String = "plus_landingpage"
        const val SHORTCUT_SEARCH: String = "shortcut-search"
        const val RECIPE_ARCHIVE: String = "recipe-archive"
        const val ONBOARDING_DIALOG_NEWHOME = "onboarding-dialog-newhome"
        const val FAQ: String = "faq"
        const val SHOP_HELP: String = "shop-help-dialog"
        const val DATA_PRIVACY: String = "data-privacy"
        const val TERMS_OF_USE: String = "terms-of-use"
        const val TERMS_OF_USE_UPDATE: String = "terms-of-use-update"
        const val IMPRINT: String = "imprint"
        const val COOKBOOK_RECIPE_NOTE: String = "cookbook-recipe-note"
        const val VIDEO_PLAYER: String = "video-player"
        const val RECIPE_IMAGE_GALLERY: String = "image_gallery_rds"
        const val SUPERSLIDER_ARTICLE: String = "superslider-article"
        const val PLUS_PROMO_BANNER = "promotion-plus-banner"
        const val OpenSourceLicenses = "open-source-licenses"
        const val RECIPE_OFFLINE_IS_PRO_USER = "promotion-pro-feature-offline-pro-user"
        const val RECIPE_OFFLINE_IS_NOT_PRO_USER = "promotion-pro-feature-offline-no-pro-user"
        const val WOCHENPLAN_SPONSORED: String = "weekly-recipes-sponsored"
        const val WOCHENPLAN_SCHNELLE_ALLTAGSKUECHE: String = "weekly-recipes-schnelle-alltagskueche"
        const val WOCHENPLAN_VEGETARISCHE_VIELFALT: String = "weekly-recipes-vegetarische-vielfalt"
        const val WOCHENPLAN_GESUNDE_ERNAEHRUNG: String = "weekly-recipes-gesunde-ernaehrung"
        const val WOCHENPLAN_LOW_CARB: String = "weekly-recipes-low-carb"
        const val FAKE_GOOGLE_DIALOG: String = "fake_google_dialog"
        const val FEATURE_MOVED_DIALOG = "feature-moved-dialog"
    }

    /**
     * A class used only as a namespace: Hit and Product are nested objects, so their members are
     * read without creating a CustomDimension. Integers are grouped by the scope of the dimension.
     * One name can carry different numbers in different scopes, so the scope object must match the
     * kind of data being sent. Within each scope no number repeats, and no number in Hit appears
     * in Product; a new entry should keep both of those true.
     */
    class CustomDimension {

        // Hit scoped CustomDimensions
        object Hit {
            /**
             * Hit.SalesCampaignId is 6 while Product.SalesCampaignId is 5. If the wrong scope is
             * chosen, the value goes to a different slot.
             */
            const val SalesCampaignId = 6
            /**
             * Hit.Kunde is 8 and Product.Kunde is 7, the same scope split as SalesCampaignId.
             */
            const val Kunde = 8
            const val ABTest = 4
            const val ContentId = 3
            const val ScreenTitle = 14
            const val ContentType = 15
            const val LinkIdSource = 21
            const val LinkIdElement = 22
            const val LinkIdInteraction = 23
            const val LinkIdOrigin = 118
            const val ResultCount = 25
            const val ContentOwnerId = 19
            const val SearchPhrase = 20
            const val LoginStatus = 26
            const val IsPersonalized = 30
            const val UserInput = 33
            const val ErrorDescription = 34
            const val UserIdHash = 37
            const val ActivePurchasedProducts = 38
            const val EventContext = 82
            const val TermsOfUseStatus = 96
            /**
             * The explicit Int type does not change anything; the inferred type of the other
             * entries is Int too.
             */
            const val AlgoliaQueryId: Int = 100
            const val Ingredients: Int = 41
            const val ChildContentId = 46
            const val Variant = 45
            const val EventValue = 49
            const val ListPosition = 43
            const val FilterValue = 105
            const val SearchFilterType = 102
            const val Date = 107
            const val StartDate = 108
            const val EndDate = 114
            const val WeekDelta = 109
            const val InputLength = 111
            /**
             * Hit.PayedContentType is 115, while Product.PayedContentType is 116.
             */
            const val PayedContentType: Int = 115
            const val FunnelType = 117
            const val IsDarkMode = 119
            const val PaywallShown = 121
        }

        /**
         * Numbers for product-scoped dimensions, which are set on product objects such as the one
         * toProduct returns, not on the hit itself.
         */
        object Product {
            const val RecipeCount = 32
            const val SalesCampaignId = 5
            const val Kunde = 7
            const val ImageId = 65
            const val RatingCount = 66
            const val HasVideo = 68
            const val Rating = 69
            const val Currency = 999
            const val PayedContentType: Int = 116
            const val CD98p: Int = 98
            const val CD99p: Int = 99
            const val ProductName: Int = 103
        }
    }

    /**
     * Metrics are numbered separately from dimensions, so Length being 1 does not clash with any
     * dimension number.
     */
    object CustomMetric {
        const val Length = 1
    }

    /**
     * Variant strings: MenuTap sends "menu-tab" and MenuLongTap sends "menu-longtab". Reports show
     * these values, not the constant names.
     */
    object Variant {
        const val MenuTap = "menu-tab"
        const val MenuLongTap = "menu-longtab"
    }
}
