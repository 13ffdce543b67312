/*
 * Holds one shared route object per screen or dialog of the app and makes them reachable through
 * static accessors. When the JVM initializes the class, the field initializers create every route
 * object in declaration order, and then the static block hands each one to RoutesDict.register.
 * The accessors only return the stored field, so all callers get the same object for a given
 * route. The first access to any accessor triggers that initialization, so no route from this
 * class reaches RoutesDict before Routes has been touched.
 */
package de.tellero.raclette.routing;

import de.zendenia.tellero.app.screen.categories.AllCategories$Route;
import de.zendenia.tellero.app.screen.cookbook.category.CookbookCategory$Route;
import de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategoryEdit$Route;
import de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategorySelect$Route;
import de.zendenia.tellero.app.screen.cookbook.overview.Cookbook$Route;
import de.zendenia.tellero.app.screen.favorites.Favorites$Route;
import de.zendenia.tellero.app.screen.hometabs.Home$Route;
import de.zendenia.tellero.app.screen.hometabs.HomeAktuelles$Route;
import de.zendenia.tellero.app.screen.hometabs.HomeBeliebteRezepte$Route;
import de.zendenia.tellero.app.screen.hometabs.HomeLowCarb$Route;
import de.zendenia.tellero.app.screen.hometabs.HomeNeueRezepte$Route;
import de.zendenia.tellero.app.screen.hometabs.HomePartnerRezepte$Route;
import de.zendenia.tellero.app.screen.hometabs.HomeRezepteDesTages$Route;
import de.zendenia.tellero.app.screen.hometabs.HomeSchnelleRezepte$Route;
import de.zendenia.tellero.app.screen.hometabs.HomeTippsUndTrends$Route;
import de.zendenia.tellero.app.screen.hometabs.HomeTopKategorien$Route;
import de.zendenia.tellero.app.screen.hometabs.HomeVegetarischeRezepte$Route;
import de.zendenia.tellero.app.screen.hometabs.HomeVideo$Route;
import de.zendenia.tellero.app.screen.hometabs.HomeWasBackeIchHeute$Route;
import de.zendenia.tellero.app.screen.hometabs.HomeWasKocheIchHeute$Route;
import de.zendenia.tellero.app.screen.kochansicht.Recipecook$Route;
import de.zendenia.tellero.app.screen.legal.agb.ConfirmNewAgbs$Route;
import de.zendenia.tellero.app.screen.legal.impresum.SettingsImpressum$Route;
import de.zendenia.tellero.app.screen.legal.licenses.SettingsLicenses$Route;
import de.zendenia.tellero.app.screen.legal.termsofuse.ConfirmTermsOfUse$Route;
import de.zendenia.tellero.app.screen.magazine.TeaserArticle$Route;
import de.zendenia.tellero.app.screen.partnerrecipes.PartnercampaignRecipes$Route;
import de.zendenia.tellero.app.screen.recentrecipes.Recentrecipes$Route;
import de.zendenia.tellero.app.screen.recipe.privaterecipe.PrivateRecipe$Route;
import de.zendenia.tellero.app.screen.recipe.standard.Recipe$Route;
import de.zendenia.tellero.app.screen.recipeimage.gallery.ImagePreview$Route;
import de.zendenia.tellero.app.screen.recipeimage.image.RecipeImageDetail$Route;
import de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchiv$Route;
import de.zendenia.tellero.app.screen.rezeptdetail.Rezept$Route;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.RecipeComments$Route;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog.RecipeText$Route;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog.RezeptOpenKochbuchBottomSheet$Route;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.rate.RecipeRating$Route;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.similar.RecipeSimilar$Route;
import de.zendenia.tellero.app.screen.savedsearches.SavedSearches$Route;
import de.zendenia.tellero.app.screen.savedsearches.SavedSearchesCreate$Route;
import de.zendenia.tellero.app.screen.scanner.Scanner$Route;
import de.zendenia.tellero.app.screen.search.Search$Route;
import de.zendenia.tellero.app.screen.search.Searchfilter$Route;
import de.zendenia.tellero.app.screen.search.chips.ChipDetail$Route;
import de.zendenia.tellero.app.screen.search.start.SearchStart$Route;
import de.zendenia.tellero.app.screen.settings.dev.SettingsDeveloper$Route;
import de.zendenia.tellero.app.screen.settings.privacy.SettingsPrivacy$Route;
import de.zendenia.tellero.app.screen.shop.AfterBuyDialog$Route;
import de.zendenia.tellero.app.screen.shop.ShopHelp$Route;
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutFailure$Route;
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutSuccess$Route;
import de.zendenia.tellero.app.screen.shoppinglist.Shoppinglist$Route;
import de.zendenia.tellero.app.screen.shoppinglist.ShoppinglistDetail$Route;
import de.zendenia.tellero.app.screen.shoppinglist.dialog.ShoppinglistShareduser$Route;
import de.zendenia.tellero.app.screen.user.Login$Route;
import de.zendenia.tellero.app.screen.user.Logout$Route;
import de.zendenia.tellero.app.screen.user.forced_logout.ForcedLogoutDialog$Route;
import de.zendenia.tellero.app.screen.user.login.FacebookLoginProxy$Route;
import de.zendenia.tellero.app.screen.user.login.LoginWithMail$Route;
import de.zendenia.tellero.app.screen.user.login.LoginWithMailOrFacebook$Route;
import de.zendenia.tellero.app.screen.user.new_account.CreatedNewAccountDialog$Route;
import de.zendenia.tellero.app.screen.user.register.RegisterManualActivation$Route;
import de.zendenia.tellero.app.screen.user.register.RegisterUrlActivation$Route;
import de.zendenia.tellero.app.screen.user.register.RegisterWithFacebook$Route;
import de.zendenia.tellero.app.screen.user.register.RegisterWithMail$Route;
import de.zendenia.tellero.app.screen.user.register.RegisterWithMailOrFacebook$Route;
import de.zendenia.tellero.app.screen.user.register.RegisterWithMailPicker$Route;
import de.zendenia.tellero.app.screen.video.VideoFormat$Route;
import de.zendenia.tellero.app.screen.video.VideoOverview$Route;
import de.zendenia.tellero.app.screen.video.player.VideoPlayer$Route;
import de.zendenia.tellero.app.screen.wasmachichheute.WasMacheIchHeute$Route;
import de.zendenia.tellero.app.screen.wochenplan.Wochenplan$Route;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanGesundeErnaehrung$Route;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanLowCarb$Route;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanSchnelleAlltagskueche$Route;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanSponsored$Route;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanVegetarischeVielfalt$Route;
import de.zendenia.tellero.app.screen.zutatensuche.bottomsheet.RequestIngredientBottomSheet$Route;
import de.zendenia.tellero.app.screen.zutatensuche.requestingredient.RequestIngredientDialog$Route;
import de.zendenia.tellero.app.smartlist.dialog.SaveToSmartlistPromotion$Route;
import de.zendenia.tellero.app.smartlist.dialog.SmartlistPromotion$Route;
import de.zendenia.tellero.app.views.dialog.confirm.ConfirmDialog$Route;
import de.zendenia.tellero.app.views.dialog.confirm.OkCancelDialog;
import de.zendenia.tellero.app.views.dialog.edittext.Edittext$Route;
import de.zendenia.tellero.app.views.dialog.fakegoogle.FakeGoogleDialog$Route;
import de.zendenia.tellero.app.views.dialog.featuremoved.Featuremoved$Route;
import de.zendenia.tellero.app.views.dialog.pro.NewProFeatureInfoDialog$Route;
import de.zendenia.tellero.app.views.dialog.pro.ProFeatureTeaserDialog$Route;
import de.zendenia.tellero.app.views.dialog.pro.ProPromoDialog$Route;
import de.zendenia.tellero.app.views.dialog.pro.ProSalePromoDialog$Route;
import de.zendenia.tellero.app.views.dialog.pro.ProTeaserDialog$Route;
import de.zendenia.tellero.app.views.dialog.pur.PurPromoDialog;
import de.zendenia.tellero.app.views.dialog.simpletext.SimpleTextDialog$Route;

