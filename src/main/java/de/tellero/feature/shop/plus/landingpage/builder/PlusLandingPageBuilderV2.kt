/*
 * Assembles the version 2 Plus landing page as a fixed list of section display models, with texts
 * and images given as resource ids. The type passed to the constructor picks the top stage and
 * which benefit leads the slider. The arguments of buildSections choose the CTA labels, whether
 * the intro CTA shows, the Plus card's features, and its price and sale badge. Theme colours are
 * held as composable lambdas, and onOpenUrl is handed unchanged to the top stage, testimonials and
 * FAQ.
 */
package de.tellero.feature.shop.plus.landingpage.builder

import androidx.compose.material.MaterialTheme
import de.tellero.feature.shop.R
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageType
import de.tellero.feature.shop.plus.landingpage.sections.IPlusLandingPageSection
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageBenefitsSliderDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageFAQDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageIntroDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageSubscriptionCardsDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageSubscriptionCardsDisplayModel.Item
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageTestimonialDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageTopStageDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageTopStageDisplayModel.SubTitlePart
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.plusPrimaryBackground
import de.tellero.foundation.dsy.res.plusSecondaryBackground
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Builds the version 2 landing page: a top stage for [type], the intro, the benefits slider with
 * the benefit of [type] first, the free and Plus subscription cards, testimonials and the FAQ.
 */
class PlusLandingPageBuilderV2(private val type: PlusLandingPageType) : AbstractPlusLandingPageBuilder() {

    /**
     * Every call returns six sections in the same order, whatever the login or access state.
     * hasPlusAccess only hides the intro CTA and is passed on to the subscription cards. Example:
     * with hasPlusAccess = true, the intro gets showCta = false but still appears.
     */
    override fun buildSections(
        freeTrialButtonText: Int,
        oneMonthTrialButtonText: Int,
        isLoggedIn: Boolean,
        hasPlusAccess: Boolean,
        isRecipeImportEnabled: Boolean,
        hasCoupon: Boolean,
        pricePerMonth: String?,
        pricePerYear: String?,
        pricePerYearNonSale: String?,
        saleDiscountPercentage: Int?,
        onOpenUrl: (String) -> Unit,
    ): ImmutableList<IPlusLandingPageSection> = persistentListOf(
        buildTopStage(onOpenUrl),
        PlusLandingPageIntroDisplayModel(ctaLabel = freeTrialButtonText, showCta = !hasPlusAccess),
        PlusLandingPageBenefitsSliderDisplayModel(items = buildBenefits(isRecipeImportEnabled)),
        PlusLandingPageSubscriptionCardsDisplayModel(
            userIsLoggedIn = isLoggedIn,
            hasPlusSubscription = hasPlusAccess,
            title = R.string.landing_page_subscription_cards_title,
            items = persistentListOf(
                buildFreeCard(),
                buildPlusCard(oneMonthTrialButtonText, isRecipeImportEnabled, hasCoupon, pricePerMonth, saleDiscountPercentage),
            ),
        ),
        PlusLandingPageTestimonialDisplayModel(onOpenUrl = onOpenUrl),
        PlusLandingPageFAQDisplayModel(faqs = buildFaqs(), onOpenUrl = onOpenUrl),
    )

