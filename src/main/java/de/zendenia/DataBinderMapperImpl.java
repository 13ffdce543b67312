/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding for this
 * module's layouts. A static SparseIntArray translates the layout id into a small internal number.
 * getDataBinder subtracts one from that number and divides by 50 to pick one of five switch
 * methods. The chosen case compares the root view's tag with the expected strings before it
 * constructs a binding class, and that comparison also separates layout variants that share one
 * resource id. Unknown layout ids yield null, collectDependencies supplies four further mappers,
 * and the table is filled once at class load and only read afterwards.
 */
package de.zendenia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zendenia.databinding.AfterbuyDialogBindingImpl;
import de.zendenia.databinding.AgbActivityBindingImpl;
import de.zendenia.databinding.AgbPdfWebviewActivityBindingImpl;
import de.zendenia.databinding.AgbUpdateInfoActivityBindingImpl;
import de.zendenia.databinding.AgbUpdateInfoActivityBindingW600dpImpl;
import de.zendenia.databinding.AgbUpdateInfoActivityBindingW640dpLandImpl;
import de.zendenia.databinding.AllCategoriesActivityBindingImpl;
import de.zendenia.databinding.AuthFailedActivityBindingImpl;
import de.zendenia.databinding.CampaignBrandboxTileViewBindingImpl;
import de.zendenia.databinding.CheckableRecipeTileViewBindingImpl;
import de.zendenia.databinding.CommentViewBindingImpl;
import de.zendenia.databinding.CompAdBannerBindingImpl;
import de.zendenia.databinding.CompBaseSearchesChipsBindingImpl;
import de.zendenia.databinding.CompCategoryListitemBindingImpl;
import de.zendenia.databinding.CompEmptyStateBindingImpl;
import de.zendenia.databinding.CompFailureMessageBindingImpl;
import de.zendenia.databinding.CompFourTileViewBindingImpl;
import de.zendenia.databinding.CompIconTextButtonBindingImpl;
import de.zendenia.databinding.CompInfoTextBindingImpl;
import de.zendenia.databinding.CompIngredientsBottomSheetBindingImpl;
import de.zendenia.databinding.CompIngredientsChipsBindingImpl;
import de.zendenia.databinding.CompIngredientsSearchEmptyStateBindingImpl;
import de.zendenia.databinding.CompIngredientsSelectionBindingImpl;
import de.zendenia.databinding.CompIsLoadingBarBindingImpl;
import de.zendenia.databinding.CompIsLoadingBarBooleanBindingImpl;
import de.zendenia.databinding.CompIsLoadingBindingImpl;
import de.zendenia.databinding.CompIsLoadingObservableBindingImpl;
import de.zendenia.databinding.CompIsLoadingSmallBindingImpl;
import de.zendenia.databinding.CompListitemCheckableBindingImpl;
import de.zendenia.databinding.CompLoadingSpinnerBindingImpl;
import de.zendenia.databinding.CompLoggedOutStateBindingImpl;
import de.zendenia.databinding.CompMagazineTeaserBindingImpl;
import de.zendenia.databinding.CompNewRecipesGridBindingImpl;
import de.zendenia.databinding.CompNewRecipesImagesBindingImpl;
import de.zendenia.databinding.CompOfflineAvailableSwitchBindingImpl;
import de.zendenia.databinding.CompPartnerRecipesGridBindingImpl;
import de.zendenia.databinding.CompProFeaturesPointsBindingImpl;
import de.zendenia.databinding.CompPromoSlideBindingImpl;
import de.zendenia.databinding.CompQuickFeedbackPanelBindingImpl;
import de.zendenia.databinding.CompRdsErrorStateBindingImpl;
import de.zendenia.databinding.CompRdsNotAvailableStateBindingImpl;
import de.zendenia.databinding.CompRdsPromotionViewBindingImpl;
import de.zendenia.databinding.CompRdtArchivDateBindingImpl;
import de.zendenia.databinding.CompRecipeIngredientsViewBindingImpl;
import de.zendenia.databinding.CompRecipeOfflineStateBindingImpl;
import de.zendenia.databinding.CompRefreshButtonBindingImpl;
import de.zendenia.databinding.CompRequestIngredientBindingImpl;
import de.zendenia.databinding.CompRezeptdestagesTeaserViewBindingImpl;
import de.zendenia.databinding.CompSavedSearchStripeBindingImpl;
import de.zendenia.databinding.CompSearchShortcutBindingImpl;
import de.zendenia.databinding.CompSearchShortcutTeaserBindingImpl;
import de.zendenia.databinding.CompShopBenefitItemBindingImpl;
import de.zendenia.databinding.CompShopErrorBindingImpl;
import de.zendenia.databinding.CompShopItemActiveAboBindingImpl;
import de.zendenia.databinding.CompShopItemProductBindingImpl;
import de.zendenia.databinding.CompShopOfflineBindingImpl;
import de.zendenia.databinding.CompShopProductItemBindingImpl;
import de.zendenia.databinding.CompSimpleTextButtonBindingImpl;
import de.zendenia.databinding.CompSimpleTextViewBindingImpl;
import de.zendenia.databinding.CompSmallFbNativeAdBindingImpl;
import de.zendenia.databinding.CompSupersliederViewBindingImpl;
import de.zendenia.databinding.CompTitleWithMoreLinkBindingImpl;
import de.zendenia.databinding.CompVideoTileFbNativeAdBindingImpl;
import de.zendenia.databinding.CompWochenplanTeaserBindingImpl;
import de.zendenia.databinding.ConfirmDialogBindingImpl;
import de.zendenia.databinding.ConfirmNewAgbsDialogBindingImpl;
import de.zendenia.databinding.ConfirmTermsOfUseDialogBindingImpl;
import de.zendenia.databinding.CookbookActivityBindingImpl;
import de.zendenia.databinding.CookbookCategoryActivityBindingImpl;
import de.zendenia.databinding.CookbookCategoryEditDialogFragmentBindingImpl;
import de.zendenia.databinding.CookbookCategorySelectDialogFragmentBindingImpl;
import de.zendenia.databinding.CookbookCategoryTileViewBindingImpl;
import de.zendenia.databinding.CookbookLoggedoutStateBindingImpl;
import de.zendenia.databinding.CreatedNewAccountDialogBindingImpl;
import de.zendenia.databinding.DataPrivacyActivityBindingImpl;
import de.zendenia.databinding.DevSettingsActivityBindingImpl;
import de.zendenia.databinding.EdittextDialogFragmentBindingImpl;
import de.zendenia.databinding.EmptyActivityBindingImpl;
import de.zendenia.databinding.EmptyStateViewBindingImpl;
import de.zendenia.databinding.FacebookLoginProxyActivityBindingImpl;
import de.zendenia.databinding.FakeGoogleDialogBindingImpl;
import de.zendenia.databinding.FavoritesActivityBindingImpl;
import de.zendenia.databinding.FeedbackActivityBindingImpl;
import de.zendenia.databinding.ForcedLogoutDialogBindingImpl;
import de.zendenia.databinding.GalleryImageCustomViewBindingImpl;
import de.zendenia.databinding.HomeSupersliderSlideFragmentBindingImpl;
import de.zendenia.databinding.HomeTabTopCategoriesFragmentBindingImpl;
import de.zendenia.databinding.HomeTabsActivityBindingImpl;
import de.zendenia.databinding.HometabAktuellesFragmentBindingImpl;
import de.zendenia.databinding.HometabBaseSearchFragmentBindingImpl;
import de.zendenia.databinding.HometabPartnerrezepteFragmentBindingImpl;
import de.zendenia.databinding.HometabRezeptdestagesFragmentBindingImpl;
import de.zendenia.databinding.HometabTippsundtrendsFragmentBindingImpl;
import de.zendenia.databinding.HometabWasmacheichheuteActivityBindingImpl;
import de.zendenia.databinding.HowToVideoTileBindingImpl;
import de.zendenia.databinding.ImageCardAdTileViewBindingImpl;
import de.zendenia.databinding.ImageGalleryActivityBindingImpl;
import de.zendenia.databinding.ImagePreviewActivityBindingImpl;
import de.zendenia.databinding.ImpressumActivityBindingImpl;
import de.zendenia.databinding.IngredientRecipeTileBindingImpl;
import de.zendenia.databinding.InspirationHeaderTileViewBindingImpl;
import de.zendenia.databinding.KtTestActivityBindingImpl;
import de.zendenia.databinding.LargeCheckableRecipeTileViewBindingImpl;
import de.zendenia.databinding.LargeRecipeTileViewBindingImpl;
import de.zendenia.databinding.LatestRecipeImageTileViewBindingImpl;
import de.zendenia.databinding.LatestRecipeImagesActivityBindingImpl;
import de.zendenia.databinding.LicensesActivityBindingImpl;
import de.zendenia.databinding.LoginOrRegisterDialogFragmentBindingImpl;
import de.zendenia.databinding.LoginWithMailDialogFragmentBindingImpl;
import de.zendenia.databinding.LoginWithMailOrFacebookDialogFragmentBindingImpl;
import de.zendenia.databinding.LogoutDialogFragmentBindingImpl;
import de.zendenia.databinding.MagazineActivityBindingImpl;
import de.zendenia.databinding.MagazineTeaserTileViewBindingImpl;
import de.zendenia.databinding.MovedfeatureDialogFragmentBindingImpl;
import de.zendenia.databinding.MySubscriptionActivityBindingImpl;
import de.zendenia.databinding.NavDrawerFragmentBindingImpl;
import de.zendenia.databinding.NavDrawerHeaderBindingImpl;
import de.zendenia.databinding.NewProFeatureInfoDialogBindingImpl;
import de.zendenia.databinding.OkCancelDialogBindingImpl;
import de.zendenia.databinding.OrderedListItemBindingImpl;
import de.zendenia.databinding.OrderedListItemSecondLevelBindingImpl;
import de.zendenia.databinding.PagingFailureViewBindingImpl;
import de.zendenia.databinding.PagingLoadingSpinnerBindingImpl;
import de.zendenia.databinding.PartnerCampaignRecipesActivityBindingImpl;
import de.zendenia.databinding.PartnerMagazineTeaserFragmentBindingImpl;
import de.zendenia.databinding.PartnerMagazineTeaserTileViewBindingImpl;
import de.zendenia.databinding.PrivacySettingsActivityBindingImpl;
import de.zendenia.databinding.PrivateRecipeActivityBindingImpl;
import de.zendenia.databinding.ProFeatureTeaserDialogBindingImpl;
import de.zendenia.databinding.ProPromoDialogBindingImpl;
import de.zendenia.databinding.ProTeaserDialogBindingImpl;
import de.zendenia.databinding.PurPromoDialogBindingImpl;
import de.zendenia.databinding.QrcodeScannerActivityBindingImpl;
import de.zendenia.databinding.RdsAuthorViewBindingImpl;
import de.zendenia.databinding.RdsBrandboxBindingImpl;
import de.zendenia.databinding.RdsBringButtonViewBindingImpl;
import de.zendenia.databinding.RdsExtraInformationBindingImpl;
import de.zendenia.databinding.RdsHeaderViewBindingImpl;
import de.zendenia.databinding.RdsHowToVideosBindingImpl;
import de.zendenia.databinding.RdsImageAndHeaderViewBindingImpl;
import de.zendenia.databinding.RdsImageAndHeaderViewBindingSw720dpImpl;
import de.zendenia.databinding.RdsImageAndHeaderViewBindingW640dpLandImpl;
import de.zendenia.databinding.RdsImageAndHeaderViewTwoPaneBindingImpl;
import de.zendenia.databinding.RdsImagesViewBindingImpl;
import de.zendenia.databinding.RdsIngredientsViewBindingImpl;
import de.zendenia.databinding.RdsInstructionsViewBindingImpl;
import de.zendenia.databinding.RdsKochansichtButtonViewBindingImpl;
import de.zendenia.databinding.RdsKochbuchButtonViewBindingImpl;
import de.zendenia.databinding.RdsKochbuchButtonViewBindingLandImpl;
import de.zendenia.databinding.RdsNutritionInformationBindingImpl;
import de.zendenia.databinding.RdsResponsiveContainerBindingImpl;
import de.zendenia.databinding.RdsResponsiveContainerBindingSw720dpImpl;
import de.zendenia.databinding.RdsResponsiveContainerBindingW640dpLandImpl;
import de.zendenia.databinding.RdsResponsiveContainerViewTwoPaneBindingImpl;
import de.zendenia.databinding.RdsReweButtonViewBindingImpl;
import de.zendenia.databinding.RdsSimilarRecipesViewBindingImpl;
import de.zendenia.databinding.RdsTopCommentsViewBindingImpl;
import de.zendenia.databinding.RdtArchivActivityBindingImpl;
import de.zendenia.databinding.RdtArchivTabFragmentBindingImpl;
import de.zendenia.databinding.RecentRecipesActivityBindingImpl;
import de.zendenia.databinding.RecentRecipesTeaserViewBindingImpl;
import de.zendenia.databinding.RecipeActivityBindingImpl;
import de.zendenia.databinding.RecipeAdBindingImpl;
import de.zendenia.databinding.RecipeAuthorBindingImpl;
import de.zendenia.databinding.RecipeBrandboxBindingImpl;
import de.zendenia.databinding.RecipeButtonsSmartlistShareSaveBindingImpl;
import de.zendenia.databinding.RecipeCardAdTileViewBindingImpl;
import de.zendenia.databinding.RecipeCommentViewBindingImpl;
import de.zendenia.databinding.RecipeCommentsFragmentBindingImpl;
import de.zendenia.databinding.RecipeCookActivityBindingImpl;
import de.zendenia.databinding.RecipeCookActivityBindingW640dpLandImpl;
import de.zendenia.databinding.RecipeDetailFragmentBindingImpl;
import de.zendenia.databinding.RecipeDetailNoImagesBindingImpl;
import de.zendenia.databinding.RecipeHowToVideosBindingImpl;
import de.zendenia.databinding.RecipeImageAndTitleCustomViewBindingImpl;
import de.zendenia.databinding.RecipeImageDetailActivityBindingImpl;
import de.zendenia.databinding.RecipeImageDetailFragmentBindingImpl;
import de.zendenia.databinding.RecipeImageFragmentBindingImpl;
import de.zendenia.databinding.RecipeInstructionsBindingImpl;
import de.zendenia.databinding.RecipeItemIngredientBindingImpl;
import de.zendenia.databinding.RecipeItemIngredientGroupBindingImpl;
import de.zendenia.databinding.RecipeOfTheDayTileViewBindingImpl;
import de.zendenia.databinding.RecipeOfflineFeedbackBindingImpl;
import de.zendenia.databinding.RecipeSimilarFragmentBindingImpl;
import de.zendenia.databinding.RecipeSmartlistPromoBindingImpl;
import de.zendenia.databinding.RecipeTileViewBindingImpl;
import de.zendenia.databinding.RecipeVideoStripeBindingImpl;
import de.zendenia.databinding.RegisterManualActivationDialogBindingImpl;
import de.zendenia.databinding.RegisterUrlActivationActivityBindingImpl;
import de.zendenia.databinding.RegisterWithFacebookActivityBindingImpl;
import de.zendenia.databinding.RegisterWithMailActivityBindingImpl;
import de.zendenia.databinding.RegisterWithMailOrFacebookDialogFragmentBindingImpl;
import de.zendenia.databinding.RegisterWithMailPickerActivityBindingImpl;
import de.zendenia.databinding.RequestIngredientDialogBindingImpl;
import de.zendenia.databinding.RezeptActivityBindingImpl;
import de.zendenia.databinding.RezeptDesTagesArchivActivityBindingImpl;
import de.zendenia.databinding.RezeptDesTagesArchivFragmentBindingImpl;
import de.zendenia.databinding.RezeptKochbuchBottomSheetBindingImpl;
import de.zendenia.databinding.RezeptKommentarActivityBindingImpl;
import de.zendenia.databinding.RezeptRateDialogBindingImpl;
import de.zendenia.databinding.RezeptTextDialogBindingImpl;
import de.zendenia.databinding.SavedSearchesActivityBindingImpl;
import de.zendenia.databinding.SavedSearchesCreateDialogFragmentBindingImpl;
import de.zendenia.databinding.SearchActivityBindingImpl;
import de.zendenia.databinding.SearchChipsDetailDialogBindingImpl;
import de.zendenia.databinding.SearchFilterActivityBindingImpl;
import de.zendenia.databinding.SearchStartFragmentBindingImpl;
import de.zendenia.databinding.SearchStartScreenActivityBindingImpl;
import de.zendenia.databinding.SearchSuggestionListitemBindingImpl;
import de.zendenia.databinding.SharedShoppinglistActivationActivityBindingImpl;
import de.zendenia.databinding.ShopCheckoutFailureActivityBindingImpl;
import de.zendenia.databinding.ShopCheckoutSuccessActivityBindingImpl;
import de.zendenia.databinding.ShopHelpActivityBindingImpl;
import de.zendenia.databinding.ShopOldFragmentBindingImpl;
import de.zendenia.databinding.ShoppinglistActivityBindingImpl;
import de.zendenia.databinding.ShoppinglistDetailActivityBindingImpl;
import de.zendenia.databinding.ShoppinglistDetailItemLabelBindingImpl;
import de.zendenia.databinding.ShoppinglistDetailItemProductBindingImpl;
import de.zendenia.databinding.ShoppinglistDetailItemRecipeBindingImpl;
import de.zendenia.databinding.ShoppinglistTileViewBindingImpl;
import de.zendenia.databinding.SimilarRecipeActivityBindingImpl;
import de.zendenia.databinding.SimpleTextDialogBindingImpl;
import de.zendenia.databinding.SubscriptionFooterViewBindingImpl;
import de.zendenia.databinding.SubscriptionPlanCardBindingImpl;
import de.zendenia.databinding.SubscriptionStatusViewBindingImpl;
import de.zendenia.databinding.TeaserArticleActivityBindingImpl;
import de.zendenia.databinding.TermsOfUseActivityBindingImpl;
import de.zendenia.databinding.TopCategoryGreyButtonBindingImpl;
import de.zendenia.databinding.VideoBannerfreeInfoBindingImpl;
import de.zendenia.databinding.VideoFormatActivityBindingImpl;
import de.zendenia.databinding.VideoInfoStripeBindingImpl;
import de.zendenia.databinding.VideoInfoTileBindingImpl;
import de.zendenia.databinding.VideoOverviewActivityBindingImpl;
import de.zendenia.databinding.VideoOverviewStripeBindingImpl;
import de.zendenia.databinding.VideoPlayerActivityBindingImpl;
import de.zendenia.databinding.VideoRecipesInfoBindingImpl;
import de.zendenia.databinding.VideoTileBindingImpl;
import de.zendenia.databinding.WochenplanActivityBindingImpl;
import de.zendenia.databinding.WochenplanTabFragmentBindingImpl;
import de.zendenia.databinding.ZutatensucheActivityBindingImpl;
import de.zendenia.databinding.ZutatensucheFragmentBindingImpl;
import de.zendenia.databinding.ZutatensuchePromoFragmentBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a layout resource id to the binding class built for it. Each layout this module knows gets
 * a dense internal id from 1 to 238, and that id picks a case in one of five switch methods.
 * Layouts from other modules are not handled here; collectDependencies lists the mappers that
 * cover them. Adding, removing or renaming a layout means changing the lookup table, the matching
 * case and, if the count crosses a multiple of 50, the chunk dispatch, all in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are internal ids 1..238. The capacity of 238 equals the
   * number of put calls below, so the array never grows while the static block runs.
   * SparseIntArray.get returns 0 for a missing key, which is why internal ids start at 1: the
   * value 0 has to keep meaning "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(238);

  static {
    // Entries go in alphabetical order of layout name (1..190, 191..202, 203..233, 234, 235..238), and the ids run with no
    // gaps or repeats. Every id here must match a case label in the method for its chunk, with
    // chunk = (id - 1) / 50. A wrong number sends the lookup to the wrong switch, where it falls
    // through to null, or to the wrong case, where the tag check throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.afterbuy_dialog, 1);
    // Keys are R.layout integers, not positions. SparseIntArray keeps its keys sorted and
    // binary-searches them on get, so the order of these put calls never changes what get returns.
    // A repeated key would replace the earlier value, because put overwrites an existing mapping.
    // Two layouts given the same internal number would both be sent to one case, and one of them
    // would always fail its tag test there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agb_activity, 2);
    // Id 3 is handled by internalGetViewDataBinding0, because integer division gives (3 - 1) / 50
    // = 0. Every id from 1 to 50 lands in that method in the same way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agb_pdf_webview_activity, 3);
    // One entry covers all three agb_update_info_activity variants. Layout files of the same name
    // in qualified folders share a single R.layout id, so the table cannot tell them apart, and
    // case 4 chooses between them by the root view's tag instead.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agb_update_info_activity, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_categories_activity, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_failed_activity, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.campaign_brandbox_tile_view, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkable_recipe_tile_view, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_view, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_ad_banner, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_base_searches_chips, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_category_listitem, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_empty_state, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_failure_message, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_four_tile_view, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_icon_text_button, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_info_text, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_ingredients_bottom_sheet, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_ingredients_chips, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_ingredients_search_empty_state, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_ingredients_selection, 21);
    // comp_is_loading and the four layouts after it share a name prefix, but each has its own
    // R.layout id and its own internal id. Cases 22 to 26 compare the whole tag string, so a
    // shorter name never matches a tag that carries a longer one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_is_loading, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_is_loading_bar, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_is_loading_bar_boolean, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_is_loading_observable, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_is_loading_small, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_listitem_checkable, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_loading_spinner, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_logged_out_state, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_magazine_teaser, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_new_recipes_grid, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_new_recipes_images, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_offline_available_switch, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_partner_recipes_grid, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_pro_features_points, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_promo_slide, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_quick_feedback_panel, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_rds_error_state, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_rds_not_available_state, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_recipe_ingredients_view, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_refresh_button, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_request_ingredient, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_rezeptdestages_teaser_view, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_saved_search_stripe, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_search_shortcut, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_search_shortcut_teaser, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_shop_benefit_item, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_shop_error, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_shop_item_active_abo, 49);
    // Id 50 is the last one in chunk 0, since (50 - 1) / 50 = 0. Without the subtraction in
    // getDataBinder, 50 / 50 = 1 would send it to internalGetViewDataBinding1, which has no case
    // 50, and the lookup would return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_shop_item_product, 50);
    // Id 51 opens chunk 1, because (51 - 1) / 50 = 1. Its case must sit in
    // internalGetViewDataBinding1; a case 51 placed in the chunk 0 method would never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_shop_offline, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_shop_product_item, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_simple_text_button, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_simple_text_view, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_superslieder_view, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_title_with_more_link, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_wochenplan_teaser, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_dialog, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_new_agbs_dialog, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_activity, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_category_activity, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_category_edit_dialog_fragment, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_category_select_dialog_fragment, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_category_tile_view, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cookbook_loggedout_state, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.created_new_account_dialog, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_privacy_activity, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dev_settings_activity, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edittext_dialog_fragment, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_activity, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_state_view, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorites_activity, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_activity, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forced_logout_dialog, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_image_custom_view, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_superslider_slide_fragment, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_tab_top_categories_fragment, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_tabs_activity, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hometab_aktuelles_fragment, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hometab_base_search_fragment, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hometab_partnerrezepte_fragment, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hometab_rezeptdestages_fragment, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hometab_tippsundtrends_fragment, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hometab_wasmacheichheute_activity, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.how_to_video_tile, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_card_ad_tile_view, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_gallery_activity, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.impressum_activity, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ingredient_recipe_tile, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inspiration_header_tile_view, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.large_checkable_recipe_tile_view, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.large_recipe_tile_view, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.latest_recipe_image_tile_view, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.latest_recipe_images_activity, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.licenses_activity, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout_dialog_fragment, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magazine_activity, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.magazine_teaser_tile_view, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movedfeature_dialog_fragment, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_subscription_activity, 100);
    // nav_drawer_fragment and nav_drawer_header are separate layouts with ids 101 and 102. Both
    // fall in chunk 2, since 100 / 50 and 101 / 50 both give 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_drawer_fragment, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_drawer_header, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_pro_feature_info_dialog, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ok_cancel_dialog, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ordered_list_item, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ordered_list_item_second_level, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paging_failure_view, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paging_loading_spinner, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partner_campaign_recipes_activity, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partner_magazine_teaser_fragment, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partner_magazine_teaser_tile_view, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pro_feature_teaser_dialog, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pro_promo_dialog, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pro_teaser_dialog, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pur_promo_dialog, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qrcode_scanner_activity, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rds_author_view, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rds_brandbox, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rds_bring_button_view, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rds_extra_information, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rds_header_view, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rds_how_to_videos, 122);
    // A single id serves the three folder variants of rds_image_and_header_view. Adding a fourth
    // variant folder means adding one more tag test to case 123, not a new entry in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rds_image_and_header_view, 123);
    // The two_pane layout is a separate resource with its own R.layout id, so it needs an entry of
    // its own, 124. Its case accepts exactly one tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rds_image_and_header_view_two_pane, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rds_images_view, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rds_ingredients_view, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rds_instructions_view, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rds_kochansicht_button_view, 128);
    // Id 129 stands for both the default and the layout-land file of rds_kochbuch_button_view.
    // Case 129 tells the two apart by the folder prefix in the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rds_kochbuch_button_view, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rds_nutrition_information, 130);
    // rds_responsive_container has three folder variants behind id 131, and case 131 holds one tag
    // test for each of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rds_responsive_container, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rds_responsive_container_view_two_pane, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rds_rewe_button_view, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rds_similar_recipes_view, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rds_top_comments_view, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_recipes_activity, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_recipes_teaser_view, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_card_ad_tile_view, 138);
    // recipe_cook_activity exists in the default folder and in layout-w640dp-land. Both files
    // resolve to this one key and to internal id 139.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_cook_activity, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_detail_no_images, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_image_detail_activity, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_image_detail_fragment, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_image_fragment, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_item_ingredient, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_item_ingredient_group, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_of_the_day_tile_view, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_tile_view, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_manual_activation_dialog, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_url_activation_activity, 149);
    // Id 150 is the last one in chunk 2, since (150 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_ingredient_dialog, 150);
    // Id 151 gives 150 / 50 = 3 and is the first id for internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rezept_activity, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rezept_des_tages_archiv_activity, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rezept_des_tages_archiv_fragment, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rezept_kochbuch_bottom_sheet, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rezept_kommentar_activity, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rezept_rate_dialog, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rezept_text_dialog, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_searches_activity, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saved_searches_create_dialog_fragment, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_chips_detail_dialog, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_filter_activity, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_start_fragment, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_start_screen_activity, 164);
    // The next entry after 165 is 168. No layout here maps to 166 or 167, and the chunk 3 switch
    // has no case for either number, so get never produces them and dispatch is unaffected.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_suggestion_listitem, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_checkout_failure_activity, 168);
    // After 169 the next entry is 171. Like 166 and 167, the number 170 appears neither in this
    // table nor as a case label.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_checkout_success_activity, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_help_activity, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_old_fragment, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.similar_recipe_activity, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_text_dialog, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_footer_view, 175);
    // subscription_plan_card takes 177, and nothing maps to 176. A new layout given 176 would work
    // as long as its case goes into chunk 3, where (176 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_plan_card, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_status_view, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teaser_article_activity, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_category_grey_button, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_bannerfree_info, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_info_stripe, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_info_tile, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_player_activity, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_recipes_info, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_tile, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wochenplan_activity, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wochenplan_tab_fragment, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zutatensuche_fragment, 189);
    // Chunk 3 covers 151..200; ids 201 and up give (id - 1) / 50 = 4 and go to
    // internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zutatensuche_promo_fragment, 190);
    // Layouts added after the alphabetical run above take the next free ids, 191..238.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facebook_login_proxy_activity, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fake_google_dialog, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_preview_activity, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_with_mail_picker_activity, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shared_shoppinglist_activation_activity, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shoppinglist_activity, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shoppinglist_detail_activity, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shoppinglist_detail_item_label, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shoppinglist_detail_item_product, 199);
    // Id 200 is the highest value handled by internalGetViewDataBinding3, since (200 - 1) / 50 =
    // 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shoppinglist_detail_item_recipe, 200);
    // video_overview_stripe takes 201, so its case belongs in internalGetViewDataBinding4 even
    // though the entries just before it are in chunk 3. The position of a put in this block does
    // not decide the chunk; only the number does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_overview_stripe, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zutatensuche_activity, 202);
    // Id 203 gives (203 - 1) / 50 = 4, and integer division discards the remainder of 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_rds_promotion_view, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_rdt_archiv_date, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_recipe_offline_state, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_small_fb_native_ad, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comp_video_tile_fb_native_ad, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kt_test_activity, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_settings_activity, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.private_recipe_activity, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rdt_archiv_activity, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rdt_archiv_tab_fragment, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_activity, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_ad, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_author, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_brandbox, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_buttons_smartlist_share_save, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_comment_view, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_comments_fragment, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_detail_fragment, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_how_to_videos, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_image_and_title_custom_view, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_instructions, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_offline_feedback, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_similar_fragment, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_smartlist_promo, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recipe_video_stripe, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_with_facebook_activity, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_with_mail_activity, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shoppinglist_tile_view, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_of_use_activity, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_format_activity, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_overview_activity, 233);
    // confirm_terms_of_use_dialog takes 234. It sits in the same chunk as terms_of_use_activity at
    // 231, though the two are separate layouts with separate tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_terms_of_use_dialog, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_or_register_dialog_fragment, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_with_mail_dialog_fragment, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_with_mail_or_facebook_dialog_fragment, 237);
    // 238 is the highest value in the table, and (238 - 1) / 50 = 4. New layouts can take 239 to
    // 250 and stay in chunk 4. Id 251 gives 250 / 50 = 5, which needs a new switch method and a
    // case 5 in getDataBinder; without them getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_with_mail_or_facebook_dialog_fragment, 238);
  }

  /**
   * Handles internal ids 1 to 50. Each case either returns a new binding or throws
   * IllegalArgumentException. Only an id with no case here falls through to null, and every id
   * from 1 to 50 has a case.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Switches on the plain int id. All labels from 1 to 50 are present, so no id the table yields
    // in this range reaches the null at the end.
    switch(internalId) {
      // This case never sees 0, because getDataBinder only calls in when the looked-up id is above
      // zero.
      case  1:{
        // The string literal is the receiver of equals, so the test works for any tag;
        // getDataBinder has already excluded a null tag. A tag that is not a String, such as an
        // Integer, compares false and ends in the throw below.
        if ("layout/afterbuy_dialog_0".equals(tag)) {
          // Each call constructs a new binding object around the given root view. Nothing is
          // cached, so asking twice for the same view yields two distinct bindings.
          return new AfterbuyDialogBindingImpl(component, view);
        }
        // Thrown when the layout id resolved to 1 but the root view carries another tag, for
        // example a view inflated from a different layout but passed with this layout's id. String
        // concatenation turns the tag into text with its toString.
        throw new IllegalArgumentException("The tag for afterbuy_dialog is invalid. Received: " + tag);
      }
      // Id 2 comes from R.layout.agb_activity. If that put used 3 instead, views tagged for
      // agb_activity would reach case 3 and throw there, because case 3 expects the
      // agb_pdf_webview_activity tag.
      case  2:{
        if ("layout/agb_activity_0".equals(tag)) {
          return new AgbActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agb_activity is invalid. Received: " + tag);
      }
      // The throw in each case is the only place a mismatch between the table and the cases shows
      // up. Nothing checks the pairing when the class loads, so an error appears the first time
      // that layout is bound.
      case  3:{
        if ("layout/agb_pdf_webview_activity_0".equals(tag)) {
          return new AgbPdfWebviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agb_pdf_webview_activity is invalid. Received: " + tag);
      }
      // Three tags map to three classes for the same internal id. The tests run in sequence and
      // return on the first hit. Since the strings all differ, at most one can match, and
      // reordering them only changes how many comparisons a given variant needs.
      case  4:{
        // A view from the plain layout folder matches at the first comparison. The w600dp variant
        // needs all three.
        if ("layout/agb_update_info_activity_0".equals(tag)) {
          return new AgbUpdateInfoActivityBindingImpl(component, view);
        }
        // The part before the slash names the resource folder, here layout-w640dp-land. The folder
        // chosen at inflation, not the layout id passed in, decides which of the three classes is
        // built.
        if ("layout-w640dp-land/agb_update_info_activity_0".equals(tag)) {
          return new AgbUpdateInfoActivityBindingW640dpLandImpl(component, view);
        }
        // With equals on exact strings, a view from layout-w600dp never matches the w640dp-land
        // test above it, so it gets the W600dp class.
        if ("layout-w600dp/agb_update_info_activity_0".equals(tag)) {
          return new AgbUpdateInfoActivityBindingW600dpImpl(component, view);
        }
        // Reached only when none of the three variant tags matched. The message names the layout
        // without a folder, because no variant could be identified.
        throw new IllegalArgumentException("The tag for agb_update_info_activity is invalid. Received: " + tag);
      }
      // all_categories_activity exists in one folder, so one exact tag is enough. If a qualified
      // variant of it is added, this case needs a second test, or views from the new folder will
      // throw.
      case  5:{
        if ("layout/all_categories_activity_0".equals(tag)) {
          return new AllCategoriesActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_categories_activity is invalid. Received: " + tag);
      }
      // Reached via (6 - 1) / 50 = 0. The component argument goes to the constructor unchanged;
      // this mapper never reads it.
      case  6:{
        if ("layout/auth_failed_activity_0".equals(tag)) {
          return new AuthFailedActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_failed_activity is invalid. Received: " + tag);
      }
      case  7:{
        if ("layout/campaign_brandbox_tile_view_0".equals(tag)) {
          return new CampaignBrandboxTileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for campaign_brandbox_tile_view is invalid. Received: " + tag);
      }
      // checkable_recipe_tile_view (8) and large_checkable_recipe_tile_view (91) are different
      // layouts in different chunks. The exact tag test keeps a large tile's view that is passed
      // with this id from being bound as the smaller layout.
      case  8:{
        if ("layout/checkable_recipe_tile_view_0".equals(tag)) {
          return new CheckableRecipeTileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkable_recipe_tile_view is invalid. Received: " + tag);
      }
      // comment_view here and recipe_comment_view at 218 are separate layouts; one ends up in
      // chunk 0, the other in chunk 4. A tag from either never matches the other's literal.
      case  9:{
        if ("layout/comment_view_0".equals(tag)) {
          return new CommentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_view is invalid. Received: " + tag);
      }
      case  10:{
        if ("layout/comp_ad_banner_0".equals(tag)) {
          return new CompAdBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_ad_banner is invalid. Received: " + tag);
      }
      case  11:{
        if ("layout/comp_base_searches_chips_0".equals(tag)) {
          return new CompBaseSearchesChipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_base_searches_chips is invalid. Received: " + tag);
      }
      case  12:{
        if ("layout/comp_category_listitem_0".equals(tag)) {
          return new CompCategoryListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_category_listitem is invalid. Received: " + tag);
      }
      // comp_empty_state (13), comp_ingredients_search_empty_state (20) and empty_state_view (71)
      // each have their own id and their own exact tag. Similar names give no fallback between
      // them.
      case  13:{
        if ("layout/comp_empty_state_0".equals(tag)) {
          return new CompEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_empty_state is invalid. Received: " + tag);
      }
      // comp_failure_message at 13 + 1 = 14 is separate from paging_failure_view at 107. A view
      // with the paging tag passed under this id throws here rather than reaching chunk 2.
      case  14:{
        if ("layout/comp_failure_message_0".equals(tag)) {
          return new CompFailureMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_failure_message is invalid. Received: " + tag);
      }
      // (15 - 1) / 50 = 0, so comp_four_tile_view is bound here. The chunk is recomputed from the
      // id on every call and is never stored.
      case  15:{
        if ("layout/comp_four_tile_view_0".equals(tag)) {
          return new CompFourTileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_four_tile_view is invalid. Received: " + tag);
      }
      case  16:{
        if ("layout/comp_icon_text_button_0".equals(tag)) {
          return new CompIconTextButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_icon_text_button is invalid. Received: " + tag);
      }
      case  17:{
        if ("layout/comp_info_text_0".equals(tag)) {
          return new CompInfoTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_info_text is invalid. Received: " + tag);
      }
      // comp_ingredients_bottom_sheet (18) and rezept_kochbuch_bottom_sheet (154) are unrelated
      // entries. The shared suffix plays no part in matching.
      case  18:{
        if ("layout/comp_ingredients_bottom_sheet_0".equals(tag)) {
          return new CompIngredientsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_ingredients_bottom_sheet is invalid. Received: " + tag);
      }
      case  19:{
        if ("layout/comp_ingredients_chips_0".equals(tag)) {
          return new CompIngredientsChipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_ingredients_chips is invalid. Received: " + tag);
      }
      case  20:{
        if ("layout/comp_ingredients_search_empty_state_0".equals(tag)) {
          return new CompIngredientsSearchEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_ingredients_search_empty_state is invalid. Received: " + tag);
      }
      case  21:{
        if ("layout/comp_ingredients_selection_0".equals(tag)) {
          return new CompIngredientsSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_ingredients_selection is invalid. Received: " + tag);
      }
      case  22:{
        // Only the exact string for comp_is_loading matches. A view tagged for comp_is_loading_bar
        // or comp_is_loading_small but passed with id 22 fails here and throws, instead of being
        // bound as the shorter layout.
        if ("layout/comp_is_loading_0".equals(tag)) {
          return new CompIsLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_is_loading is invalid. Received: " + tag);
      }
      case  23:{
        if ("layout/comp_is_loading_bar_0".equals(tag)) {
          return new CompIsLoadingBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_is_loading_bar is invalid. Received: " + tag);
      }
      case  24:{
        if ("layout/comp_is_loading_bar_boolean_0".equals(tag)) {
          return new CompIsLoadingBarBooleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_is_loading_bar_boolean is invalid. Received: " + tag);
      }
      case  25:{
        if ("layout/comp_is_loading_observable_0".equals(tag)) {
          return new CompIsLoadingObservableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_is_loading_observable is invalid. Received: " + tag);
      }
      case  26:{
        if ("layout/comp_is_loading_small_0".equals(tag)) {
          return new CompIsLoadingSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_is_loading_small is invalid. Received: " + tag);
      }
      case  27:{
        if ("layout/comp_listitem_checkable_0".equals(tag)) {
          return new CompListitemCheckableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_listitem_checkable is invalid. Received: " + tag);
      }
      // comp_loading_spinner (28) and paging_loading_spinner (108) are looked up independently.
      // Each must be asked for with its own R.layout id, or the tag test in the wrong case throws.
      case  28:{
        if ("layout/comp_loading_spinner_0".equals(tag)) {
          return new CompLoadingSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_loading_spinner is invalid. Received: " + tag);
      }
      case  29:{
        if ("layout/comp_logged_out_state_0".equals(tag)) {
          return new CompLoggedOutStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_logged_out_state is invalid. Received: " + tag);
      }
      case  30:{
        if ("layout/comp_magazine_teaser_0".equals(tag)) {
          return new CompMagazineTeaserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_magazine_teaser is invalid. Received: " + tag);
      }
      case  31:{
        if ("layout/comp_new_recipes_grid_0".equals(tag)) {
          return new CompNewRecipesGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_new_recipes_grid is invalid. Received: " + tag);
      }
      // Ids 31 and 32, comp_new_recipes_grid and comp_new_recipes_images, sit next to each other
      // here as in the table. Keeping labels in the same order as the puts makes a missing or
      // doubled number easy to spot, though the switch itself works in any order.
      case  32:{
        if ("layout/comp_new_recipes_images_0".equals(tag)) {
          return new CompNewRecipesImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_new_recipes_images is invalid. Received: " + tag);
      }
      case  33:{
        if ("layout/comp_offline_available_switch_0".equals(tag)) {
          return new CompOfflineAvailableSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_offline_available_switch is invalid. Received: " + tag);
      }
      case  34:{
        if ("layout/comp_partner_recipes_grid_0".equals(tag)) {
          return new CompPartnerRecipesGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_partner_recipes_grid is invalid. Received: " + tag);
      }
      // Reached via (35 - 1) / 50 = 0. A second case 35 anywhere in this switch would fail to
      // compile, which is the only check Java gives against doubled labels within one method.
      case  35:{
        if ("layout/comp_pro_features_points_0".equals(tag)) {
          return new CompProFeaturesPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_pro_features_points is invalid. Received: " + tag);
      }
      case  36:{
        if ("layout/comp_promo_slide_0".equals(tag)) {
          return new CompPromoSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_promo_slide is invalid. Received: " + tag);
      }
      case  37:{
        if ("layout/comp_quick_feedback_panel_0".equals(tag)) {
          return new CompQuickFeedbackPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_quick_feedback_panel is invalid. Received: " + tag);
      }
      case  38:{
        if ("layout/comp_rds_error_state_0".equals(tag)) {
          return new CompRdsErrorStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_rds_error_state is invalid. Received: " + tag);
      }
      case  39:{
        if ("layout/comp_rds_not_available_state_0".equals(tag)) {
          return new CompRdsNotAvailableStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_rds_not_available_state is invalid. Received: " + tag);
      }
      case  40:{
        if ("layout/comp_recipe_ingredients_view_0".equals(tag)) {
          return new CompRecipeIngredientsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_recipe_ingredients_view is invalid. Received: " + tag);
      }
      case  41:{
        if ("layout/comp_refresh_button_0".equals(tag)) {
          return new CompRefreshButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_refresh_button is invalid. Received: " + tag);
      }
      case  42:{
        if ("layout/comp_request_ingredient_0".equals(tag)) {
          return new CompRequestIngredientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_request_ingredient is invalid. Received: " + tag);
      }
      case  43:{
        if ("layout/comp_rezeptdestages_teaser_view_0".equals(tag)) {
          return new CompRezeptdestagesTeaserViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_rezeptdestages_teaser_view is invalid. Received: " + tag);
      }
      case  44:{
        if ("layout/comp_saved_search_stripe_0".equals(tag)) {
          return new CompSavedSearchStripeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_saved_search_stripe is invalid. Received: " + tag);
      }
      case  45:{
        if ("layout/comp_search_shortcut_0".equals(tag)) {
          return new CompSearchShortcutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_search_shortcut is invalid. Received: " + tag);
      }
      case  46:{
        if ("layout/comp_search_shortcut_teaser_0".equals(tag)) {
          return new CompSearchShortcutTeaserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_search_shortcut_teaser is invalid. Received: " + tag);
      }
      // comp_shop_benefit_item is the first of the comp_shop layouts. They run from 47 to 52 and
      // straddle the chunk boundary at 50.
      case  47:{
        if ("layout/comp_shop_benefit_item_0".equals(tag)) {
          return new CompShopBenefitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_shop_benefit_item is invalid. Received: " + tag);
      }
      // comp_shop_error is 48 and lives in this method, while comp_shop_offline is 51 and lives in
      // internalGetViewDataBinding1. Related layouts can end up in different methods purely by
      // number.
      case  48:{
        if ("layout/comp_shop_error_0".equals(tag)) {
          return new CompShopErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_shop_error is invalid. Received: " + tag);
      }
      // comp_shop_item_active_abo is 49, one step before the end of this chunk.
      case  49:{
        if ("layout/comp_shop_item_active_abo_0".equals(tag)) {
          return new CompShopItemActiveAboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_shop_item_active_abo is invalid. Received: " + tag);
      }
      // comp_shop_item_product (50) and comp_shop_product_item (52) differ only in word order.
      // They are distinct layouts with distinct tags, and each binds only in its own case.
      case  50:{
        if ("layout/comp_shop_item_product_0".equals(tag)) {
          return new CompShopItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_shop_item_product is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50, which the division in getDataBinder never sends
    // here.
    return null;
  }

  /**
   * Handles internal ids 51 to 100. Each case runs one tag test that returns a new binding, and a
   * tag for any other layout ends in an IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // The lowest label here, since (51 - 1) / 50 = 1. Ids 1 to 50 never arrive in this method.
      case  51:{
        if ("layout/comp_shop_offline_0".equals(tag)) {
          return new CompShopOfflineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_shop_offline is invalid. Received: " + tag);
      }
      // comp_shop_product_item (52), not to be confused with comp_shop_item_product (50) in the
      // previous method. The literal must match the layout file name exactly.
      case  52:{
        if ("layout/comp_shop_product_item_0".equals(tag)) {
          return new CompShopProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_shop_product_item is invalid. Received: " + tag);
      }
      // comp_simple_text_button (53) and comp_simple_text_view (54) are separate layouts. Each
      // one's binding is built only for its own tag.
      case  53:{
        if ("layout/comp_simple_text_button_0".equals(tag)) {
          return new CompSimpleTextButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_simple_text_button is invalid. Received: " + tag);
      }
      case  54:{
        if ("layout/comp_simple_text_view_0".equals(tag)) {
          return new CompSimpleTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_simple_text_view is invalid. Received: " + tag);
      }
      // comp_superslieder_view is spelled the same way in the tag and in
      // CompSupersliederViewBindingImpl. The literal must match the layout file name letter for
      // letter, or every view of this layout throws.
      case  55:{
        if ("layout/comp_superslieder_view_0".equals(tag)) {
          return new CompSupersliederViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_superslieder_view is invalid. Received: " + tag);
      }
      case  56:{
        if ("layout/comp_title_with_more_link_0".equals(tag)) {
          return new CompTitleWithMoreLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_title_with_more_link is invalid. Received: " + tag);
      }
      case  57:{
        if ("layout/comp_wochenplan_teaser_0".equals(tag)) {
          return new CompWochenplanTeaserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_wochenplan_teaser is invalid. Received: " + tag);
      }
      // confirm_dialog (58), confirm_new_agbs_dialog (59) and confirm_terms_of_use_dialog (234)
      // are three separate entries spread over two chunks. A view is bound only by the case whose
      // literal names its own layout.
      case  58:{
        if ("layout/confirm_dialog_0".equals(tag)) {
          return new ConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_dialog is invalid. Received: " + tag);
      }
      case  59:{
        if ("layout/confirm_new_agbs_dialog_0".equals(tag)) {
          return new ConfirmNewAgbsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_new_agbs_dialog is invalid. Received: " + tag);
      }
      case  60:{
        if ("layout/cookbook_activity_0".equals(tag)) {
          return new CookbookActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_activity is invalid. Received: " + tag);
      }
      case  61:{
        if ("layout/cookbook_category_activity_0".equals(tag)) {
          return new CookbookCategoryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_category_activity is invalid. Received: " + tag);
      }
      case  62:{
        if ("layout/cookbook_category_edit_dialog_fragment_0".equals(tag)) {
          return new CookbookCategoryEditDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_category_edit_dialog_fragment is invalid. Received: " + tag);
      }
      case  63:{
        if ("layout/cookbook_category_select_dialog_fragment_0".equals(tag)) {
          return new CookbookCategorySelectDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_category_select_dialog_fragment is invalid. Received: " + tag);
      }
      // cookbook_category_tile_view is 64. Like every single-folder layout in this method, it
      // accepts exactly one tag.
      case  64:{
        if ("layout/cookbook_category_tile_view_0".equals(tag)) {
          return new CookbookCategoryTileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_category_tile_view is invalid. Received: " + tag);
      }
      case  65:{
        if ("layout/cookbook_loggedout_state_0".equals(tag)) {
          return new CookbookLoggedoutStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cookbook_loggedout_state is invalid. Received: " + tag);
      }
      // Reached via (66 - 1) / 50 = 1. If the put for created_new_account_dialog moved to 40, the
      // lookup would go to internalGetViewDataBinding0 and into case 40 there, and that case's tag
      // test would throw.
      case  66:{
        if ("layout/created_new_account_dialog_0".equals(tag)) {
          return new CreatedNewAccountDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for created_new_account_dialog is invalid. Received: " + tag);
      }
      case  67:{
        if ("layout/data_privacy_activity_0".equals(tag)) {
          return new DataPrivacyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_privacy_activity is invalid. Received: " + tag);
      }
      case  68:{
        if ("layout/dev_settings_activity_0".equals(tag)) {
          return new DevSettingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dev_settings_activity is invalid. Received: " + tag);
      }
      case  69:{
        if ("layout/edittext_dialog_fragment_0".equals(tag)) {
          return new EdittextDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edittext_dialog_fragment is invalid. Received: " + tag);
      }
      // empty_activity (70) and empty_state_view (71) are unrelated layouts despite the shared
      // start. Each has its own id and its own tag.
      case  70:{
        if ("layout/empty_activity_0".equals(tag)) {
          return new EmptyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_activity is invalid. Received: " + tag);
      }
      case  71:{
        if ("layout/empty_state_view_0".equals(tag)) {
          return new EmptyStateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_state_view is invalid. Received: " + tag);
      }
      // favorites_activity at 72 follows the same pattern: one exact tag, one class, otherwise an
      // exception.
      case  72:{
        if ("layout/favorites_activity_0".equals(tag)) {
          return new FavoritesActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorites_activity is invalid. Received: " + tag);
      }
      case  73:{
        if ("layout/feedback_activity_0".equals(tag)) {
          return new FeedbackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_activity is invalid. Received: " + tag);
      }
      case  74:{
        if ("layout/forced_logout_dialog_0".equals(tag)) {
          return new ForcedLogoutDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forced_logout_dialog is invalid. Received: " + tag);
      }
      // Reached via (75 - 1) / 50 = 1, so gallery_image_custom_view is bound in this method.
      case  75:{
        if ("layout/gallery_image_custom_view_0".equals(tag)) {
          return new GalleryImageCustomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_image_custom_view is invalid. Received: " + tag);
      }
      // home_superslider_slide_fragment is 76. Its binding class keeps the layout name's spelling,
      // as does every case here.
      case  76:{
        if ("layout/home_superslider_slide_fragment_0".equals(tag)) {
          return new HomeSupersliderSlideFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_superslider_slide_fragment is invalid. Received: " + tag);
      }
      case  77:{
        if ("layout/home_tab_top_categories_fragment_0".equals(tag)) {
          return new HomeTabTopCategoriesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tab_top_categories_fragment is invalid. Received: " + tag);
      }
      // home_tabs_activity is 78. Its neighbours at 77 and 79 start with similar words but carry
      // different tags.
      case  78:{
        if ("layout/home_tabs_activity_0".equals(tag)) {
          return new HomeTabsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tabs_activity is invalid. Received: " + tag);
      }
      case  79:{
        if ("layout/hometab_aktuelles_fragment_0".equals(tag)) {
          return new HometabAktuellesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hometab_aktuelles_fragment is invalid. Received: " + tag);
      }
      case  80:{
        if ("layout/hometab_base_search_fragment_0".equals(tag)) {
          return new HometabBaseSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hometab_base_search_fragment is invalid. Received: " + tag);
      }
      case  81:{
        if ("layout/hometab_partnerrezepte_fragment_0".equals(tag)) {
          return new HometabPartnerrezepteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hometab_partnerrezepte_fragment is invalid. Received: " + tag);
      }
      case  82:{
        if ("layout/hometab_rezeptdestages_fragment_0".equals(tag)) {
          return new HometabRezeptdestagesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hometab_rezeptdestages_fragment is invalid. Received: " + tag);
      }
      case  83:{
        if ("layout/hometab_tippsundtrends_fragment_0".equals(tag)) {
          return new HometabTippsundtrendsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hometab_tippsundtrends_fragment is invalid. Received: " + tag);
      }
      case  84:{
        if ("layout/hometab_wasmacheichheute_activity_0".equals(tag)) {
          return new HometabWasmacheichheuteActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hometab_wasmacheichheute_activity is invalid. Received: " + tag);
      }
      case  85:{
        if ("layout/how_to_video_tile_0".equals(tag)) {
          return new HowToVideoTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for how_to_video_tile is invalid. Received: " + tag);
      }
      // image_card_ad_tile_view (86) and recipe_card_ad_tile_view (138) are separate layouts in
      // separate chunks. A view from one, passed with the other's id, throws in the case it
      // reaches.
      case  86:{
        if ("layout/image_card_ad_tile_view_0".equals(tag)) {
          return new ImageCardAdTileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_card_ad_tile_view is invalid. Received: " + tag);
      }
      // image_gallery_activity is 87, while image_preview_activity is 193 in chunk 3. The two
      // share nothing in this mapper but the name prefix.
      case  87:{
        if ("layout/image_gallery_activity_0".equals(tag)) {
          return new ImageGalleryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_gallery_activity is invalid. Received: " + tag);
      }
      case  88:{
        if ("layout/impressum_activity_0".equals(tag)) {
          return new ImpressumActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for impressum_activity is invalid. Received: " + tag);
      }
      case  89:{
        if ("layout/ingredient_recipe_tile_0".equals(tag)) {
          return new IngredientRecipeTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ingredient_recipe_tile is invalid. Received: " + tag);
      }
      case  90:{
        if ("layout/inspiration_header_tile_view_0".equals(tag)) {
          return new InspirationHeaderTileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inspiration_header_tile_view is invalid. Received: " + tag);
      }
      // large_checkable_recipe_tile_view is 91, far from checkable_recipe_tile_view at 8. The two
      // are bound by different methods.
      case  91:{
        if ("layout/large_checkable_recipe_tile_view_0".equals(tag)) {
          return new LargeCheckableRecipeTileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for large_checkable_recipe_tile_view is invalid. Received: " + tag);
      }
      case  92:{
        if ("layout/large_recipe_tile_view_0".equals(tag)) {
          return new LargeRecipeTileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for large_recipe_tile_view is invalid. Received: " + tag);
      }
      // latest_recipe_image_tile_view (93) and latest_recipe_images_activity (94) differ by more
      // than a plural. Each has its own exact tag.
      case  93:{
        if ("layout/latest_recipe_image_tile_view_0".equals(tag)) {
          return new LatestRecipeImageTileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for latest_recipe_image_tile_view is invalid. Received: " + tag);
      }
      case  94:{
        if ("layout/latest_recipe_images_activity_0".equals(tag)) {
          return new LatestRecipeImagesActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for latest_recipe_images_activity is invalid. Received: " + tag);
      }
      case  95:{
        if ("layout/licenses_activity_0".equals(tag)) {
          return new LicensesActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for licenses_activity is invalid. Received: " + tag);
      }
      // logout_dialog_fragment (96) and forced_logout_dialog (74) are separate entries. Neither
      // tag matches the other's literal.
      case  96:{
        if ("layout/logout_dialog_fragment_0".equals(tag)) {
          return new LogoutDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logout_dialog_fragment is invalid. Received: " + tag);
      }
      case  97:{
        if ("layout/magazine_activity_0".equals(tag)) {
          return new MagazineActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for magazine_activity is invalid. Received: " + tag);
      }
      case  98:{
        if ("layout/magazine_teaser_tile_view_0".equals(tag)) {
          return new MagazineTeaserTileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for magazine_teaser_tile_view is invalid. Received: " + tag);
      }
      case  99:{
        if ("layout/movedfeature_dialog_fragment_0".equals(tag)) {
          return new MovedfeatureDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for movedfeature_dialog_fragment is invalid. Received: " + tag);
      }
      // Id 100 is the highest in this chunk. Because getDataBinder subtracts 1 before dividing,
      // (100 - 1) / 50 = 1 keeps it here rather than in chunk 2.
      case  100:{
        if ("layout/my_subscription_activity_0".equals(tag)) {
          return new MySubscriptionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_subscription_activity is invalid. Received: " + tag);
      }
    }
    // Not reached for the ids the table holds in 51 to 100, since each of them has a label above.
    return null;
  }

  /**
   * Handles internal ids 101 to 150. Four of its cases, 123, 129, 131 and 139, accept more than
   * one tag because their layouts exist in several resource folders; every other case accepts
   * exactly one.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // The lowest label here, since (101 - 1) / 50 = 2.
      case  101:{
        if ("layout/nav_drawer_fragment_0".equals(tag)) {
          return new NavDrawerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_drawer_fragment is invalid. Received: " + tag);
      }
      case  102:{
        if ("layout/nav_drawer_header_0".equals(tag)) {
          return new NavDrawerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_drawer_header is invalid. Received: " + tag);
      }
      case  103:{
        if ("layout/new_pro_feature_info_dialog_0".equals(tag)) {
          return new NewProFeatureInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_pro_feature_info_dialog is invalid. Received: " + tag);
      }
      // ok_cancel_dialog is 104. As with every single-tag case, a null tag cannot get this far,
      // because getDataBinder throws RuntimeException first.
      case  104:{
        if ("layout/ok_cancel_dialog_0".equals(tag)) {
          return new OkCancelDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ok_cancel_dialog is invalid. Received: " + tag);
      }
      // ordered_list_item (105) and ordered_list_item_second_level (106) are separate layouts. The
      // exact match on the first keeps the longer name from binding here.
      case  105:{
        if ("layout/ordered_list_item_0".equals(tag)) {
          return new OrderedListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ordered_list_item is invalid. Received: " + tag);
      }
      case  106:{
        if ("layout/ordered_list_item_second_level_0".equals(tag)) {
          return new OrderedListItemSecondLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ordered_list_item_second_level is invalid. Received: " + tag);
      }
      // paging_failure_view is 107 and paging_loading_spinner is 108. Both live in this chunk,
      // away from their comp_ counterparts in chunk 0.
      case  107:{
        if ("layout/paging_failure_view_0".equals(tag)) {
          return new PagingFailureViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paging_failure_view is invalid. Received: " + tag);
      }
      case  108:{
        if ("layout/paging_loading_spinner_0".equals(tag)) {
          return new PagingLoadingSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paging_loading_spinner is invalid. Received: " + tag);
      }
      case  109:{
        if ("layout/partner_campaign_recipes_activity_0".equals(tag)) {
          return new PartnerCampaignRecipesActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_campaign_recipes_activity is invalid. Received: " + tag);
      }
      case  110:{
        if ("layout/partner_magazine_teaser_fragment_0".equals(tag)) {
          return new PartnerMagazineTeaserFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_magazine_teaser_fragment is invalid. Received: " + tag);
      }
      case  111:{
        if ("layout/partner_magazine_teaser_tile_view_0".equals(tag)) {
          return new PartnerMagazineTeaserTileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_magazine_teaser_tile_view is invalid. Received: " + tag);
      }
      // pro_feature_teaser_dialog, pro_promo_dialog and pro_teaser_dialog take 112, 113 and 114.
      // Each has its own exact tag, and the binding class follows the layout name.
      case  112:{
        if ("layout/pro_feature_teaser_dialog_0".equals(tag)) {
          return new ProFeatureTeaserDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pro_feature_teaser_dialog is invalid. Received: " + tag);
      }
      case  113:{
        if ("layout/pro_promo_dialog_0".equals(tag)) {
          return new ProPromoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pro_promo_dialog is invalid. Received: " + tag);
      }
      case  114:{
        if ("layout/pro_teaser_dialog_0".equals(tag)) {
          return new ProTeaserDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pro_teaser_dialog is invalid. Received: " + tag);
      }
      case  115:{
        if ("layout/pur_promo_dialog_0".equals(tag)) {
          return new PurPromoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pur_promo_dialog is invalid. Received: " + tag);
      }
      case  116:{
        if ("layout/qrcode_scanner_activity_0".equals(tag)) {
          return new QrcodeScannerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qrcode_scanner_activity is invalid. Received: " + tag);
      }
      // rds_author_view opens the rds_ run at 117, which continues to 135 within this chunk.
      case  117:{
        if ("layout/rds_author_view_0".equals(tag)) {
          return new RdsAuthorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rds_author_view is invalid. Received: " + tag);
      }
      case  118:{
        if ("layout/rds_brandbox_0".equals(tag)) {
          return new RdsBrandboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rds_brandbox is invalid. Received: " + tag);
      }
      case  119:{
        if ("layout/rds_bring_button_view_0".equals(tag)) {
          return new RdsBringButtonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rds_bring_button_view is invalid. Received: " + tag);
      }
      case  120:{
        if ("layout/rds_extra_information_0".equals(tag)) {
          return new RdsExtraInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rds_extra_information is invalid. Received: " + tag);
      }
      case  121:{
        if ("layout/rds_header_view_0".equals(tag)) {
          return new RdsHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rds_header_view is invalid. Received: " + tag);
      }
      // rds_how_to_videos (122) and recipe_how_to_videos (221) are separate layouts in chunks 2
      // and 4.
      case  122:{
        if ("layout/rds_how_to_videos_0".equals(tag)) {
          return new RdsHowToVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rds_how_to_videos is invalid. Received: " + tag);
      }
      // Three variant tags for one id. The w640dp-land test comes first here, while case 131 tests
      // the default folder first. The order only changes how many comparisons run, because at most
      // one of the distinct strings can equal the tag.
      case  123:{
        if ("layout-w640dp-land/rds_image_and_header_view_0".equals(tag)) {
          return new RdsImageAndHeaderViewBindingW640dpLandImpl(component, view);
        }
        if ("layout/rds_image_and_header_view_0".equals(tag)) {
          return new RdsImageAndHeaderViewBindingImpl(component, view);
        }
        // Whichever folder the framework picked at inflation, only that folder's tag matches. So
        // exactly one of these three tests can succeed for a given view, and a view from an
        // unlisted folder reaches the throw.
        if ("layout-sw720dp/rds_image_and_header_view_0".equals(tag)) {
          return new RdsImageAndHeaderViewBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rds_image_and_header_view is invalid. Received: " + tag);
      }
      // The two_pane layout has its own id and a single tag. A view from it passed with
      // R.layout.rds_image_and_header_view would land in case 123 and throw there, because none of
      // the three variant tags equals the two_pane tag.
      case  124:{
        if ("layout/rds_image_and_header_view_two_pane_0".equals(tag)) {
          return new RdsImageAndHeaderViewTwoPaneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rds_image_and_header_view_two_pane is invalid. Received: " + tag);
      }
      case  125:{
        if ("layout/rds_images_view_0".equals(tag)) {
          return new RdsImagesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rds_images_view is invalid. Received: " + tag);
      }
      // rds_ingredients_view (126) and comp_recipe_ingredients_view (40) are separate entries, and
      // neither tag matches the other case.
      case  126:{
        if ("layout/rds_ingredients_view_0".equals(tag)) {
          return new RdsIngredientsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rds_ingredients_view is invalid. Received: " + tag);
      }
      case  127:{
        if ("layout/rds_instructions_view_0".equals(tag)) {
          return new RdsInstructionsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rds_instructions_view is invalid. Received: " + tag);
      }
      case  128:{
        if ("layout/rds_kochansicht_button_view_0".equals(tag)) {
          return new RdsKochansichtButtonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rds_kochansicht_button_view is invalid. Received: " + tag);
      }
      // Two variants, layout-land and the default folder. The Land class is built only for a view
      // whose tag names the layout-land folder; any other view of this layout gets the default
      // class.
      case  129:{
        if ("layout-land/rds_kochbuch_button_view_0".equals(tag)) {
          return new RdsKochbuchButtonViewBindingLandImpl(component, view);
        }
        if ("layout/rds_kochbuch_button_view_0".equals(tag)) {
          return new RdsKochbuchButtonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rds_kochbuch_button_view is invalid. Received: " + tag);
      }
      case  130:{
        if ("layout/rds_nutrition_information_0".equals(tag)) {
          return new RdsNutritionInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rds_nutrition_information is invalid. Received: " + tag);
      }
      // This case tests the default folder first, then sw720dp, then w640dp-land. A fourth folder
      // variant would need a fourth test, or its views would reach the throw below.
      case  131:{
        if ("layout/rds_responsive_container_0".equals(tag)) {
          return new RdsResponsiveContainerBindingImpl(component, view);
        }
        if ("layout-sw720dp/rds_responsive_container_0".equals(tag)) {
          return new RdsResponsiveContainerBindingSw720dpImpl(component, view);
        }
        if ("layout-w640dp-land/rds_responsive_container_0".equals(tag)) {
          return new RdsResponsiveContainerBindingW640dpLandImpl(component, view);
        }
        // A tag naming a folder variant with no test above ends here even though the layout id is
        // right.
        throw new IllegalArgumentException("The tag for rds_responsive_container is invalid. Received: " + tag);
      }
      // rds_responsive_container_view_two_pane is a separate layout from the three
      // responsive_container variants. It takes id 132 and one tag.
      case  132:{
        if ("layout/rds_responsive_container_view_two_pane_0".equals(tag)) {
          return new RdsResponsiveContainerViewTwoPaneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rds_responsive_container_view_two_pane is invalid. Received: " + tag);
      }
      case  133:{
        if ("layout/rds_rewe_button_view_0".equals(tag)) {
          return new RdsReweButtonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rds_rewe_button_view is invalid. Received: " + tag);
      }
      // rds_similar_recipes_view (134) is distinct from recipe_similar_fragment (225) and
      // similar_recipe_activity (173). Each is bound only in its own case.
      case  134:{
        if ("layout/rds_similar_recipes_view_0".equals(tag)) {
          return new RdsSimilarRecipesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rds_similar_recipes_view is invalid. Received: " + tag);
      }
      case  135:{
        if ("layout/rds_top_comments_view_0".equals(tag)) {
          return new RdsTopCommentsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rds_top_comments_view is invalid. Received: " + tag);
      }
      // recent_recipes_activity (136) and recent_recipes_teaser_view (137) are consecutive ids
      // with different tags and different binding classes.
      case  136:{
        if ("layout/recent_recipes_activity_0".equals(tag)) {
          return new RecentRecipesActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_recipes_activity is invalid. Received: " + tag);
      }
      case  137:{
        if ("layout/recent_recipes_teaser_view_0".equals(tag)) {
          return new RecentRecipesTeaserViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_recipes_teaser_view is invalid. Received: " + tag);
      }
      case  138:{
        if ("layout/recipe_card_ad_tile_view_0".equals(tag)) {
          return new RecipeCardAdTileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_card_ad_tile_view is invalid. Received: " + tag);
      }
      // Callers passing the recipe_cook_activity id get back either
      // RecipeCookActivityBindingW640dpLandImpl or RecipeCookActivityBindingImpl, depending only
      // on the tag. Code that relies on one concrete class will not get it for views from the
      // other folder.
      case  139:{
        if ("layout-w640dp-land/recipe_cook_activity_0".equals(tag)) {
          return new RecipeCookActivityBindingW640dpLandImpl(component, view);
        }
        if ("layout/recipe_cook_activity_0".equals(tag)) {
          return new RecipeCookActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_cook_activity is invalid. Received: " + tag);
      }
      case  140:{
        if ("layout/recipe_detail_no_images_0".equals(tag)) {
          return new RecipeDetailNoImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_detail_no_images is invalid. Received: " + tag);
      }
      // recipe_image_detail_activity (141), recipe_image_detail_fragment (142) and
      // recipe_image_fragment (143) share words but each has its own tag. A view passed under the
      // wrong one of these ids throws.
      case  141:{
        if ("layout/recipe_image_detail_activity_0".equals(tag)) {
          return new RecipeImageDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_image_detail_activity is invalid. Received: " + tag);
      }
      case  142:{
        if ("layout/recipe_image_detail_fragment_0".equals(tag)) {
          return new RecipeImageDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_image_detail_fragment is invalid. Received: " + tag);
      }
      case  143:{
        if ("layout/recipe_image_fragment_0".equals(tag)) {
          return new RecipeImageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_image_fragment is invalid. Received: " + tag);
      }
      // recipe_item_ingredient (144) and recipe_item_ingredient_group (145) are separate layouts.
      // The exact equals keeps the group layout's tag from matching here.
      case  144:{
        if ("layout/recipe_item_ingredient_0".equals(tag)) {
          return new RecipeItemIngredientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_item_ingredient is invalid. Received: " + tag);
      }
      case  145:{
        if ("layout/recipe_item_ingredient_group_0".equals(tag)) {
          return new RecipeItemIngredientGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_item_ingredient_group is invalid. Received: " + tag);
      }
      case  146:{
        if ("layout/recipe_of_the_day_tile_view_0".equals(tag)) {
          return new RecipeOfTheDayTileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_of_the_day_tile_view is invalid. Received: " + tag);
      }
      // recipe_tile_view is 147. It is separate from the large and checkable tile layouts in
      // chunks 0 and 1.
      case  147:{
        if ("layout/recipe_tile_view_0".equals(tag)) {
          return new RecipeTileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_tile_view is invalid. Received: " + tag);
      }
      case  148:{
        if ("layout/register_manual_activation_dialog_0".equals(tag)) {
          return new RegisterManualActivationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_manual_activation_dialog is invalid. Received: " + tag);
      }
      case  149:{
        if ("layout/register_url_activation_activity_0".equals(tag)) {
          return new RegisterUrlActivationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_url_activation_activity is invalid. Received: " + tag);
      }
      // Since (150 - 1) / 50 = 2, this is the last label in this method.
      case  150:{
        if ("layout/request_ingredient_dialog_0".equals(tag)) {
          return new RequestIngredientDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_ingredient_dialog is invalid. Received: " + tag);
      }
    }
    // Not reached for the ids 101 to 150 that the table holds, since each has a label above.
    return null;
  }

  /**
   * Builds bindings for internal ids 151..200, which is chunk 3.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    // Unlike the three earlier switches, this one skips 166, 167, 170 and 176. The table never
    // yields those numbers, so no lookup falls through for lack of them.
    switch(internalId) {
      // The lowest label here, since (151 - 1) / 50 = 3.
      case  151:{
        if ("layout/rezept_activity_0".equals(tag)) {
          return new RezeptActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rezept_activity is invalid. Received: " + tag);
      }
      // rezept_des_tages_archiv_activity (152) and rezept_des_tages_archiv_fragment (153) differ
      // only in their last word, and each binds only its own tag.
      case  152:{
        if ("layout/rezept_des_tages_archiv_activity_0".equals(tag)) {
          return new RezeptDesTagesArchivActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rezept_des_tages_archiv_activity is invalid. Received: " + tag);
      }
      case  153:{
        if ("layout/rezept_des_tages_archiv_fragment_0".equals(tag)) {
          return new RezeptDesTagesArchivFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rezept_des_tages_archiv_fragment is invalid. Received: " + tag);
      }
      // rezept_kochbuch_bottom_sheet is 154. A view from it passed with another id fails that
      // case's tag test instead of reaching here.
      case  154:{
        if ("layout/rezept_kochbuch_bottom_sheet_0".equals(tag)) {
          return new RezeptKochbuchBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rezept_kochbuch_bottom_sheet is invalid. Received: " + tag);
      }
      case  155:{
        if ("layout/rezept_kommentar_activity_0".equals(tag)) {
          return new RezeptKommentarActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rezept_kommentar_activity is invalid. Received: " + tag);
      }
      case  156:{
        if ("layout/rezept_rate_dialog_0".equals(tag)) {
          return new RezeptRateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rezept_rate_dialog is invalid. Received: " + tag);
      }
      // rezept_text_dialog (157) and simple_text_dialog (174) are separate layouts. Both are in
      // this chunk, each with its own literal.
      case  157:{
        if ("layout/rezept_text_dialog_0".equals(tag)) {
          return new RezeptTextDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rezept_text_dialog is invalid. Received: " + tag);
      }
      case  158:{
        if ("layout/saved_searches_activity_0".equals(tag)) {
          return new SavedSearchesActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for saved_searches_activity is invalid. Received: " + tag);
      }
      case  159:{
        if ("layout/saved_searches_create_dialog_fragment_0".equals(tag)) {
          return new SavedSearchesCreateDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for saved_searches_create_dialog_fragment is invalid. Received: " + tag);
      }
      // search_activity is 160. Its tag is a prefix-free exact string, so views from
      // search_start_screen_activity or search_filter_activity never match it.
      case  160:{
        if ("layout/search_activity_0".equals(tag)) {
          return new SearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
      }
      case  161:{
        if ("layout/search_chips_detail_dialog_0".equals(tag)) {
          return new SearchChipsDetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_chips_detail_dialog is invalid. Received: " + tag);
      }
      case  162:{
        if ("layout/search_filter_activity_0".equals(tag)) {
          return new SearchFilterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_filter_activity is invalid. Received: " + tag);
      }
      // search_start_fragment (163) and search_start_screen_activity (164) are consecutive ids.
      // Their tags differ after the common start, and equals compares the whole string.
      case  163:{
        if ("layout/search_start_fragment_0".equals(tag)) {
          return new SearchStartFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_start_fragment is invalid. Received: " + tag);
      }
      case  164:{
        if ("layout/search_start_screen_activity_0".equals(tag)) {
          return new SearchStartScreenActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_start_screen_activity is invalid. Received: " + tag);
      }
      // The label after 165 is 168, which mirrors the table, where search_suggestion_listitem is
      // 165 and shop_checkout_failure_activity is 168.
      case  165:{
        if ("layout/search_suggestion_listitem_0".equals(tag)) {
          return new SearchSuggestionListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_suggestion_listitem is invalid. Received: " + tag);
      }
      // shop_checkout_failure_activity (168) and shop_checkout_success_activity (169) are separate
      // layouts. Passing the failure id with a success view throws here.
      case  168:{
        if ("layout/shop_checkout_failure_activity_0".equals(tag)) {
          return new ShopCheckoutFailureActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_checkout_failure_activity is invalid. Received: " + tag);
      }
      case  169:{
        if ("layout/shop_checkout_success_activity_0".equals(tag)) {
          return new ShopCheckoutSuccessActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_checkout_success_activity is invalid. Received: " + tag);
      }
      // shop_help_activity is 171. The absence of case 170 matches the table, which holds no entry
      // for that number.
      case  171:{
        if ("layout/shop_help_activity_0".equals(tag)) {
          return new ShopHelpActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_help_activity is invalid. Received: " + tag);
      }
      case  172:{
        if ("layout/shop_old_fragment_0".equals(tag)) {
          return new ShopOldFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_old_fragment is invalid. Received: " + tag);
      }
      case  173:{
        if ("layout/similar_recipe_activity_0".equals(tag)) {
          return new SimilarRecipeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for similar_recipe_activity is invalid. Received: " + tag);
      }
      case  174:{
        if ("layout/simple_text_dialog_0".equals(tag)) {
          return new SimpleTextDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_text_dialog is invalid. Received: " + tag);
      }
      // subscription_footer_view is 175. The next label, 177, follows the table, where 176 is
      // unused.
      case  175:{
        if ("layout/subscription_footer_view_0".equals(tag)) {
          return new SubscriptionFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_footer_view is invalid. Received: " + tag);
      }
      case  177:{
        if ("layout/subscription_plan_card_0".equals(tag)) {
          return new SubscriptionPlanCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_plan_card is invalid. Received: " + tag);
      }
      // subscription_status_view is 178, after subscription_plan_card at 177.
      case  178:{
        if ("layout/subscription_status_view_0".equals(tag)) {
          return new SubscriptionStatusViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_status_view is invalid. Received: " + tag);
      }
      case  179:{
        if ("layout/teaser_article_activity_0".equals(tag)) {
          return new TeaserArticleActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for teaser_article_activity is invalid. Received: " + tag);
      }
      case  180:{
        if ("layout/top_category_grey_button_0".equals(tag)) {
          return new TopCategoryGreyButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_category_grey_button is invalid. Received: " + tag);
      }
      // video_bannerfree_info opens the video_ group at 181. Those ids run to 186 here, and
      // video_format_activity, video_overview_stripe and video_overview_activity sit in chunk 4.
      case  181:{
        if ("layout/video_bannerfree_info_0".equals(tag)) {
          return new VideoBannerfreeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_bannerfree_info is invalid. Received: " + tag);
      }
      case  182:{
        if ("layout/video_info_stripe_0".equals(tag)) {
          return new VideoInfoStripeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_info_stripe is invalid. Received: " + tag);
      }
      // video_info_stripe (182) and video_info_tile (183) are consecutive ids with different tags.
      case  183:{
        if ("layout/video_info_tile_0".equals(tag)) {
          return new VideoInfoTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_info_tile is invalid. Received: " + tag);
      }
      case  184:{
        if ("layout/video_player_activity_0".equals(tag)) {
          return new VideoPlayerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_player_activity is invalid. Received: " + tag);
      }
      case  185:{
        if ("layout/video_recipes_info_0".equals(tag)) {
          return new VideoRecipesInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_recipes_info is invalid. Received: " + tag);
      }
      // video_tile is 186. R.layout.video_tile resolves to 186, and (186 - 1) / 50 = 3 brings the
      // call here.
      case  186:{
        if ("layout/video_tile_0".equals(tag)) {
          return new VideoTileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_tile is invalid. Received: " + tag);
      }
      // wochenplan_activity (187) and wochenplan_tab_fragment (188) are separate layouts, each
      // with one tag.
      case  187:{
        if ("layout/wochenplan_activity_0".equals(tag)) {
          return new WochenplanActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wochenplan_activity is invalid. Received: " + tag);
      }
      case  188:{
        if ("layout/wochenplan_tab_fragment_0".equals(tag)) {
          return new WochenplanTabFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wochenplan_tab_fragment is invalid. Received: " + tag);
      }
      // zutatensuche_fragment is 189, zutatensuche_promo_fragment 190 and zutatensuche_activity
      // 202. The activity lands in chunk 4 while the two fragments stay here.
      case  189:{
        if ("layout/zutatensuche_fragment_0".equals(tag)) {
          return new ZutatensucheFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zutatensuche_fragment is invalid. Received: " + tag);
      }
      // Internal id 190. (190 - 1) / 50 = 3, so it lands in this method.
      case  190:{
        if ("layout/zutatensuche_promo_fragment_0".equals(tag)) {
          return new ZutatensuchePromoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zutatensuche_promo_fragment is invalid. Received: " + tag);
      }
      // Since (191 - 1) / 50 = 3, the entries added after the alphabetical run still fall in this
      // chunk up to id 200. Their cases sit in this method, not in internalGetViewDataBinding4.
      case  191:{
        if ("layout/facebook_login_proxy_activity_0".equals(tag)) {
          return new FacebookLoginProxyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for facebook_login_proxy_activity is invalid. Received: " + tag);
      }
      case  192:{
        if ("layout/fake_google_dialog_0".equals(tag)) {
          return new FakeGoogleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fake_google_dialog is invalid. Received: " + tag);
      }
      case  193:{
        if ("layout/image_preview_activity_0".equals(tag)) {
          return new ImagePreviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_preview_activity is invalid. Received: " + tag);
      }
      // register_with_mail_picker_activity (194) and register_with_mail_activity (229) are
      // separate layouts in chunks 3 and 4. Neither tag matches the other.
      case  194:{
        if ("layout/register_with_mail_picker_activity_0".equals(tag)) {
          return new RegisterWithMailPickerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_with_mail_picker_activity is invalid. Received: " + tag);
      }
      // shared_shoppinglist_activation_activity is 195. Its tag must be matched in full, including
      // the shared_ prefix.
      case  195:{
        if ("layout/shared_shoppinglist_activation_activity_0".equals(tag)) {
          return new SharedShoppinglistActivationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shared_shoppinglist_activation_activity is invalid. Received: " + tag);
      }
      case  196:{
        if ("layout/shoppinglist_activity_0".equals(tag)) {
          return new ShoppinglistActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shoppinglist_activity is invalid. Received: " + tag);
      }
      // shoppinglist_detail_activity is 197, and its item layouts take 198 to 200. All four are
      // bound here, while shoppinglist_tile_view at 230 is bound in chunk 4.
      case  197:{
        if ("layout/shoppinglist_detail_activity_0".equals(tag)) {
          return new ShoppinglistDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shoppinglist_detail_activity is invalid. Received: " + tag);
      }
      case  198:{
        if ("layout/shoppinglist_detail_item_label_0".equals(tag)) {
          return new ShoppinglistDetailItemLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shoppinglist_detail_item_label is invalid. Received: " + tag);
      }
      case  199:{
        if ("layout/shoppinglist_detail_item_product_0".equals(tag)) {
          return new ShoppinglistDetailItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shoppinglist_detail_item_product is invalid. Received: " + tag);
      }
      // Since (200 - 1) / 50 = 3, this is the highest label this method receives.
      case  200:{
        if ("layout/shoppinglist_detail_item_recipe_0".equals(tag)) {
          return new ShoppinglistDetailItemRecipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shoppinglist_detail_item_recipe is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 151..200.
    return null;
  }

  /**
   * Builds bindings for internal ids 201..238.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int internalId, Object tag) {
    // Labels 201 to 238 are all present. Ids 239 to 250 also map to chunk 4 under getDataBinder's
    // division, so a layout given one of them needs its case added here.
    switch(internalId) {
      // The lowest label here, since (201 - 1) / 50 = 4.
      case  201:{
        if ("layout/video_overview_stripe_0".equals(tag)) {
          return new VideoOverviewStripeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_overview_stripe is invalid. Received: " + tag);
      }
      // zutatensuche_activity is 202. It is bound here, away from the two zutatensuche fragments
      // in chunk 3.
      case  202:{
        if ("layout/zutatensuche_activity_0".equals(tag)) {
          return new ZutatensucheActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zutatensuche_activity is invalid. Received: " + tag);
      }
      // comp_rds_promotion_view is 203. Though it shares the comp_ prefix with the layouts in
      // chunk 0, only its number decides where it is bound.
      case  203:{
        if ("layout/comp_rds_promotion_view_0".equals(tag)) {
          return new CompRdsPromotionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_rds_promotion_view is invalid. Received: " + tag);
      }
      case  204:{
        if ("layout/comp_rdt_archiv_date_0".equals(tag)) {
          return new CompRdtArchivDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_rdt_archiv_date is invalid. Received: " + tag);
      }
      case  205:{
        if ("layout/comp_recipe_offline_state_0".equals(tag)) {
          return new CompRecipeOfflineStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_recipe_offline_state is invalid. Received: " + tag);
      }
      case  206:{
        if ("layout/comp_small_fb_native_ad_0".equals(tag)) {
          return new CompSmallFbNativeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_small_fb_native_ad is invalid. Received: " + tag);
      }
      case  207:{
        if ("layout/comp_video_tile_fb_native_ad_0".equals(tag)) {
          return new CompVideoTileFbNativeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comp_video_tile_fb_native_ad is invalid. Received: " + tag);
      }
      case  208:{
        if ("layout/kt_test_activity_0".equals(tag)) {
          return new KtTestActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kt_test_activity is invalid. Received: " + tag);
      }
      // privacy_settings_activity (209) and data_privacy_activity (67) are separate layouts in
      // different chunks, each with its own tag.
      case  209:{
        if ("layout/privacy_settings_activity_0".equals(tag)) {
          return new PrivacySettingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_settings_activity is invalid. Received: " + tag);
      }
      case  210:{
        if ("layout/private_recipe_activity_0".equals(tag)) {
          return new PrivateRecipeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for private_recipe_activity is invalid. Received: " + tag);
      }
      // rdt_archiv_activity (211) and rdt_archiv_tab_fragment (212) are separate from the
      // rezept_des_tages_archiv pair at 152 and 153, and are bound by a different method.
      case  211:{
        if ("layout/rdt_archiv_activity_0".equals(tag)) {
          return new RdtArchivActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rdt_archiv_activity is invalid. Received: " + tag);
      }
      case  212:{
        if ("layout/rdt_archiv_tab_fragment_0".equals(tag)) {
          return new RdtArchivTabFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rdt_archiv_tab_fragment is invalid. Received: " + tag);
      }
      // recipe_activity (213) and rezept_activity (151) are two different layouts with two binding
      // classes. A view tagged for one fails the other's test.
      case  213:{
        if ("layout/recipe_activity_0".equals(tag)) {
          return new RecipeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_activity is invalid. Received: " + tag);
      }
      // recipe_ad is 214. Its tag is short, but equals compares the whole string, so longer tags
      // beginning with the same words never match it.
      case  214:{
        if ("layout/recipe_ad_0".equals(tag)) {
          return new RecipeAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_ad is invalid. Received: " + tag);
      }
      case  215:{
        if ("layout/recipe_author_0".equals(tag)) {
          return new RecipeAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_author is invalid. Received: " + tag);
      }
      case  216:{
        if ("layout/recipe_brandbox_0".equals(tag)) {
          return new RecipeBrandboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_brandbox is invalid. Received: " + tag);
      }
      case  217:{
        if ("layout/recipe_buttons_smartlist_share_save_0".equals(tag)) {
          return new RecipeButtonsSmartlistShareSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_buttons_smartlist_share_save is invalid. Received: " + tag);
      }
      // recipe_comment_view is 218. A view from comment_view (9) passed with this id throws here.
      case  218:{
        if ("layout/recipe_comment_view_0".equals(tag)) {
          return new RecipeCommentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_comment_view is invalid. Received: " + tag);
      }
      case  219:{
        if ("layout/recipe_comments_fragment_0".equals(tag)) {
          return new RecipeCommentsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_comments_fragment is invalid. Received: " + tag);
      }
      // recipe_detail_fragment is 220, while recipe_detail_no_images is 140 in chunk 2. The two
      // never share a case.
      case  220:{
        if ("layout/recipe_detail_fragment_0".equals(tag)) {
          return new RecipeDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_detail_fragment is invalid. Received: " + tag);
      }
      case  221:{
        if ("layout/recipe_how_to_videos_0".equals(tag)) {
          return new RecipeHowToVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_how_to_videos is invalid. Received: " + tag);
      }
      // recipe_image_and_title_custom_view is 222, separate from the three recipe_image layouts at
      // 141 to 143.
      case  222:{
        if ("layout/recipe_image_and_title_custom_view_0".equals(tag)) {
          return new RecipeImageAndTitleCustomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_image_and_title_custom_view is invalid. Received: " + tag);
      }
      // recipe_instructions (223) and rds_instructions_view (127) are separate layouts, each with
      // its own tag.
      case  223:{
        if ("layout/recipe_instructions_0".equals(tag)) {
          return new RecipeInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_instructions is invalid. Received: " + tag);
      }
      case  224:{
        if ("layout/recipe_offline_feedback_0".equals(tag)) {
          return new RecipeOfflineFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_offline_feedback is invalid. Received: " + tag);
      }
      case  225:{
        if ("layout/recipe_similar_fragment_0".equals(tag)) {
          return new RecipeSimilarFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_similar_fragment is invalid. Received: " + tag);
      }
      case  226:{
        if ("layout/recipe_smartlist_promo_0".equals(tag)) {
          return new RecipeSmartlistPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_smartlist_promo is invalid. Received: " + tag);
      }
      case  227:{
        if ("layout/recipe_video_stripe_0".equals(tag)) {
          return new RecipeVideoStripeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_video_stripe is invalid. Received: " + tag);
      }
      case  228:{
        if ("layout/register_with_facebook_activity_0".equals(tag)) {
          return new RegisterWithFacebookActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_with_facebook_activity is invalid. Received: " + tag);
      }
      // register_with_mail_activity is 229. Its tag is compared in full, so the longer mail_picker
      // tag at 194 never matches.
      case  229:{
        if ("layout/register_with_mail_activity_0".equals(tag)) {
          return new RegisterWithMailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_with_mail_activity is invalid. Received: " + tag);
      }
      // shoppinglist_tile_view is 230. It is bound here, separately from the shoppinglist layouts
      // at 196 to 200 in chunk 3.
      case  230:{
        if ("layout/shoppinglist_tile_view_0".equals(tag)) {
          return new ShoppinglistTileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shoppinglist_tile_view is invalid. Received: " + tag);
      }
      // terms_of_use_activity is 231, and confirm_terms_of_use_dialog at 234 is a separate entry
      // in the same method.
      case  231:{
        if ("layout/terms_of_use_activity_0".equals(tag)) {
          return new TermsOfUseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_of_use_activity is invalid. Received: " + tag);
      }
      case  232:{
        if ("layout/video_format_activity_0".equals(tag)) {
          return new VideoFormatActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_format_activity is invalid. Received: " + tag);
      }
      // video_overview_activity (233) and video_overview_stripe (201) are both in chunk 4 but have
      // different tags and classes.
      case  233:{
        if ("layout/video_overview_activity_0".equals(tag)) {
          return new VideoOverviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_overview_activity is invalid. Received: " + tag);
      }
      case  234:{
        if ("layout/confirm_terms_of_use_dialog_0".equals(tag)) {
          return new ConfirmTermsOfUseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_terms_of_use_dialog is invalid. Received: " + tag);
      }
      // login_or_register_dialog_fragment is 235. It and the next three ids are the newest entries
      // in the table.
      case  235:{
        if ("layout/login_or_register_dialog_fragment_0".equals(tag)) {
          return new LoginOrRegisterDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_or_register_dialog_fragment is invalid. Received: " + tag);
      }
      // login_with_mail_dialog_fragment (236) and login_with_mail_or_facebook_dialog_fragment
      // (237) share a long prefix. The exact equals keeps the longer tag from matching here.
      case  236:{
        if ("layout/login_with_mail_dialog_fragment_0".equals(tag)) {
          return new LoginWithMailDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_with_mail_dialog_fragment is invalid. Received: " + tag);
      }
      case  237:{
        if ("layout/login_with_mail_or_facebook_dialog_fragment_0".equals(tag)) {
          return new LoginWithMailOrFacebookDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_with_mail_or_facebook_dialog_fragment is invalid. Received: " + tag);
      }
      // The highest label in the whole mapper, matching the final put of the table.
      case  238:{
        if ("layout/register_with_mail_or_facebook_dialog_fragment_0".equals(tag)) {
          return new RegisterWithMailOrFacebookDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_with_mail_or_facebook_dialog_fragment is invalid. Received: " + tag);
      }
    }
    // Reached for an id from 239 to 250 that has no label here. getDataBinder then passes this
    // null on as if the layout were unknown.
    return null;
  }

  /**
   * Entry point for a single root view. It returns null for a layout this mapper does not know and
   * throws RuntimeException for an untagged view. The chunk methods throw IllegalArgumentException
   * for a tag that names another layout; otherwise a new binding is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for an id never put, so a layout from another module yields 0 here. For
    // example, R.layout.video_tile yields 186.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means unknown. Negative values never occur, since every stored value lies between 1 and
    // 238.
    if(internalId > 0) {
      // Only the root view's tag is used. A null view throws NullPointerException at this call,
      // but only after the table has matched, so an unknown layout with a null view still returns
      // null.
      Object tag = view.getTag();
      // An untagged root view cannot be compared with the expected strings, so it is rejected
      // before any chunk method runs.
      if(tag == null) {
        // This is a plain RuntimeException, while the chunk methods throw
        // IllegalArgumentException. A caller catching only IllegalArgumentException will not catch
        // this one.
        throw new RuntimeException("view must have a tag");
      }
      // lookups are split into chunks of 50 layouts per method
      switch((internalId - 1) / 50) {
        // For example, comp_is_loading yields 22, and (22 - 1) / 50 = 0.
        case 0:
          return internalGetViewDataBinding0(component, view, internalId, tag);
        // For example, feedback_activity yields 73, and 72 / 50 = 1.
        case 1:
          return internalGetViewDataBinding1(component, view, internalId, tag);
        // For example, rds_responsive_container yields 131, and 130 / 50 = 2. Case 131 in that
        // method then chooses among three tags.
        case 2:
          return internalGetViewDataBinding2(component, view, internalId, tag);
        // Chunk 3 holds internal ids 151..200.
        case 3:
          // For example, the tag check for video_tile at 186 runs in this method, since 185 / 50 =
          // 3.
          return internalGetViewDataBinding3(component, view, internalId, tag);
        // Chunk 4 holds internal ids 201..250.
        case 4:
          // For example, recipe_activity yields 213, and 212 / 50 = 4.
          return internalGetViewDataBinding4(component, view, internalId, tag);
      }
    }
    // Returned for an unknown layout. It is also returned when the division gives 5 or more, since
    // the switch has no case for those; with 238 as the highest stored id, that second path is not
    // taken.
    return null;
  }

  /**
   * Overload for a layout bound from an array of root views. It returns null for a null or empty
   * array and reads the tag of the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the table lookup, so even a known layout id gives null for an empty array
    // instead of an index error at views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table and the same zero-means-unknown rule as the single-view overload.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only views[0] is inspected. A null first element throws NullPointerException here, after
      // the layout has been found in the table.
      Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown for a known layout whose first view is untagged, exactly as in the single-view
        // overload.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For a known layout with a tagged first view, control goes
      // straight to the null below, so every layout in the table gets a binding only through the
      // single-view overload.
      switch((internalId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Lists the mappers for layouts outside this module's table. A new list holding new mapper
   * instances is built on each call, so the caller gets a fresh list every time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the list never resizes while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // This mapper comes from the androidx data binding baseAdapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This and the next two mappers come from other modules, and none of their layouts are in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    result.add(new de.tellero.raclette.DataBinderMapperImpl());
    result.add(new de.tellero.raclette.rx.DataBinderMapperImpl());
    result.add(new de.tellero.raclette.test.DataBinderMapperImpl());
    // The list is returned as an ordinary mutable ArrayList; this class keeps no reference to it.
    return result;
  }
}
