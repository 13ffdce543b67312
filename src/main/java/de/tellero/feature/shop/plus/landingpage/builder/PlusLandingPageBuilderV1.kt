/*
 * Assembles the ordered content of a Plus subscription landing page as a fixed list of section
 * display models. The single builder method takes pricing, sale and access flags plus a URL
 * callback from its caller and copies them into the header, the subscription tile and the FAQ
 * section, while the other sections use only constant text, icon, image and animation references.
 * Colours and most top margins are passed as lambdas, so they are resolved later, when each
 * section reads them, rather than when the list is built. Nothing is stored between calls; every
 * call returns a newly assembled list.
 */
package de.tellero.feature.shop.plus.landingpage.builder

import androidx.compose.material.MaterialTheme
import androidx.compose.ui.unit.dp

import de.tellero.feature.shop.R
import de.tellero.feature.shop.plus.landingpage.sections.IPlusLandingPageSection
import de.tellero.feature.shop.plus.landingpage.sections.v1.PlusLandingPageAnimationBenefitSectionDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v1.PlusLandingPageFAQSectionDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v1.PlusLandingPageFeatureSummarySectionDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v1.PlusLandingPageHeaderSectionDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v1.PlusLandingPageImageBenefitSectionDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v1.PlusLandingPagePlusTileSectionDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v1.PlusLandingPageQuoteSectionDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v1.PlusLandingPageSubtitleSectionDisplayModel
import de.tellero.foundation.dsy.R as DsyR

import de.tellero.foundation.dsy.res.plusPrimaryBackground
import de.tellero.foundation.dsy.res.secondaryBackground
import de.tellero.foundation.dsy.res.isPhone

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Landing page layout that plugs into AbstractPlusLandingPageBuilder by overriding buildSections;
 * it adds no fields or state of its own, so one instance can be reused for any number of builds.
 */
class PlusLandingPageBuilderV1 : AbstractPlusLandingPageBuilder() {