    /**
     * Each type maps to a title, an image and a list of subtitle parts. The list is copied into an
     * immutable list for the display model.
     */
    private fun buildTopStage(onOpenUrl: (String) -> Unit): PlusLandingPageTopStageDisplayModel {
        // One badge instance is shared by all subtitle variants below.
        val plusBadge = SubTitlePart.Badge(R.drawable.ic_plus_logo, R.string.landing_page_plus_logo_content_description)
        // The Triple is destructured as title, image and subtitle, in that order. This when is an
        // expression with no else branch, so adding a PlusLandingPageType fails to compile until a
        // branch is added here and in buildBenefits.
        val (title, image, subtitle) = when (type) {
            // Only Plus places the badge between a prefix and a postfix text. Every other type
            // ends its subtitle with the badge.
            PlusLandingPageType.Plus -> Triple(
                R.string.landing_page_top_stage_title_plus,
                R.drawable.landingpage_top_stage_plus,
                listOf(
                    SubTitlePart.Text(R.string.landing_page_top_stage_subtitle_plus_prefix),
                    plusBadge,
                    SubTitlePart.Text(R.string.landing_page_top_stage_subtitle_plus_postfix),
                ),
            )
            // IngredientSearch and IngredientSearchMatch differ only in title and image; they
            // share the same subtitle prefix.
            PlusLandingPageType.IngredientSearch -> Triple(
                R.string.landing_page_top_stage_title_ingredient_search,
                R.drawable.landingpage_top_stage_ingredient_search,
                listOf(SubTitlePart.Text(R.string.landing_page_top_stage_subtitle_ingredient_search_prefix), plusBadge),
            )
            PlusLandingPageType.IngredientSearchMatch -> Triple(
                R.string.landing_page_top_stage_title_ingredient_search_match,
                R.drawable.landingpage_top_stage_ingredient_search_match,
                listOf(SubTitlePart.Text(R.string.landing_page_top_stage_subtitle_ingredient_search_prefix), plusBadge),
            )
            // The meal planner stage has its own title, image and prefix text, followed by the
            // badge.
            PlusLandingPageType.MealPlanner -> Triple(
                R.string.landing_page_top_stage_title_mealplanner,
                R.drawable.landingpage_top_stage_mealplanner,
                listOf(SubTitlePart.Text(R.string.landing_page_top_stage_subtitle_mealplanner_prefix), plusBadge),
            )
            // RecipeImport always gets its own top stage, even while recipe import is disabled.
            // Only the slider and the Plus card check isRecipeImportEnabled.
            PlusLandingPageType.RecipeImport -> Triple(
                R.string.landing_page_top_stage_title_recipe_import,
                R.drawable.landingpage_top_stage_recipe_import,
                listOf(SubTitlePart.Text(R.string.landing_page_top_stage_subtitle_recipe_import_prefix), plusBadge),
            )
        }
        // buildSections is not composable, so MaterialTheme.colors cannot be read here. The lambda
        // defers the lookup until the top stage composes.
        return PlusLandingPageTopStageDisplayModel(
            title = title,
            image = image,
            backgroundColor = { MaterialTheme.colors.plusPrimaryBackground },
            subtitleParts = subtitle.toImmutableList(),
            subtitleStyle = CkTextStyle.H3.Sans,
            type = type,
            onOpenUrl = onOpenUrl,
        )
    }

    /**
     * The benefit that matches the landing page type comes first; recipe import is only listed
     * while it is enabled.
     */
    private fun buildBenefits(isRecipeImportEnabled: Boolean): ImmutableList<PlusLandingPageBenefitsSliderDisplayModel.Item> {
        // All five benefit items are built on every call. Each pairs a badge icon and its
        // description with a slider title, a description and an image.
        val mealPlanner = benefit(R.drawable.ic_feature_badge_mealplanner, R.string.landing_page_top_stage_badge_mealplanner,
            R.string.landing_page_benefits_slider_title_mealpanner, R.string.landing_page_benefits_slider_desc_mealpanner,
            R.drawable.landingpage_benefits_slider_mealplanner)
        val ingredientSearch = benefit(R.drawable.ic_feature_badge_ingredientsearch, R.string.landing_page_top_stage_badge_ingredient_search,
            R.string.landing_page_benefits_slider_title_ingredientsearch, R.string.landing_page_benefits_slider_desc_ingredientsearch,
            R.drawable.landingpage_benefits_slider_ingredientsearch)
        val recipeImport = benefit(R.drawable.ic_feature_badge_recipe_import, R.string.landing_page_top_stage_badge_recipe_import,
            R.string.landing_page_benefits_slider_title_recipe_import, R.string.landing_page_benefits_slider_desc_recipe_import,
            R.drawable.landingpage_benefits_slider_recipe_import)
        // Pro recipes and ad free never lead the slider. They always come last, in this order.
        val proRecipes = benefit(R.drawable.ic_feature_badge_pro_recipes, R.string.landing_page_top_stage_badge_pro_recipes,
            R.string.landing_page_benefits_slider_title_pro_recipes, R.string.landing_page_benefits_slider_desc_pro_recipes,
            R.drawable.landingpage_benefits_slider_pro_recipes)
        val adFree = benefit(R.drawable.ic_feature_badge_ad_free, R.string.landing_page_top_stage_badge_ad_free,
            R.string.landing_page_benefits_slider_title_adfree, R.string.landing_page_benefits_slider_desc_adfree,
            R.drawable.landingpage_benefits_slider_adfree)
        // Picks the leading benefit. Example: RecipeImport with recipe import disabled leads with
        // mealPlanner, because recipeImport is then left out of the list.
        val first = when (type) {
            // Both ingredient search types lead with the same ingredient search item.
            PlusLandingPageType.IngredientSearch, PlusLandingPageType.IngredientSearchMatch -> ingredientSearch
            // Falling back to mealPlanner keeps the leading item one that is present in the list
            // below.
            PlusLandingPageType.RecipeImport -> if (isRecipeImportEnabled) recipeImport else mealPlanner
            PlusLandingPageType.Plus, PlusLandingPageType.MealPlanner -> mealPlanner
        }
        // listOfNotNull drops recipeImport when it is disabled, so the list holds four items then
        // and five otherwise, in this base order.
        val all = listOfNotNull(mealPlanner, ingredientSearch, recipeImport.takeIf { isRecipeImportEnabled }, proRecipes, adFree)
        // List minus removes the first element equal to first, and first is always one of these
        // instances. Example: IngredientSearch with recipe import enabled gives ingredientSearch,
        // mealPlanner, recipeImport, proRecipes and adFree.
        return (listOf(first) + (all - first)).toImmutableList()
    }

