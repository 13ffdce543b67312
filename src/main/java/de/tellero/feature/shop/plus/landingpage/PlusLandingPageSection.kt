/*
 * Draws one entry of the Plus landing page list by dispatching on the concrete type of its display
 * model, covering both the v1 and v2 section models. The caller passes the entry's index and the
 * indices currently visible, which feed a visibility check that only the Rive animation section
 * uses. Shop CTAs are built from viewModel and onOpenShop. The header and Plus tile use the plain
 * CTA variants, while the intro and subscription cards use the Alt ones. The login CTA on the
 * subscription cards takes only viewModel.
 */
package de.tellero.feature.shop.plus.landingpage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import de.tellero.feature.shop.model.ShopOrigin
import de.tellero.feature.shop.plus.landingpage.sections.IPlusLandingPageSection
import de.tellero.feature.shop.plus.landingpage.sections.v1.PlusLandingPageAnimationBenefitSectionDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v1.PlusLandingPageBenefitSection
import de.tellero.feature.shop.plus.landingpage.sections.v1.PlusLandingPageFAQSection
import de.tellero.feature.shop.plus.landingpage.sections.v1.PlusLandingPageFAQSectionDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v1.PlusLandingPageFeatureSummarySection
import de.tellero.feature.shop.plus.landingpage.sections.v1.PlusLandingPageFeatureSummarySectionDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v1.PlusLandingPageHeaderSection
import de.tellero.feature.shop.plus.landingpage.sections.v1.PlusLandingPageHeaderSectionDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v1.PlusLandingPageImageBenefitSectionDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v1.PlusLandingPagePlusTileSection
import de.tellero.feature.shop.plus.landingpage.sections.v1.PlusLandingPagePlusTileSectionDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v1.PlusLandingPageQuoteSection
import de.tellero.feature.shop.plus.landingpage.sections.v1.PlusLandingPageQuoteSectionDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v1.PlusLandingPageSubtitleSection
import de.tellero.feature.shop.plus.landingpage.sections.v1.PlusLandingPageSubtitleSectionDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageBenefitsSlider
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageBenefitsSliderDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageFAQ
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageFAQDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageIntroDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageIntroSection
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageSubscriptionCards
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageSubscriptionCardsDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageTestimonial
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageTestimonialDisplayModel
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageTopStage
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageTopStageDisplayModel
import de.tellero.foundation.dsy.animation.CkRiveAnimationView

/**
 * One entry of the landing page list: the section's top margin, then the section drawn for its
 * display model. The shop and login CTAs are tracked with their position before they act.
 */
@Composable
internal fun LandingPageSection(
    index: Int,
    sectionDisplayModel: IPlusLandingPageSection,
    viewModel: PlusLandingPageViewModel,
    onOpenShop: (ShopOrigin) -> Unit,
    visibleItemIndices: List<Int>,
) {
    // rememberUpdatedState keeps one State object across recompositions and writes the newest set
    // into it each time. This lets the checker remembered below, built once per index, read
    // current visibility without being rebuilt. The list is converted to a set on every
    // composition.
    val visibleIndices = rememberUpdatedState(visibleItemIndices.toSet())
    // Animations play only while their section is on screen.
    val isVisibleOnScreen = remember(index) { PlusLandingPageItemVisibleOnScreen(index, visibleIndices) }
    // Full-width column that stacks the section's margin spacer and then the section itself.
    Column(modifier = Modifier.fillMaxWidth()) {
        // topMargin is a composable getter, so it is read here during composition. Sections that
        // do not override it get a zero-height spacer.
        Spacer(modifier = Modifier.height(sectionDisplayModel.topMargin))
        // The section interface is not sealed and this when has no else branch. A display model of
        // any type not listed here draws nothing, leaving only the margin spacer.
        when (sectionDisplayModel) {
            is PlusLandingPageHeaderSectionDisplayModel ->
                PlusLandingPageHeaderSection(sectionDisplayModel, PlusLandingPageTopStageCtaOpenShop(viewModel, onOpenShop))
            is PlusLandingPageFeatureSummarySectionDisplayModel -> PlusLandingPageFeatureSummarySection(sectionDisplayModel)
            is PlusLandingPageSubtitleSectionDisplayModel -> PlusLandingPageSubtitleSection(sectionDisplayModel)
            is PlusLandingPageImageBenefitSectionDisplayModel -> PlusLandingPageBenefitSection(sectionDisplayModel) {
                // The image is scaled to fill the width while keeping its aspect ratio. Its
                // content description is null, so accessibility services skip it.
                Image(
                    painter = painterResource(sectionDisplayModel.visual),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
            }
            is PlusLandingPageAnimationBenefitSectionDisplayModel -> PlusLandingPageBenefitSection(sectionDisplayModel) {
                // isVisibleOnScreen is invoked each time this content composes, and its result
                // drives whether the animation plays.
                CkRiveAnimationView(
                    resId = sectionDisplayModel.riveAnimation,
                    modifier = Modifier.fillMaxWidth(),
                    playing = isVisibleOnScreen(),
                )
            }
            is PlusLandingPageQuoteSectionDisplayModel -> PlusLandingPageQuoteSection(sectionDisplayModel)
            is PlusLandingPagePlusTileSectionDisplayModel ->
                PlusLandingPagePlusTileSection(sectionDisplayModel, PlusLandingPageSubscriptionCardCtaOpenShop(viewModel, onOpenShop))
            is PlusLandingPageFAQSectionDisplayModel -> PlusLandingPageFAQSection(sectionDisplayModel)
            is PlusLandingPageTopStageDisplayModel -> PlusLandingPageTopStage(sectionDisplayModel)
            is PlusLandingPageIntroDisplayModel ->
                PlusLandingPageIntroSection(sectionDisplayModel, PlusLandingPageTopStageCtaOpenShopAlt(viewModel, onOpenShop))
            is PlusLandingPageBenefitsSliderDisplayModel -> PlusLandingPageBenefitsSlider(sectionDisplayModel)
            is PlusLandingPageSubscriptionCardsDisplayModel -> PlusLandingPageSubscriptionCards(
                sectionDisplayModel,
                PlusLandingPageSubscriptionCardCtaOpenShopAlt(viewModel, onOpenShop),
                PlusLandingPageRegistrationCardCtaLogin(viewModel),
            )
            is PlusLandingPageTestimonialDisplayModel -> PlusLandingPageTestimonial(sectionDisplayModel)
            is PlusLandingPageFAQDisplayModel -> PlusLandingPageFAQ(sectionDisplayModel)
        }
    }
}
