/*
 * Describes the two partner buttons, Rewe and Bring, as data. Each subclass fixes its own logo,
 * logo content description and label resource. The caller supplies the loading flag, the enabled
 * flag and the click handler. Only Bring lets the caller replace its label; Rewe always shows its
 * fixed text.
 */
package de.tellero.component.partnerbutton.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.tellero.component.partnerbutton.R

sealed class PartnerButtonDisplayModel(
    @DrawableRes
    val icon: Int,
    @StringRes
    val iconContentDescription: Int,
    @StringRes
    open val text: Int,
    private val loadingState: Boolean,
    private val enabledState: Boolean,
    private val clickAction: () -> Unit,
) {

    /**
     * Declared abstract so each data subclass takes it as a constructor property, which puts it
     * into equals and copy.
     */
    abstract val isLoading: Boolean

    abstract val onClick: () -> Unit

    data class Rewe(
        override val isLoading: Boolean,
        private val enabled: Boolean,
        override val onClick: () -> Unit,
    ) : PartnerButtonDisplayModel(
        icon = R.drawable.logo_partner_button_rewe,
        iconContentDescription = R.string.partner_button_rewe_logo_content_description,
        text = R.string.partner_button_rewe_text,
        loadingState = isLoading,
        enabledState = enabled,
        clickAction = onClick,
    )

    /**
     * The text parameter defaults to the standard Bring label, so callers pass it only to show a
     * different string resource.
     */
    data class Bring(
        @StringRes
        override val text: Int = R.string.partner_button_bring_text,
        override val isLoading: Boolean,
        private val enabled: Boolean,
        override val onClick: () -> Unit,
    ) : PartnerButtonDisplayModel(
        icon = R.drawable.logo_partner_button_bring,
        iconContentDescription = R.string.partner_button_bring_logo_content_description,
        text = text,
        loadingState = isLoading,
        enabledState = enabled,
        clickAction = onClick,
    )
}