/**
 * Declares no instance members, and being abstract it cannot be instantiated directly; all access
 * goes through the static accessors below. Class initialization runs once per class loader and the
 * JVM serializes it, so two threads calling accessors at the same moment both see fully built
 * fields and one completed registration pass.
 */
public abstract class Routes {

    /**
     * Each field is created once, when the class initializes, and is never reassigned because it
     * is final. The accessor for a field returns this exact object, so any state kept inside a
     * route object is shared by every caller that reaches it through Routes.
     */
    private static final ShopHelp$Route shopHelpRoute = new ShopHelp$Route();
    private static final ShopCheckoutFailure$Route shopCheckoutFailureRoute = new ShopCheckoutFailure$Route();
    private static final ShopCheckoutSuccess$Route shopCheckoutSuccessRoute = new ShopCheckoutSuccess$Route();
    private static final SettingsLicenses$Route settingsLicensesRoute = new SettingsLicenses$Route();
    private static final ConfirmNewAgbs$Route confirmNewAgbsRoute = new ConfirmNewAgbs$Route();
    private static final SettingsImpressum$Route settingsImpressumRoute = new SettingsImpressum$Route();
    private static final SettingsDeveloper$Route settingsDeveloperRoute = new SettingsDeveloper$Route();
    private static final Recentrecipes$Route recentrecipesRoute = new Recentrecipes$Route();
    private static final AllCategories$Route allCategoriesRoute = new AllCategories$Route();
    private static final Recipecook$Route recipecookRoute = new Recipecook$Route();
    private static final RecipeRating$Route recipeRatingRoute = new RecipeRating$Route();
    private static final RecipeSimilar$Route recipeSimilarRoute = new RecipeSimilar$Route();
    private static final RezeptOpenKochbuchBottomSheet$Route rezeptOpenKochbuchBottomSheetRoute = new RezeptOpenKochbuchBottomSheet$Route();
    private static final RecipeText$Route recipeTextRoute = new RecipeText$Route();
    private static final RecipeComments$Route recipeCommentsRoute = new RecipeComments$Route();
    private static final Rezept$Route rezeptRoute = new Rezept$Route();
    private static final WasMacheIchHeute$Route wasMacheIchHeuteRoute = new WasMacheIchHeute$Route();
    private static final RezeptDesTagesArchiv$Route rezeptDesTagesArchivRoute = new RezeptDesTagesArchiv$Route();
    /**
     * These two route types are nested classes named Route, reached through their imported outer
     * classes OkCancelDialog and PurPromoDialog, unlike the rest, which are imported by their own
     * names. They are stored and registered the same way as every other route here.
     */
    private static final OkCancelDialog.Route okCancelDialogRoute = new OkCancelDialog.Route();
    private static final PurPromoDialog.Route purPromoDialogRoute = new PurPromoDialog.Route();
    private static final AfterBuyDialog$Route afterBuyDialogRoute = new AfterBuyDialog$Route();
    private static final RecipeImageDetail$Route recipeImageDetailRoute = new RecipeImageDetail$Route();
    private static final Wochenplan$Route wochenplanRoute = new Wochenplan$Route();
    private static final Searchfilter$Route searchfilterRoute = new Searchfilter$Route();
    private static final SearchStart$Route searchStartRoute = new SearchStart$Route();
    private static final ChipDetail$Route chipDetailRoute = new ChipDetail$Route();
    private static final Search$Route searchRoute = new Search$Route();
    private static final VideoPlayer$Route videoPlayerRoute = new VideoPlayer$Route();
    private static final RequestIngredientBottomSheet$Route requestIngredientBottomSheetRoute = new RequestIngredientBottomSheet$Route();
    private static final RequestIngredientDialog$Route requestIngredientDialogRoute = new RequestIngredientDialog$Route();
    private static final Favorites$Route favoritesRoute = new Favorites$Route();
    private static final Scanner$Route scannerRoute = new Scanner$Route();
    private static final Logout$Route logoutRoute = new Logout$Route();
    private static final RegisterManualActivation$Route registerManualActivationRoute = new RegisterManualActivation$Route();
    private static final RegisterUrlActivation$Route registerUrlActivationRoute = new RegisterUrlActivation$Route();
    private static final CreatedNewAccountDialog$Route createdNewAccountDialogRoute = new CreatedNewAccountDialog$Route();
    private static final ForcedLogoutDialog$Route forcedLogoutDialogRoute = new ForcedLogoutDialog$Route();
    private static final PartnercampaignRecipes$Route partnercampaignRecipesRoute = new PartnercampaignRecipes$Route();
    private static final Cookbook$Route cookbookRoute = new Cookbook$Route();
    private static final CookbookCategoryEdit$Route cookbookCategoryEditRoute = new CookbookCategoryEdit$Route();
    private static final CookbookCategorySelect$Route cookbookCategorySelectRoute = new CookbookCategorySelect$Route();
    private static final CookbookCategory$Route cookbookCategoryRoute = new CookbookCategory$Route();
    private static final SavedSearchesCreate$Route savedSearchesCreateRoute = new SavedSearchesCreate$Route();
    private static final SavedSearches$Route savedSearchesRoute = new SavedSearches$Route();
    private static final TeaserArticle$Route teaserArticleRoute = new TeaserArticle$Route();
    /**
     * The home route and the home tab routes further down (homeAktuellesRoute to
     * homeWasKocheIchHeuteRoute) are separate classes, each with its own instance, so a home tab
     * can be registered or looked up apart from the home screen itself.
     */
    private static final Home$Route homeRoute = new Home$Route();
    /**
     * The promotional and teaser dialog routes are plain shared instances like the screen routes.
     * Nothing in this class decides when they are shown; it only creates and hands them out.
     */
    private static final NewProFeatureInfoDialog$Route newProFeatureInfoDialogRoute = new NewProFeatureInfoDialog$Route();
    private static final ProPromoDialog$Route proPromoDialogRoute = new ProPromoDialog$Route();
    private static final ProFeatureTeaserDialog$Route proFeatureTeaserDialogRoute = new ProFeatureTeaserDialog$Route();
    private static final ProTeaserDialog$Route proTeaserDialogRoute = new ProTeaserDialog$Route();
    private static final SimpleTextDialog$Route simpleTextDialogRoute = new SimpleTextDialog$Route();
    private static final ConfirmDialog$Route confirmDialogRoute = new ConfirmDialog$Route();
    private static final Edittext$Route edittextRoute = new Edittext$Route();
    private static final Featuremoved$Route featuremovedRoute = new Featuremoved$Route();
    /**
     * Each weekly plan variant has its own route class and field, distinct from wochenplanRoute,
     * so identity comparison against the base route returns false for a variant.
     */
    private static final WochenplanSponsored$Route wochenplanSponsoredRoute = new WochenplanSponsored$Route();
    private static final WochenplanGesundeErnaehrung$Route wochenplanGesundeErnaehrungRoute = new WochenplanGesundeErnaehrung$Route();
    private static final WochenplanSchnelleAlltagskueche$Route wochenplanSchnelleAlltagskuecheRoute = new WochenplanSchnelleAlltagskueche$Route();
    private static final WochenplanVegetarischeVielfalt$Route wochenplanVegetarischeVielfaltRoute = new WochenplanVegetarischeVielfalt$Route();
    private static final WochenplanLowCarb$Route wochenplanLowCarbRoute = new WochenplanLowCarb$Route();
    private static final HomeAktuelles$Route homeAktuellesRoute = new HomeAktuelles$Route();
    private static final HomeTippsUndTrends$Route homeTippsUndTrendsRoute = new HomeTippsUndTrends$Route();
    private static final HomeRezepteDesTages$Route homeRezepteDesTagesRoute = new HomeRezepteDesTages$Route();
    private static final HomePartnerRezepte$Route homePartnerRezepteRoute = new HomePartnerRezepte$Route();
    private static final HomeVegetarischeRezepte$Route homeVegetarischeRezepteRoute = new HomeVegetarischeRezepte$Route();
    private static final HomeSchnelleRezepte$Route homeSchnelleRezepteRoute = new HomeSchnelleRezepte$Route();
    private static final HomeBeliebteRezepte$Route homeBeliebteRezepteRoute = new HomeBeliebteRezepte$Route();
    private static final HomeNeueRezepte$Route homeNeueRezepteRoute = new HomeNeueRezepte$Route();
    private static final HomeLowCarb$Route homeLowCarbRoute = new HomeLowCarb$Route();
    private static final HomeTopKategorien$Route homeTopKategorienRoute = new HomeTopKategorien$Route();
    private static final ConfirmTermsOfUse$Route confirmTermsOfUseRoute = new ConfirmTermsOfUse$Route();
    private static final FacebookLoginProxy$Route facebookLoginProxyRoute = new FacebookLoginProxy$Route();
    private static final FakeGoogleDialog$Route fakeGoogleDialogRoute = new FakeGoogleDialog$Route();
    private static final HomeVideo$Route homeVideoRoute = new HomeVideo$Route();
    private static final HomeWasBackeIchHeute$Route homeWasBackeIchHeuteRoute = new HomeWasBackeIchHeute$Route();
    private static final HomeWasKocheIchHeute$Route homeWasKocheIchHeuteRoute = new HomeWasKocheIchHeute$Route();
    private static final ImagePreview$Route imagePreviewRoute = new ImagePreview$Route();
    private static final Login$Route loginRoute = new Login$Route();
    private static final LoginWithMail$Route loginWithMailRoute = new LoginWithMail$Route();
    private static final LoginWithMailOrFacebook$Route loginWithMailOrFacebookRoute = new LoginWithMailOrFacebook$Route();
    private static final PrivateRecipe$Route privateRecipeRoute = new PrivateRecipe$Route();
    private static final ProSalePromoDialog$Route proSalePromoDialogRoute = new ProSalePromoDialog$Route();
    private static final Recipe$Route recipeRoute = new Recipe$Route();
    private static final RegisterWithFacebook$Route registerWithFacebookRoute = new RegisterWithFacebook$Route();
    private static final RegisterWithMail$Route registerWithMailRoute = new RegisterWithMail$Route();
    private static final RegisterWithMailOrFacebook$Route registerWithMailOrFacebookRoute = new RegisterWithMailOrFacebook$Route();
    private static final RegisterWithMailPicker$Route registerWithMailPickerRoute = new RegisterWithMailPicker$Route();
    private static final SaveToSmartlistPromotion$Route saveToSmartlistPromotionRoute = new SaveToSmartlistPromotion$Route();
    private static final SettingsPrivacy$Route settingsPrivacyRoute = new SettingsPrivacy$Route();
    private static final Shoppinglist$Route shoppinglistRoute = new Shoppinglist$Route();
    private static final ShoppinglistDetail$Route shoppinglistDetailRoute = new ShoppinglistDetail$Route();
    private static final ShoppinglistShareduser$Route shoppinglistShareduserRoute = new ShoppinglistShareduser$Route();
    private static final SmartlistPromotion$Route smartlistPromotionRoute = new SmartlistPromotion$Route();
    private static final VideoFormat$Route videoFormatRoute = new VideoFormat$Route();
    /**
     * Static initializers and field initializers run in source order. This last field must stay
     * above the static block, or register would be called while the field still held null.
     * Example: moving the block above the videoOverviewRoute declaration would pass null for it.
     */
    private static final VideoOverview$Route videoOverviewRoute = new VideoOverview$Route();
    // Every route is registered with the dictionary when the class loads.
    static {
        // Adding a route takes a field above, a register call in this block, and usually an
        // accessor below. A field that gets no register call here is never passed to RoutesDict by
        // this class.
        RoutesDict.register(shopHelpRoute);
        RoutesDict.register(shopCheckoutFailureRoute);
        RoutesDict.register(shopCheckoutSuccessRoute);
        RoutesDict.register(settingsLicensesRoute);
        RoutesDict.register(confirmNewAgbsRoute);
        RoutesDict.register(settingsImpressumRoute);
        RoutesDict.register(settingsDeveloperRoute);
        RoutesDict.register(recentrecipesRoute);
        RoutesDict.register(allCategoriesRoute);
        RoutesDict.register(recipecookRoute);
        RoutesDict.register(recipeRatingRoute);
        RoutesDict.register(recipeSimilarRoute);
        RoutesDict.register(rezeptOpenKochbuchBottomSheetRoute);
        RoutesDict.register(recipeTextRoute);
        RoutesDict.register(recipeCommentsRoute);
        RoutesDict.register(rezeptRoute);
        RoutesDict.register(wasMacheIchHeuteRoute);
        RoutesDict.register(rezeptDesTagesArchivRoute);
        // Registered like the other entries even though its type is a nested Route class; register
        // receives the object, not the outer dialog class.
        RoutesDict.register(okCancelDialogRoute);
        RoutesDict.register(purPromoDialogRoute);
        RoutesDict.register(afterBuyDialogRoute);
        RoutesDict.register(recipeImageDetailRoute);
        RoutesDict.register(wochenplanRoute);
        RoutesDict.register(searchfilterRoute);
        RoutesDict.register(searchStartRoute);
        RoutesDict.register(chipDetailRoute);
        RoutesDict.register(searchRoute);
        RoutesDict.register(videoPlayerRoute);
        RoutesDict.register(requestIngredientBottomSheetRoute);
        RoutesDict.register(requestIngredientDialogRoute);
        RoutesDict.register(favoritesRoute);
        RoutesDict.register(scannerRoute);
        RoutesDict.register(logoutRoute);
        RoutesDict.register(registerManualActivationRoute);
        RoutesDict.register(registerUrlActivationRoute);
        RoutesDict.register(createdNewAccountDialogRoute);
        RoutesDict.register(forcedLogoutDialogRoute);
        RoutesDict.register(partnercampaignRecipesRoute);
        RoutesDict.register(cookbookRoute);
        RoutesDict.register(cookbookCategoryEditRoute);
        RoutesDict.register(cookbookCategorySelectRoute);
        RoutesDict.register(cookbookCategoryRoute);
        RoutesDict.register(savedSearchesCreateRoute);
        RoutesDict.register(savedSearchesRoute);
        RoutesDict.register(teaserArticleRoute);
        RoutesDict.register(homeRoute);
        RoutesDict.register(newProFeatureInfoDialogRoute);
        RoutesDict.register(proPromoDialogRoute);
        RoutesDict.register(proFeatureTeaserDialogRoute);
        RoutesDict.register(proTeaserDialogRoute);
        RoutesDict.register(simpleTextDialogRoute);
        RoutesDict.register(confirmDialogRoute);
        RoutesDict.register(edittextRoute);
        RoutesDict.register(featuremovedRoute);
        RoutesDict.register(wochenplanSponsoredRoute);
        RoutesDict.register(wochenplanGesundeErnaehrungRoute);
        RoutesDict.register(wochenplanSchnelleAlltagskuecheRoute);
        RoutesDict.register(wochenplanVegetarischeVielfaltRoute);
        RoutesDict.register(wochenplanLowCarbRoute);
        RoutesDict.register(homeAktuellesRoute);
        RoutesDict.register(homeTippsUndTrendsRoute);
        RoutesDict.register(homeRezepteDesTagesRoute);
        RoutesDict.register(homePartnerRezepteRoute);
        RoutesDict.register(homeVegetarischeRezepteRoute);
        RoutesDict.register(homeSchnelleRezepteRoute);
        RoutesDict.register(homeBeliebteRezepteRoute);
        RoutesDict.register(homeNeueRezepteRoute);
        RoutesDict.register(homeLowCarbRoute);
        RoutesDict.register(homeTopKategorienRoute);
        RoutesDict.register(confirmTermsOfUseRoute);
        RoutesDict.register(facebookLoginProxyRoute);
        RoutesDict.register(fakeGoogleDialogRoute);
        RoutesDict.register(homeVideoRoute);
        RoutesDict.register(homeWasBackeIchHeuteRoute);
        RoutesDict.register(homeWasKocheIchHeuteRoute);
        RoutesDict.register(imagePreviewRoute);
        RoutesDict.register(loginRoute);
        RoutesDict.register(loginWithMailRoute);
        RoutesDict.register(loginWithMailOrFacebookRoute);
        RoutesDict.register(privateRecipeRoute);
        RoutesDict.register(proSalePromoDialogRoute);
        RoutesDict.register(recipeRoute);
        RoutesDict.register(registerWithFacebookRoute);
        RoutesDict.register(registerWithMailRoute);
        RoutesDict.register(registerWithMailOrFacebookRoute);
        RoutesDict.register(registerWithMailPickerRoute);
        RoutesDict.register(saveToSmartlistPromotionRoute);
        RoutesDict.register(settingsPrivacyRoute);
        RoutesDict.register(shoppinglistRoute);
        RoutesDict.register(shoppinglistDetailRoute);
        RoutesDict.register(shoppinglistShareduserRoute);
        RoutesDict.register(smartlistPromotionRoute);
        RoutesDict.register(videoFormatRoute);
        // If any register call throws, class initialization fails: the triggering access gets an
        // ExceptionInInitializerError, and every later access to Routes in that class loader gets
        // NoClassDefFoundError. None of the accessors would then work, not just the one for the
        // failing route.
        RoutesDict.register(videoOverviewRoute);
    }
    /**
     * Accessors do no work beyond reading a static final field, so repeated calls cost nothing and
     * return the identical object. Example: on the first call to shopHelp(), the JVM runs the
     * field initializers and the static block, then returns shopHelpRoute; a second call skips
     * initialization and returns the same reference, so shopHelp() == shopHelp() is true.
     */
    public static ShopHelp$Route shopHelp() {
        return shopHelpRoute;
    }
    public static ShopCheckoutFailure$Route shopCheckoutFailure() {
        return shopCheckoutFailureRoute;
    }
    public static ShopCheckoutSuccess$Route shopCheckoutSuccess() {
        return shopCheckoutSuccessRoute;
    }
    public static SettingsLicenses$Route settingsLicenses() {
        return settingsLicensesRoute;
    }
    public static ConfirmNewAgbs$Route confirmNewAgbs() {
        return confirmNewAgbsRoute;
    }
    public static SettingsImpressum$Route settingsImpressum() {
        return settingsImpressumRoute;
    }
    public static SettingsDeveloper$Route settingsDeveloper() {
        return settingsDeveloperRoute;
    }
    public static Recentrecipes$Route recentrecipes() {
        return recentrecipesRoute;
    }
    public static AllCategories$Route allCategories() {
        return allCategoriesRoute;
    }
    public static Recipecook$Route recipecook() {
        return recipecookRoute;
    }
    public static RecipeRating$Route recipeRating() {
        return recipeRatingRoute;
    }
    public static RecipeSimilar$Route recipeSimilar() {
        return recipeSimilarRoute;
    }
    public static RezeptOpenKochbuchBottomSheet$Route rezeptOpenKochbuchBottomSheet() {
        return rezeptOpenKochbuchBottomSheetRoute;
    }
    public static RecipeText$Route recipeText() {
        return recipeTextRoute;
    }
    public static RecipeComments$Route recipeComments() {
        return recipeCommentsRoute;
    }
    public static Rezept$Route rezept() {
        return rezeptRoute;
    }
    public static WasMacheIchHeute$Route wasMacheIchHeute() {
        return wasMacheIchHeuteRoute;
    }
    public static RezeptDesTagesArchiv$Route rezeptDesTagesArchiv() {
        return rezeptDesTagesArchivRoute;
    }
    /**
     * Returns the nested OkCancelDialog.Route type, so callers see that type rather than a
     * top-level route class.
     */
    public static OkCancelDialog.Route okCancelDialog() {
        return okCancelDialogRoute;
    }
    /**
     * Like okCancelDialog, this returns a nested Route type of its outer dialog class.
     */
    public static PurPromoDialog.Route purPromoDialog() {
        return purPromoDialogRoute;
    }
    public static AfterBuyDialog$Route afterBuyDialog() {
        return afterBuyDialogRoute;
    }
    public static RecipeImageDetail$Route recipeImageDetail() {
        return recipeImageDetailRoute;
    }
    /**
     * Returns only the base weekly plan route. The variants have their own accessors further down
     * and their own objects, so this result never equals one of theirs.
     */
    public static Wochenplan$Route wochenplan() {
        return wochenplanRoute;
    }
    public static Searchfilter$Route searchfilter() {
        return searchfilterRoute;
    }
    public static SearchStart$Route searchStart() {
        return searchStartRoute;
    }
    public static ChipDetail$Route chipDetail() {
        return chipDetailRoute;
    }
    /**
     * The search screen, its start screen, its filter and the chip detail each return a different
     * object. Navigation code that tells them apart by reference gets a distinct match for each.
     */
    public static Search$Route search() {
        return searchRoute;
    }
    public static VideoPlayer$Route videoPlayer() {
        return videoPlayerRoute;
    }
    public static RequestIngredientBottomSheet$Route requestIngredientBottomSheet() {
        return requestIngredientBottomSheetRoute;
    }
    public static RequestIngredientDialog$Route requestIngredientDialog() {
        return requestIngredientDialogRoute;
    }
    public static Favorites$Route favorites() {
        return favoritesRoute;
    }
    public static Scanner$Route scanner() {
        return scannerRoute;
    }
    public static Logout$Route logout() {
        return logoutRoute;
    }
    public static RegisterManualActivation$Route registerManualActivation() {
        return registerManualActivationRoute;
    }
    public static RegisterUrlActivation$Route registerUrlActivation() {
        return registerUrlActivationRoute;
    }
    public static CreatedNewAccountDialog$Route createdNewAccountDialog() {
        return createdNewAccountDialogRoute;
    }
    public static ForcedLogoutDialog$Route forcedLogoutDialog() {
        return forcedLogoutDialogRoute;
    }
    public static PartnercampaignRecipes$Route partnercampaignRecipes() {
        return partnercampaignRecipesRoute;
    }
    /**
     * The cookbook overview and its category edit, select and detail routes are four separate
     * instances, reachable through four separate accessors.
     */
    public static Cookbook$Route cookbook() {
        return cookbookRoute;
    }
    public static CookbookCategoryEdit$Route cookbookCategoryEdit() {
        return cookbookCategoryEditRoute;
    }
    public static CookbookCategorySelect$Route cookbookCategorySelect() {
        return cookbookCategorySelectRoute;
    }
    public static CookbookCategory$Route cookbookCategory() {
        return cookbookCategoryRoute;
    }
    public static SavedSearchesCreate$Route savedSearchesCreate() {
        return savedSearchesCreateRoute;
    }
    public static SavedSearches$Route savedSearches() {
        return savedSearchesRoute;
    }
    public static TeaserArticle$Route teaserArticle() {
        return teaserArticleRoute;
    }
    /**
     * Calling this is enough to trigger class initialization. After that, every route in the class
     * has already been passed to RoutesDict, not only the home route.
     */
    public static Home$Route home() {
        return homeRoute;
    }
    public static NewProFeatureInfoDialog$Route newProFeatureInfoDialog() {
        return newProFeatureInfoDialogRoute;
    }
    public static ProPromoDialog$Route proPromoDialog() {
        return proPromoDialogRoute;
    }
    public static ProFeatureTeaserDialog$Route proFeatureTeaserDialog() {
        return proFeatureTeaserDialogRoute;
    }
    public static SimpleTextDialog$Route simpleTextDialog() {
        return simpleTextDialogRoute;
    }
    public static ConfirmDialog$Route confirmDialog() {
        return confirmDialogRoute;
    }
    public static Edittext$Route edittext() {
        return edittextRoute;
    }
    /**
     * Each weekly plan variant accessor returns its own field. Example: wochenplanLowCarb() ==
     * wochenplan() is false, because the two fields hold instances of different classes.
     */
    public static WochenplanGesundeErnaehrung$Route wochenplanGesundeErnaehrung() {
        return wochenplanGesundeErnaehrungRoute;
    }
    public static WochenplanSchnelleAlltagskueche$Route wochenplanSchnelleAlltagskueche() {
        return wochenplanSchnelleAlltagskuecheRoute;
    }
    public static WochenplanVegetarischeVielfalt$Route wochenplanVegetarischeVielfalt() {
        return wochenplanVegetarischeVielfaltRoute;
    }
    public static WochenplanLowCarb$Route wochenplanLowCarb() {
        return wochenplanLowCarbRoute;
    }
    /**
     * The home tab accessors return one instance per tab. Two calls for the same tab yield the
     * same object, and calls for different tabs never do.
     */
    public static HomeAktuelles$Route homeAktuelles() {
        return homeAktuellesRoute;
    }
    public static HomeTippsUndTrends$Route homeTippsUndTrends() {
        return homeTippsUndTrendsRoute;
    }
    public static HomeRezepteDesTages$Route homeRezepteDesTages() {
        return homeRezepteDesTagesRoute;
    }
    public static HomePartnerRezepte$Route homePartnerRezepte() {
        return homePartnerRezepteRoute;
    }
    public static HomeVegetarischeRezepte$Route homeVegetarischeRezepte() {
        return homeVegetarischeRezepteRoute;
    }
    public static HomeSchnelleRezepte$Route homeSchnelleRezepte() {
        return homeSchnelleRezepteRoute;
    }
    public static HomeNeueRezepte$Route homeNeueRezepte() {
        return homeNeueRezepteRoute;
    }
    public static HomeLowCarb$Route homeLowCarb() {
        return homeLowCarbRoute;
    }
    public static HomeTopKategorien$Route homeTopKategorien() {
        return homeTopKategorienRoute;
    }
    public static ConfirmTermsOfUse$Route confirmTermsOfUse() {
        return confirmTermsOfUseRoute;
    }
    public static FacebookLoginProxy$Route facebookLoginProxy() {
        return facebookLoginProxyRoute;
    }
    public static FakeGoogleDialog$Route fakeGoogleDialog() {
        return fakeGoogleDialogRoute;
    }
    public static HomeVideo$Route homeVideo() {
        return homeVideoRoute;
    }
    public static HomeWasBackeIchHeute$Route homeWasBackeIchHeute() {
        return homeWasBackeIchHeuteRoute;
    }
    public static HomeWasKocheIchHeute$Route homeWasKocheIchHeute() {
        return homeWasKocheIchHeuteRoute;
    }
    public static ImagePreview$Route imagePreview() {
        return imagePreviewRoute;
    }
    /**
     * The login variants (login, loginWithMail and loginWithMailOrFacebook) are three distinct
     * routes. Choosing among them happens in the callers; this class only supplies the objects.
     */
    public static Login$Route login() {
        return loginRoute;
    }
    public static LoginWithMail$Route loginWithMail() {
        return loginWithMailRoute;
    }
    public static LoginWithMailOrFacebook$Route loginWithMailOrFacebook() {
        return loginWithMailOrFacebookRoute;
    }
    /**
     * The private recipe route is separate from both recipe() and rezept(), which are themselves
     * two different fields of different types.
     */
    public static PrivateRecipe$Route privateRecipe() {
        return privateRecipeRoute;
    }
    public static ProSalePromoDialog$Route proSalePromoDialog() {
        return proSalePromoDialogRoute;
    }
    /**
     * Returns the Recipe$Route instance. It is a different object from the Rezept$Route that
     * rezept() returns, so code holding one will not match the other by identity.
     */
    public static Recipe$Route recipe() {
        return recipeRoute;
    }
    /**
     * The registration variants each return their own route object, so the choice between mail,
     * picker or combined registration is made by whichever caller requests a route.
     */
    public static RegisterWithFacebook$Route registerWithFacebook() {
        return registerWithFacebookRoute;
    }
    public static RegisterWithMail$Route registerWithMail() {
        return registerWithMailRoute;
    }
    public static RegisterWithMailOrFacebook$Route registerWithMailOrFacebook() {
        return registerWithMailOrFacebookRoute;
    }
    public static RegisterWithMailPicker$Route registerWithMailPicker() {
        return registerWithMailPickerRoute;
    }
    public static SaveToSmartlistPromotion$Route saveToSmartlistPromotion() {
        return saveToSmartlistPromotionRoute;
    }
    public static SettingsPrivacy$Route settingsPrivacy() {
        return settingsPrivacyRoute;
    }
    /**
     * The shopping list, its detail and the shared-user dialog are three separate routes. Each
     * accessor returns the instance created during class initialization.
     */
    public static Shoppinglist$Route shoppinglist() {
        return shoppinglistRoute;
    }
    public static ShoppinglistDetail$Route shoppinglistDetail() {
        return shoppinglistDetailRoute;
    }
    public static ShoppinglistShareduser$Route shoppinglistShareduser() {
        return shoppinglistShareduserRoute;
    }
    public static SmartlistPromotion$Route smartlistPromotion() {
        return smartlistPromotionRoute;
    }
    /**
     * Like every accessor here, this only reads its field, so it cannot fail once the class has
     * initialized; any failure would already have surfaced during that initialization.
     */
    public static VideoFormat$Route videoFormat() {
        return videoFormatRoute;
    }
    /**
     * Last accessor. Its field was the last one created and the last one registered, yet once
     * initialization is done it is available exactly like every other route.
     */
    public static VideoOverview$Route videoOverview() {
        return videoOverviewRoute;
    }
}
