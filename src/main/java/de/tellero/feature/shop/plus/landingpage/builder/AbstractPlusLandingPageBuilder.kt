/*
 * Base for landing-page builders. Subclasses turn login, access, feature and pricing state into an
 * immutable list of sections, and can reuse a shared FAQ list. The class holds no state, so each
 * call builds its lists only from its arguments.
 */
package de.tellero.feature.shop.plus.landingpage.builder

import de.tellero.feature.shop.R
import de.tellero.feature.shop.plus.landingpage.sections.IPlusLandingPageSection
import de.tellero.foundation.dsy.element.accordion.AccordionItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

abstract class AbstractPlusLandingPageBuilder {

    /**
     * The prices and the sale percentage are nullable, so each implementation must decide what to
     * show when any of them is null. onOpenUrl is handed through so that sections can open links
     * without knowing who handles them.
     */
    abstract fun buildSections(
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
    ): ImmutableList<IPlusLandingPageSection>

    /**
     * Returns seven FAQ entries, each a pair of title and text string-resource ids, in the order
     * listed. A new PersistentList is built on every call, so a subclass can derive extended or
     * trimmed lists with its persistent operations without affecting other callers.
     */
    protected fun buildFaqs(): PersistentList<AccordionItem.StringResource> {
        return persistentListOf(
            AccordionItem.StringResource(
                titleId = R.string.landing_page_plus_faq_free_trial_title,
                textId = R.string.landing_page_plus_faq_free_trial_text,
            ),
            AccordionItem.StringResource(
                titleId = R.string.landing_page_plus_faq_trial_title,
                textId = R.string.landing_page_plus_faq_trial_text,
            ),
            AccordionItem.StringResource(
                titleId = R.string.landing_page_plus_faq_subscriptions_title,
                textId = R.string.landing_page_plus_faq_subscriptions_text,
            ),
            AccordionItem.StringResource(
                titleId = R.string.landing_page_plus_faq_cancel_title,
                textId = R.string.landing_page_plus_faq_cancel_text,
            ),
            AccordionItem.StringResource(
                titleId = R.string.landing_page_plus_faq_free_features_title,
                textId = R.string.landing_page_plus_faq_free_features_text,
            ),
            AccordionItem.StringResource(
                titleId = R.string.landing_page_plus_faq_app_features_title,
                textId = R.string.landing_page_plus_faq_app_features_text,
            ),
            AccordionItem.StringResource(
                titleId = R.string.landing_page_plus_faq_open_questions_title,
                textId = R.string.landing_page_plus_faq_open_questions_text,
            ),
        )
    }

}