    /**
     * Every slider item uses the same secondary Plus background, read from the theme when the item
     * composes.
     */
    private fun benefit(badgeIcon: Int, badgeDescription: Int, title: Int, description: Int, image: Int) =
        PlusLandingPageBenefitsSliderDisplayModel.Item(
            badge = PlusLandingPageBenefitsSliderDisplayModel.Item.Badge(badgeIcon, badgeDescription),
            title = title,
            description = description,
            image = image,
            backgroundColor = { MaterialTheme.colors.plusSecondaryBackground },
        )

    /**
     * The free card is the same on every call. It has a literal "0 €" price, no sale and no period
     * annotation, the basic features as checked, the Plus extras as minus, and an empty plus list.
     */
    private fun buildFreeCard() = Item(
        type = Item.ContentType.FREE,
        image = R.drawable.landingpage_subscription_card_egg,
        checked = persistentListOf(
            R.string.landing_page_subscription_cards_content_recipe_search,
            R.string.landing_page_subscription_cards_content_community_recipes,
            R.string.landing_page_subscription_cards_content_cookbook,
            R.string.landing_page_subscription_cards_content_shopping_list,
        ),
        checkedDescription = R.string.landing_page_subscription_cards_content_description_checked,
        minus = persistentListOf(
            R.string.landing_page_subscription_cards_content_premium_recipes,
            R.string.landing_page_subscription_cards_content_recipe_collection,
            R.string.landing_page_subscription_cards_content_no_ads,
        ),
        minusDescription = R.string.landing_page_subscription_cards_content_description_minus,
        plus = persistentListOf(),
        plusDescription = R.string.landing_page_subscription_cards_content_description_plus,
        sale = null,
        price = "0 €",
        periodOfTime = R.string.landing_page_subscription_cards_price_time_period,
        periodOfTimeAnnotation = null,
        cta = R.string.landing_page_subscription_cards_cta_register,
    )

    /**
     * cta receives the one-month trial button label from buildSections.
     */
    private fun buildPlusCard(
        cta: Int,
        isRecipeImportEnabled: Boolean,
        hasCoupon: Boolean,
        pricePerMonth: String?,
        saleDiscountPercentage: Int?,
    ): Item {
        // The sale badge and the price annotation show only while a coupon with a discount is active.
        val sale = saleDiscountPercentage?.takeIf { hasCoupon }
        // The checked list is the same as on the free card. The Plus extras move from minus into
        // plus, and recipe import is included only when enabled. A null pricePerMonth shows as an
        // empty price.
        return Item(
            type = Item.ContentType.PLUS,
            image = R.drawable.landingpage_subscription_card_fried_egg,
            checked = persistentListOf(
                R.string.landing_page_subscription_cards_content_recipe_search,
                R.string.landing_page_subscription_cards_content_community_recipes,
                R.string.landing_page_subscription_cards_content_cookbook,
                R.string.landing_page_subscription_cards_content_shopping_list,
            ),
            checkedDescription = R.string.landing_page_subscription_cards_content_description_checked,
            minus = persistentListOf(),
            minusDescription = R.string.landing_page_subscription_cards_content_description_minus,
            plus = listOfNotNull(
                R.string.landing_page_subscription_cards_content_premium_recipes,
                R.string.landing_page_subscription_cards_content_recipe_collection,
                R.string.landing_page_subscription_cards_content_recipe_import.takeIf { isRecipeImportEnabled },
                R.string.landing_page_subscription_cards_content_no_ads,
            ).toImmutableList(),
            plusDescription = R.string.landing_page_subscription_cards_content_description_plus,
            sale = sale?.let { Item.SaleInfo(percentage = it, annotation = R.string.landing_page_subscription_cards_sale_info) },
            price = pricePerMonth ?: "",
            periodOfTime = if (sale != null) {
                // Example: hasCoupon = true with saleDiscountPercentage = 20 gives a SaleInfo of
                // 20, this period text and the time annotation. If hasCoupon is false or the
                // discount is null, sale is null and neither appears.
                R.string.landing_page_subscription_cards_price_time_period_with_annotation
            } else {
                // Without a sale, the card uses the same period text as the free card.
                R.string.landing_page_subscription_cards_price_time_period
            },
            periodOfTimeAnnotation = R.string.landing_page_subscription_cards_price_time_annotation.takeIf { sale != null },
            cta = cta,
        )
    }
}