    /**
     * Returns twelve sections in a fixed order: header, feature summary, subtitle, meal-plan image
     * benefit, ingredient-search image benefit, ad-free animation benefit, quote, subtitle,
     * Plus-recipes image benefit, quote, subscription tile, FAQ. The price strings and
     * saleDiscountPercentage are forwarded unchanged, including null, to the header and tile,
     * which must handle the null case themselves. hasCoupon reaches only the header, as its
     * isSaleActive flag. freeTrialButtonText labels the header button, while
     * oneMonthTrialButtonText becomes the tile's ctaText. hasPlusAccess goes to both the header
     * and the tile, and isRecipeImportEnabled goes only to the tile. onOpenUrl goes only to the
     * FAQ section.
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
    ): ImmutableList<IPlusLandingPageSection> {
        // The list order is the display order, so moving an entry moves that section on the page.
        // The subtitles take a plain Dp margin, but the image benefits take lambdas that call
        // isPhone() each time they run. On a phone the meal-plan and search margins are 24dp and
        // 56dp; on other devices they are 32dp and 40dp, and the Plus-recipes margin is 32dp
        // either way. The MaterialTheme.colors reads are wrapped in lambdas because they need the
        // current theme, which is only available when the section is drawn. imageFollowsText is
        // false only for the meal-plan section, and the two quotes set opposite arrow alignments.
        // buildFaqs() runs on every call to this method.
        return persistentListOf(
            // Header
            PlusLandingPageHeaderSectionDisplayModel(
                plusPrice = pricePerMonth,
                isSaleActive = hasCoupon,
                shopButtonText = freeTrialButtonText,
                hasPlusSubscription = hasPlusAccess,
                discountPercentage = saleDiscountPercentage
            ),
            // Features Summary
            PlusLandingPageFeatureSummarySectionDisplayModel(
                featureItems = persistentListOf(
                    PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem(
                        icon = DsyR.drawable.ic_mealplanner,
                        title = R.string.landing_page_feature_mealplanner
                    ),
                    PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem(
                        icon = DsyR.drawable.ic_search_ingredients,
                        title = R.string.landing_page_feature_ingredients
                    ),
                    PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem(
                        icon = DsyR.drawable.ic_premium_menu,
                        title = R.string.landing_page_feature_plus_recipes
                    ),
                    PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem(
                        icon = DsyR.drawable.ic_no_add,
                        title = R.string.landing_page_feature_adfree
                    ),
                )
            ),
            // Headline
            PlusLandingPageSubtitleSectionDisplayModel(
                getTopMargin = 96.dp,
                subtitleLarge = (R.string.landing_page_plus_subtile_large_perfect_recipe),
                subtitleSmall = (R.string.landing_page_plus_subtile_small_perfect_recipe)
            ),
            // + Meal Plan
            PlusLandingPageImageBenefitSectionDisplayModel(
                icon = DsyR.drawable.ic_mealplanner,
                title = R.string.landing_page_benefit_title_mealplanner,
                description = R.string.landing_page_benefit_description_mealplanner,
                visual = R.drawable.landingpage_mealplanner_summer,
                imageFollowsText = false,
                getBackgroundColor = { MaterialTheme.colors.secondaryBackground },
                getTopMargin = { if (isPhone()) 24.dp else 32.dp }
            ),
            // Search
            PlusLandingPageImageBenefitSectionDisplayModel(
                icon = DsyR.drawable.ic_search_ingredients,
                title = R.string.landing_page_benefit_title_ingredient_search,
                description = R.string.landing_page_benefit_description_ingredient_search,
                visual = R.drawable.landingpage_ingredient_search_visual,
                imageFollowsText = true,
                getBackgroundColor = { MaterialTheme.colors.plusPrimaryBackground },
                getTopMargin = { if (isPhone()) 56.dp else 40.dp }
            ),
            // Without Ads
            PlusLandingPageAnimationBenefitSectionDisplayModel(
                icon = DsyR.drawable.ic_no_add,
                title = R.string.landing_page_benefit_title_adfree,
                description = R.string.landing_page_benefit_description_adfree,
                riveAnimation = R.raw.adfree,
                imageFollowsText = true,
                getBackgroundColor = { MaterialTheme.colors.secondaryBackground }
            ),
            // 1. Zitat
            PlusLandingPageQuoteSectionDisplayModel(
                quote = R.string.landing_page_quote_1,
                authorText = R.string.landing_page_quote_author_1,
                isArrowLeftAligned = true,
            ),
            // Headline
            PlusLandingPageSubtitleSectionDisplayModel(
                getTopMargin = 48.dp,
                subtitleLarge = (R.string.landing_page_plus_subtile_large_recipe_selection),
                subtitleSmall = (R.string.landing_page_plus_subtile_small_recipe_selection)
            ),
            // Plus Recipes
            PlusLandingPageImageBenefitSectionDisplayModel(
                icon = DsyR.drawable.ic_premium_menu,
                title = R.string.landing_page_benefit_title_plus_recipes,
                description = R.string.landing_page_benefit_description_plus_recipes,
                visual = R.drawable.landingpage_plus_recipe_visual_autumn_winter,
                imageFollowsText = true,
                getBackgroundColor = { MaterialTheme.colors.secondaryBackground },
                getTopMargin = { 32.dp }
            ),

            PlusLandingPageQuoteSectionDisplayModel(
                quote = R.string.landing_page_quote_2,
                authorText = R.string.landing_page_quote_author_2,
                isArrowLeftAligned = false,
            ),


            // Plus Subscription Tile
            PlusLandingPagePlusTileSectionDisplayModel(
                pricePerYear = pricePerYear,
                pricePerMonth = pricePerMonth,
                pricePerYearNonSale = pricePerYearNonSale,
                hasPlusSubscription = hasPlusAccess,
                isRecipeImportEnabled = isRecipeImportEnabled,
                ctaText = oneMonthTrialButtonText,
                discountPercentage = saleDiscountPercentage
            ),
            // FAQ
            PlusLandingPageFAQSectionDisplayModel(
                title = R.string.landing_page_faq_title,
                subtitle = R.string.landing_page_faq_subtitle,
                faqs = buildFaqs(),
                onOpenUrl = onOpenUrl
            ),
        )
    }
}
