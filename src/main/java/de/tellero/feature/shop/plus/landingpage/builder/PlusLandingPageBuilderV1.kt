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
 * Builds the fixed section sequence of the version 1 landing page. Only the header, the
 * subscription tile and the FAQ link handling depend on the arguments; every other section is
 * built from resources alone.
 */
class PlusLandingPageBuilderV1 : AbstractPlusLandingPageBuilder() {

    /**
     * headerText fills both the header title and the tile title, and isHighlighted sets isPlus on
     * both. Null texts and a null tileCount are passed through unchanged, so the sections receive
     * them as they are. onOpenUrl reaches only the FAQ section.
     */
    override fun buildSections(
        headerIcon: Int,
        tileIcon: Int,
        isAnnual: Boolean,
        isHighlighted: Boolean,
        isSelected: Boolean,
        isVisible: Boolean,
        headerText: String?,
        tileTitle: String?,
        tileSubtitle: String?,
        tileCount: Int?,
        onOpenUrl: (String) -> Unit
    ): ImmutableList<IPlusLandingPageSection> {
        // The element order here is the order of the returned list. Moving an entry changes where
        // it sits relative to its neighbours, for example a headline and the benefits listed under
        // it. The background and padding values are lambdas, not values. MaterialTheme.colors can
        // only be read inside a composition, and the lambdas defer that read and the isPhone()
        // check until they are invoked. This keeps the list buildable outside composition. The
        // padding therefore follows the device at the time it is invoked: 24.dp on a phone and
        // 32.dp otherwise for the meal-plan section, and 56.dp versus 40.dp for search.
        // buildFaqs() runs on every call, so each build gets its own FAQ list.
        return persistentListOf(
            // Header
            PlusLandingPageHeaderSectionDisplayModel(
                title = headerText,
                isVisible = isVisible,
                annualPrice = headerIcon,
                isPlus = isHighlighted,
                showDiscount = tileCount
            ),
            // Features Summary
            PlusLandingPageFeatureSummarySectionDisplayModel(
                features = persistentListOf(
                    PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem(
                        icon = DsyR.drawable.ic_mealplanner,
                        text = R.string.landing_page_feature_mealplanner
                    ),
                    PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem(
                        icon = DsyR.drawable.ic_search_ingredients,
                        text = R.string.landing_page_feature_ingredients
                    ),
                    PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem(
                        icon = DsyR.drawable.ic_premium_menu,
                        text = R.string.landing_page_feature_plus_recipes
                    ),
                    PlusLandingPageFeatureSummarySectionDisplayModel.FeatureItem(
                        icon = DsyR.drawable.ic_no_add,
                        text = R.string.landing_page_feature_adfree
                    ),
                )
            ),
            // Headline
            PlusLandingPageSubtitleSectionDisplayModel(
                customVerticalPadding = 96.dp,
                text = (R.string.landing_page_plus_subtile_large_perfect_recipe),
                mobileText = (R.string.landing_page_plus_subtile_small_perfect_recipe)
            ),
            // + Meal Plan
            PlusLandingPageImageBenefitSectionDisplayModel(
                image = DsyR.drawable.ic_mealplanner,
                title = R.string.landing_page_benefit_title_mealplanner,
                subtitle = R.string.landing_page_benefit_description_mealplanner,
                imageResId = R.drawable.landingpage_mealplanner_summer,
                reverse = false,
                background = { MaterialTheme.colors.secondaryBackground },
                padding = { if (isPhone()) 24.dp else 32.dp }
            ),
            // Search
            PlusLandingPageImageBenefitSectionDisplayModel(
                image = DsyR.drawable.ic_search_ingredients,
                title = R.string.landing_page_benefit_title_ingredient_search,
                subtitle = R.string.landing_page_benefit_description_ingredient_search,
                imageResId = R.drawable.landingpage_ingredient_search_visual,
                reverse = true,
                background = { MaterialTheme.colors.plusPrimaryBackground },
                padding = { if (isPhone()) 56.dp else 40.dp }
            ),
            // Without Ads
            PlusLandingPageAnimationBenefitSectionDisplayModel(
                image = DsyR.drawable.ic_no_add,
                title = R.string.landing_page_benefit_title_adfree,
                subtitle = R.string.landing_page_benefit_description_adfree,
                lottieJsonRaw = R.raw.adfree,
                reverse = true,
                background = { MaterialTheme.colors.secondaryBackground }
            ),
            // 1. Zitat
            PlusLandingPageQuoteSectionDisplayModel(
                quote = R.string.landing_page_quote_1,
                author = R.string.landing_page_quote_author_1,
                reverse = true,
            ),
            // Headline
            PlusLandingPageSubtitleSectionDisplayModel(
                customVerticalPadding = 48.dp,
                text = (R.string.landing_page_plus_subtile_large_recipe_selection),
                mobileText = (R.string.landing_page_plus_subtile_small_recipe_selection)
            ),
            // Plus Recipes
            PlusLandingPageImageBenefitSectionDisplayModel(
                image = DsyR.drawable.ic_premium_menu,
                title = R.string.landing_page_benefit_title_plus_recipes,
                subtitle = R.string.landing_page_benefit_description_plus_recipes,
                imageResId = R.drawable.landingpage_plus_recipe_visual_autumn_winter,
                reverse = true,
                background = { MaterialTheme.colors.secondaryBackground },
                padding = { 32.dp }
            ),

            PlusLandingPageQuoteSectionDisplayModel(
                quote = R.string.landing_page_quote_2,
                author = R.string.landing_page_quote_author_2,
                reverse = false,
            ),


            // Plus Subscription Tile
            PlusLandingPagePlusTileSectionDisplayModel(
                offerText = tileTitle,
                title = headerText,
                subtitle = tileSubtitle,
                isPlus = isHighlighted,
                isAnnual = isSelected,
                priceResId = tileIcon,
                showDiscount = tileCount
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
