/*
 * Renders one subscription tier of the shop as a card: a title, an optional expand toggle and,
 * when expanded, the selectable store products, terms text, an optional terms checkbox, the
 * purchase button and a benefits list. ShopItemTile owns the expanded state and passes it down to
 * ShopItemTileContent. ShopItemTileContent keeps the selected package id, which starts at the
 * annual product, and the checkbox flag, and hands both to onPurchase when the button is pressed.
 * Each product flows through SelectablePricingItem into ShopItemProductRow, which chooses the sale
 * or regular price layout from isSaleProduct and matches its bottom spacing to what that layout
 * draws. Sample models and previews at the end cover the PLUS, PUR, sale and non-sale layouts.
 */
package de.zendenia.tellero.app.screen.shop

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.RadioButtonChecked
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.tellero.feature.shop.model.ShopItemType
import de.tellero.feature.shop.model.StoreProduct
import de.tellero.feature.shop.model.SubscriptionType
import de.tellero.foundation.dsy.animation.CkAnimatedContentSizeVisibility
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.element.badge.CkPlusDiscountBadge
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.card.subscription.CkSubscriptionCard
import de.tellero.foundation.dsy.modifier.click.noRippleClickable
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.backgroundHighlightOld
import de.tellero.foundation.dsy.res.plusSecondaryBackground
import de.tellero.foundation.dsy.res.strings.annotatedStringResource
import de.tellero.foundation.dsy.res.strings.buildCustomAccessibilityHyperlinkActions
import de.tellero.foundation.dsy.res.textPlus
import de.zendenia.R
import de.zendenia.tellero.app.redux.shop.ShopCheckoutState
import de.zendenia.tellero.app.screen.shop.items.ShopItem
import de.zendenia.tellero.app.screen.shop.items.ShopItemBenefit
import de.zendenia.tellero.app.screen.shop.items.ShopItemDisplayModel
import de.zendenia.tellero.app.util.extensions.cardType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * PUR sample model shared by the two PUR previews below. It includes an ANNUAL product because
 * ShopItemTileContent looks one up with first and would throw without it. Only the annual product
 * carries priceTextPerMonth and freeTrialText, so the previews show both the plain row and the row
 * with the per-month line and the trial banner.
 */
internal val purShopItemDisplayModel = ShopItemDisplayModel(
    shopItem = ShopItem(
        type = ShopItemType.PUR,
        title = "",
        products = persistentListOf(
            StoreProduct(
                packageId = "pur|monthly",
                productSku = "pur.monthly",
                shopItemType = ShopItemType.PUR,
                subscriptionType = SubscriptionType.MONTHLY,
                price = 1.99,
                priceText = "1,99 €",
                priceAmountMicros = 1990000L,
                currencyCode = "EUR"
            ),
            StoreProduct(
                packageId = "pur|annual",
                productSku = "pur.annual",
                shopItemType = ShopItemType.PUR,
                subscriptionType = SubscriptionType.ANNUAL,
                price = 14.99,
                priceText = "14,99 €",
                priceAmountMicros = 14990000L,
                currencyCode = "EUR",
                priceTextPerMonth = "entspricht 1,25 € / Monat",
                freeTrialText = "1 Monat kostenlos testen"
            )
        ),
        benefits = persistentListOf(
            ShopItemBenefit(
                title = "Jahresabo kostenlos testen",
                text = "Dein Konto wird erst belastet, wenn der kostenlose Probezeitraum abgelaufen ist."
            ),
            ShopItemBenefit(
                title = "Jederzeit einfach kündigen",
                text = "Du kannst mit einem Klick kündigen. Wir erinnern dich einen Tag vor Ende des Probezeitraums."
            )
        )
    ),
    countdownText = null,
    discountPercentage = null,
    shouldCalculatePrice = false
)

/**
 * One tappable product entry: the price row, plus a coloured free-trial banner under it when
 * allowed. The whole box is a single click target that reports product.packageId to onClick. For
 * accessibility it merges into one node, so the selection state and tier name are read together
 * with the price descriptions that the children set.
 */
@Composable
private fun SelectablePricingItem(
    shopItemType: ShopItemType,
    product: StoreProduct,
    isSelected: Boolean,
    onClick: (String) -> Unit,
    hideFreeTrial: Boolean,
    countdownText: String?,
    discountPercentage: Int?,
    shouldCalculatePrice: Boolean,
) {
    // Both state strings are resolved up front because stringResource is composable and can't be
    // called inside the semantics lambda below.
    val selectedText = stringResource(R.string.shop_content_description_product_checkbox_checked)
    val unselectedText = stringResource(R.string.shop_content_description_product_checkbox_unchecked)
    // The tier name is read from the product's own shopItemType. The banner colours further down
    // use the shopItemType parameter instead.
    val productDescription = when (product.shopItemType) {
        ShopItemType.PUR -> stringResource(R.string.subscription_tellero_pur)
        ShopItemType.PLUS -> stringResource(R.string.subscription_tellero_plus)
    }

    // The modifier order matters: clip comes before background and clickable, so both the fill and
    // the ripple keep the medium shape's rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(MaterialTheme.colors.background)
            .clickable(role = Role.Button) { onClick(product.packageId) }
            .semantics(mergeDescendants = true) {
                // Selection is announced only through stateDescription. The radio icons pass a
                // null contentDescription and add nothing of their own.
                stateDescription = if (isSelected) selectedText else unselectedText
                contentDescription = productDescription
            },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The product row also draws the per-month line for non-sale products, so it can emit
            // more than one child into this Column.
            ShopItemProductRow(
                product = product,
                isSelected = isSelected,
                countdownText = countdownText,
                discountPercentage = discountPercentage,
                shouldCalculatePrice = shouldCalculatePrice
            )

            // hideFreeTrial is true in the upgrade flow. The banner also needs a non-null
            // freeTrialText, so a product without trial text never shows it, whatever the flag
            // says.
            if (!hideFreeTrial) {
                product.freeTrialText?.let { freeTrialText ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = when (shopItemType) {
                                    // The banner background and text colour below follow the tier:
                                    // PUR uses the older highlight background with onBackground
                                    // text, and PLUS uses the PLUS secondary background with
                                    // textPlus.
                                    ShopItemType.PUR -> MaterialTheme.colors.backgroundHighlightOld
                                    ShopItemType.PLUS -> MaterialTheme.colors.plusSecondaryBackground
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            modifier = Modifier.padding(vertical = Dimens.padding_4),
                            text = freeTrialText,
                            style = MaterialTheme.typography.caption.copy(
                                color = when (shopItemType) {
                                    ShopItemType.PUR -> MaterialTheme.colors.onBackground
                                    ShopItemType.PLUS -> MaterialTheme.colors.textPlus
                                },
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out the radio indicator and the price in one row. For non-sale products that have a
 * per-month text, it adds a caption line below the row.
 */
@Composable
private fun ShopItemProductRow(
    product: StoreProduct,
    isSelected: Boolean,
    countdownText: String?,
    discountPercentage: Int?,
    shouldCalculatePrice: Boolean,
) {
    // Bottom padding is 12 only when nothing else will draw a trailing gap. Otherwise it is 0,
    // because the per-month caption or ShopItemPriceRowSale adds its own 12. Example: a non-sale
    // monthly product with priceTextPerMonth null gets 12. A non-sale annual product with a
    // per-month text gets 0, and the caption's bottom padding of 12 supplies the gap. A sale
    // product with a countdown gets 0, and the spacer after the countdown supplies it.
    Row(
        modifier = Modifier.padding(
            start = Dimens.padding_12,
            top = Dimens.padding_12,
            end = Dimens.padding_12,
            bottom = if ((!product.isSaleProduct && product.priceTextPerMonth == null)
                || (product.isSaleProduct && product.priceTextPerMonth == null && countdownText == null)
            ) {
                Dimens.padding_12
            } else {
                Dimens.padding_0
            }
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The Box stacks the two animated radio states from ProductRadioButton on top of each
        // other. Placed straight in the Row, they would sit side by side while one fades out and
        // the other fades in.
        Box {
            ProductRadioButton(selected = isSelected)
        }
        // Sale products use the richer layout, which has a strike-through original price, a
        // discount badge, a countdown and a per-month line. Every other product gets the simple
        // price and period pair.
        if (product.isSaleProduct) {
            ShopItemPriceRowSale(
                product = product,
                discountPercentage = discountPercentage,
                shouldCalculatePrice = shouldCalculatePrice,
                countdownText = countdownText
            )
        } else {
            ShopItemPriceRow(product = product)
        }
    }

    // This caption exists only for non-sale products. ShopItemPriceRowSale renders its own
    // per-month text, so showing this one too would duplicate it.
    if (!product.isSaleProduct) {
        product.priceTextPerMonth?.let { perMonthPriceText ->
            Text(
                modifier = Modifier.padding(start = Dimens.padding_44, bottom = Dimens.padding_12),
                text = stringResource(R.string.shop_item_price_per_month_description, perMonthPriceText),
                style = MaterialTheme.typography.caption.copy(
                    color = MaterialTheme.colors.onSurface
                )
            )
        }
    }
}

/**
 * Lists the tier's benefits as check icon, bold title and body text. Items are separated by a 16
 * spacer, with none after the last one. An empty list renders an empty Column.
 */
@Composable
private fun ShopItemBenefits(benefits: ImmutableList<ShopItemBenefit>) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // mergeDescendants with an empty block makes each benefit one accessibility node, so its
        // title and text are read together. The check icon has a null description and is skipped.
        benefits.forEachIndexed { index, benefit ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) {},
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(modifier = Modifier.size(Dimens.size_16), imageVector = Icons.Filled.Check, contentDescription = null)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = Dimens.padding_8),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = benefit.title,
                        style = MaterialTheme.typography.caption.copy(
                            color = MaterialTheme.colors.onSurface,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    Text(
                        modifier = Modifier.padding(top = Dimens.padding_4),
                        text = benefit.text,
                        style = MaterialTheme.typography.caption
                    )
                }
            }

            // Example: with three benefits, lastIndex is 2, so spacers follow items 0 and 1 only.
            if (index != benefits.lastIndex) {
                Spacer(modifier = Modifier.height(Dimens.size_16))
            }
        }
    }
}

/**
 * Sale price layout. The first row shows the struck-through original price when priceNonSaleText
 * exists, then the sale price in the PLUS text colour, then a discount badge. Below come the
 * billing period and then either the countdown or the per-month price. The defaults let the
 * sale-row preview call it with only a product and a percentage.
 */
@Composable
internal fun ShopItemPriceRowSale(
    product: StoreProduct,
    discountPercentage: Int? = null,
    shouldCalculatePrice: Boolean = false,
    countdownText: String? = null
) {
    Column(
        modifier = Modifier
            .padding(start = Dimens.padding_8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Both price texts replace their semantics with a spoken phrase. A screen reader then
            // hears that one price is the original and the other the sale price, rather than two
            // bare amounts, one of them struck through.
            product.priceNonSaleText?.let { nonSalePriceText ->
                val originalPriceAccessibilityText = stringResource(
                    R.string.shop_content_description_product_sale_original_price,
                    nonSalePriceText
                )
                Text(
                    modifier = Modifier
                        .alignByBaseline()
                        .clearAndSetSemantics { contentDescription = originalPriceAccessibilityText },
                    text = nonSalePriceText,
                    style = CkTextStyle.H2.Sans.style,
                    textDecoration = TextDecoration.LineThrough
                )
                Spacer(Modifier.width(Dimens.size_8))
            }

            // The spoken sale price is built from product.priceText. The visible text below comes
            // from getPriceText, which may be given a coupon discount.
            val salePriceAccessibilityText =
                stringResource(R.string.shop_content_description_product_sale_price, product.priceText)
            Text(
                modifier = Modifier
                    .alignByBaseline()
                    .clearAndSetSemantics { contentDescription = salePriceAccessibilityText },
                text = product.getPriceText(
                    couponDiscount = if (shouldCalculatePrice) discountPercentage else null
                ),
                style = CkTextStyle.H2.Sans.style,
                color = MaterialTheme.colors.textPlus
            )
            Spacer(Modifier.width(Dimens.size_8))
            // The badge depends only on discountPercentage being non-null, not on
            // shouldCalculatePrice.
            discountPercentage?.let { percentage ->
                CkPlusDiscountBadge(discount = percentage)
            }
        }
        Spacer(modifier = Modifier.height(Dimens.size_4))
        Text(
            text = when (product.subscriptionType) {
                SubscriptionType.MONTHLY -> stringResource(R.string.shop_item_monthly_price_description)
                SubscriptionType.ANNUAL -> stringResource(R.string.shop_item_annual_price_description)
            },
            style = MaterialTheme.typography.body1,
        )
        // Computed before the branch so the same coupon rule as the main price applies to the
        // per-month figure.
        val priceTextPerMonth = product.getPriceTextPerMonth(
            couponDiscount = if (shouldCalculatePrice) discountPercentage else null
        )

        // The countdown takes precedence. When countdownText is set, the per-month line is not
        // shown even if one exists. Either branch ends with a 12 spacer, which is why
        // ShopItemProductRow drops its own bottom padding in those cases. When neither applies,
        // this Column adds no trailing space.
        if (countdownText != null) {
            Spacer(modifier = Modifier.height(Dimens.size_4))
            Text(
                text = stringResource(de.tellero.feature.shop.R.string.sale_countdown, countdownText),
                style = MaterialTheme.typography.caption,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colors.textPlus
            )
            Spacer(modifier = Modifier.height(Dimens.padding_12))
        } else if (priceTextPerMonth != null) {
            Spacer(modifier = Modifier.height(Dimens.size_4))
            Text(
                text = stringResource(R.string.shop_item_price_per_month_description, priceTextPerMonth),
                style = MaterialTheme.typography.caption.copy(
                    color = MaterialTheme.colors.onSurface
                )
            )
            Spacer(modifier = Modifier.height(Dimens.padding_12))
        }
    }
}

/**
 * Regular price layout: the price text and its period label sit side by side. priceTextPerMonth is
 * not read here; ShopItemProductRow renders it separately.
 */
@Composable
internal fun ShopItemPriceRow(product: StoreProduct) {
    Row(
        modifier = Modifier
            .padding(start = Dimens.padding_8),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // alignByBaseline on both texts lines up their baselines despite the different font sizes,
        // overriding the Row's Top alignment for these children.
        Text(
            modifier = Modifier.alignByBaseline(),
            text = product.priceText,
            style = CkTextStyle.H2.Sans.style
        )
        Text(
            modifier = Modifier
                .alignByBaseline()
                .padding(start = Dimens.padding_8),
            text = when (product.subscriptionType) {
                SubscriptionType.MONTHLY -> stringResource(R.string.shop_item_monthly_price_description)
                SubscriptionType.ANNUAL -> stringResource(R.string.shop_item_annual_price_description)
            },
            style = MaterialTheme.typography.body1
        )
    }
}

/**
 * Top-level shop card for one tier. Callers get purchase requests as (terms confirmed, package
 * id), link taps as URLs, and a notice when a PUR tile is expanded by the user. The terms checkbox
 * appears only when showAgb is set and the item is not already purchased. The purchase button is
 * enabled only while checkoutState is Initial.
 */
@Composable
fun ShopItemTile(
    displayModel: ShopItemDisplayModel,
    checkoutState: ShopCheckoutState,
    showAgb: Boolean,
    isPurchased: Boolean,
    expandedByDefault: Boolean,
    isItemCollapsable: Boolean,
    isUpgradeFlow: Boolean,
    onPurchase: (Boolean, String) -> Unit,
    onOpenUrl: (String) -> Unit,
    onPurPaywallShown: () -> Unit,
    modifier: Modifier = Modifier
) {
    // rememberSaveable keeps the expanded flag across recomposition and configuration changes.
    // expandedByDefault seeds it only on first composition; later changes to that parameter do not
    // reset it.
    var isExpanded by rememberSaveable { mutableStateOf(expandedByDefault) }
    val showAgbCheckbox = showAgb && !isPurchased
    // Animates the chevron between 0 and 180 degrees, so it flips to point the other way while the
    // content is expanded.
    val iconRotationDegrees by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        label = "Icon Rotation"
    )

    // The card style comes from the tier through the cardType extension, so PUR and PLUS tiles get
    // different card looks.
    CkSubscriptionCard(
        subscriptionType = displayModel.shopItem.type.cardType,
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimens.padding_16,
                    vertical = Dimens.padding_24,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = displayModel.shopItem.title,
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center
            )

            // ShopItemTileContent is always called, and only its visibility follows isExpanded.
            // Its remembered selection and checkbox state sit outside the animated wrapper, so
            // they survive collapsing and expanding.
            ShopItemTileContent(
                model = displayModel,
                showAgbCheck = showAgbCheckbox,
                isUpgradeFlow = isUpgradeFlow,
                onPurchase = onPurchase,
                onOpenUrl = onOpenUrl,
                contentVisible = isExpanded,
                checkoutState = checkoutState
            )

            // Without the toggle row the expanded state can't change. A non-collapsable tile stays
            // as expandedByDefault set it.
            if (isItemCollapsable) {
                Row(
                    modifier = Modifier
                        .padding(top = Dimens.padding_24)
                        .noRippleClickable(role = Role.Button) {
                            // The flag flips first, so the check below sees the new value.
                            // onPurPaywallShown fires only when a PUR tile opens through this
                            // toggle, not when it starts expanded.
                            isExpanded = !isExpanded

                            if (isExpanded && displayModel.shopItem.type == ShopItemType.PUR) {
                                onPurPaywallShown()
                            }
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    val hideSubscriptionsText = stringResource(R.string.shop_item_hide_subscriptions_button_text)
                    val showSubscriptionsText = stringResource(R.string.shop_item_show_subscriptions_button_text)
                    // Despite its name, this is the visible button label. It prefixes the enum
                    // constant's name, for example "PUR" followed by the hide or show text,
                    // depending on the current state.
                    val contentDescription = if (isExpanded) {
                        "${displayModel.shopItem.type.name} $hideSubscriptionsText"
                    } else {
                        "${displayModel.shopItem.type.name} $showSubscriptionsText"
                    }
                    // The icon repeats the action text without the tier prefix. The Row itself
                    // sets no merged semantics, so the label and icon are exposed separately.
                    val iconContentDescription = if (isExpanded) {
                        stringResource(R.string.shop_item_hide_subscriptions_button_text)
                    } else {
                        stringResource(R.string.shop_item_show_subscriptions_button_text)
                    }
                    Text(
                        text = contentDescription,
                        style = MaterialTheme.typography.button,
                        color = MaterialTheme.colors.primary
                    )
                    Icon(
                        modifier = Modifier
                            .padding(start = Dimens.padding_8)
                            .rotate(iconRotationDegrees),
                        imageVector = Icons.Filled.ExpandMore,
                        contentDescription = iconContentDescription,
                        tint = MaterialTheme.colors.primary
                    )
                }
            }
        }
    }
}

/**
 * Expanded body of a tile. It renders one SelectablePricingItem per product, the terms texts with
 * tappable links, an animated terms checkbox, the purchase button, the benefits list and a closing
 * caption. The selected package and the checkbox flag live here and are read only when the button
 * is clicked.
 */
@Composable
private fun ShopItemTileContent(
    model: ShopItemDisplayModel,
    showAgbCheck: Boolean,
    isUpgradeFlow: Boolean,
    onPurchase: (Boolean, String) -> Unit,
    onOpenUrl: (String) -> Unit,
    contentVisible: Boolean,
    checkoutState: ShopCheckoutState
) {
    // Precondition: products must contain an ANNUAL entry, otherwise first throws
    // NoSuchElementException during composition. The annual package is the initial selection.
    val annualPackageId = model.shopItem.products.first {
        it.subscriptionType == SubscriptionType.ANNUAL
    }.packageId
    // Seeded only on first composition and saved across configuration changes. If the product list
    // changes later, the stored id is kept and may match no product, leaving every entry
    // unselected.
    var selectedPackage by rememberSaveable { mutableStateOf(annualPackageId) }

    var agbCheckboxConfirmed by rememberSaveable { mutableStateOf(false) }

    CkAnimatedContentSizeVisibility(contentVisible) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.padding_24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Selecting a product just replaces selectedPackage with its packageId. Recomposition
            // then moves isSelected, so exactly one entry is marked as long as package ids are
            // unique.
            model.shopItem.products.forEachIndexed { index, product ->
                SelectablePricingItem(
                    shopItemType = model.shopItem.type,
                    product = product,
                    isSelected = selectedPackage == product.packageId,
                    onClick = { selectedPackage = it },
                    hideFreeTrial = isUpgradeFlow,
                    countdownText = model.countdownText,
                    discountPercentage = model.discountPercentage,
                    shouldCalculatePrice = model.shouldCalculatePrice
                )

                // As with the benefits, the 8 spacer goes between products and never after the
                // last one.
                if (index != model.shopItem.products.lastIndex) {
                    Spacer(modifier = Modifier.height(Dimens.size_8))
                }
            }

            Spacer(modifier = Modifier.height(Dimens.padding_24))

            Text(
                text = stringResource(R.string.shop_item_agb_text),
                style = MaterialTheme.typography.caption,
            )

            Spacer(modifier = Modifier.height(Dimens.padding_16))

            // The terms text is an annotated string whose links carry "URL" annotations.
            val annotatedString = annotatedStringResource(R.string.shop_agb_description)
            // Custom accessibility actions let screen reader users open each link, since the
            // offset-based tap handler below works only for touch.
            val customActions = annotatedString.buildCustomAccessibilityHyperlinkActions(onOpenUrl)
            ClickableText(
                text = annotatedString,
                style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.onSurface),
                onClick = { offset ->
                    annotatedString.getStringAnnotations("URL", offset, offset).forEach { range ->
                        onOpenUrl(range.item)
                    }
                },
                modifier = Modifier.semantics {
                    this.customActions = customActions
                }
            )

            Spacer(modifier = Modifier.height(Dimens.padding_24))

            // The checkbox fades and resizes over 400 ms each way, so a change in showAgbCheck
            // animates instead of making the layout jump.
            AnimatedVisibility(
                visible = showAgbCheck,
                enter = fadeIn(tween(400)) + expandVertically(tween(400)),
                exit = fadeOut(tween(400)) + shrinkVertically(tween(400)),
            ) {
                // The flag stays false until the user ticks it. Hiding the checkbox does not reset
                // the value, which is still sent with the next purchase.
                Checkbox(
                    checked = agbCheckboxConfirmed,
                    onCheckedChange = { agbCheckboxConfirmed = it }
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Dimens.padding_24),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center,
            ) {
                // The upgrade flow uses its own call-to-action text. The same flag also hides the
                // free-trial banners in the product list.
                val buttonText = if (isUpgradeFlow) {
                    stringResource(R.string.shop_item_cta_button_text_upgrade)
                } else {
                    stringResource(R.string.shop_item_cta_button_text)
                }
                // The click hands the current checkbox flag and selected package id to the caller,
                // which decides what an unconfirmed purchase means. Disabling the button outside
                // ShopCheckoutState.Initial prevents repeat clicks while a checkout is under way.
                CkPrimaryButton(
                    text = buttonText,
                    onClick = { onPurchase(agbCheckboxConfirmed, selectedPackage) },
                    enabled = checkoutState == ShopCheckoutState.Initial,
                )
            }

            ShopItemBenefits(benefits = model.shopItem.benefits)

            Text(
                modifier = Modifier.padding(top = Dimens.padding_24),
                text = stringResource(R.string.shop_item_header_title_description),
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * Preview of an expanded, non-collapsable PLUS tile with the terms checkbox shown, three benefits
 * and an annual product with trial and per-month texts.
 */
@Preview
@Composable
private fun ShopItemTilePlusExpandedPreview() {
    val shopItemDisplayModel = ShopItemDisplayModel(
        shopItem = ShopItem(
            type = ShopItemType.PLUS,
            title = "",
            products = persistentListOf(
                StoreProduct(
                    packageId = "plus|monthly",
                    productSku = "plus.monthly",
                    shopItemType = ShopItemType.PLUS,
                    subscriptionType = SubscriptionType.MONTHLY,
                    price = 4.99,
                    priceText = "4,99 €",
                    priceAmountMicros = 4990000L,
                    currencyCode = "EUR"
                ),
                StoreProduct(
                    packageId = "plus|annual",
                    productSku = "plus.annual",
                    shopItemType = ShopItemType.PLUS,
                    subscriptionType = SubscriptionType.ANNUAL,
                    price = 29.99,
                    priceText = "29,99 €",
                    priceAmountMicros = 29990000L,
                    currencyCode = "EUR",
                    priceTextPerMonth = "entspricht 2,50 € / Monat",
                    freeTrialText = "1 Monat kostenlos testen"
                )
            ),
            benefits = persistentListOf(
                ShopItemBenefit(
                    title = "Jahresabo kostenlos testen",
                    text = "Dein Konto wird erst belastet, wenn der kostenlose Probezeitraum abgelaufen ist."
                ),
                ShopItemBenefit(
                    title = "Jederzeit einfach kündigen",
                    text = "Du kannst mit einem Klick kündigen. Wir erinnern dich einen Tag vor Ende des Probezeitraums."
                ),
                ShopItemBenefit(
                    title = "Alle Vorteile von Tellero PLUS",
                    text = "Wochenplaner, Exklusive Rezepte aus Magazinen und Werbefreiheit*"
                )
            )
        ),
        countdownText = null,
        discountPercentage = null,
        shouldCalculatePrice = false
    )

    // With isItemCollapsable false, no toggle row appears, so expandedByDefault true is what makes
    // the content visible here.
    AppTheme {
        ShopItemTile(
            modifier = Modifier.padding(Dimens.padding_16),
            checkoutState = ShopCheckoutState.Initial,
            displayModel = shopItemDisplayModel,
            showAgb = true,
            isPurchased = false,
            expandedByDefault = true,
            isItemCollapsable = false,
            isUpgradeFlow = false,
            onPurchase = { _, _ -> },
            onOpenUrl = {},
            onPurPaywallShown = {}
        )
    }
}

/**
 * Preview of a collapsed PUR tile, showing only the title and the show toggle with the chevron at
 * 0 degrees.
 */
@Preview
@Composable
private fun ShopItemTilePurCollapsedPreview() {
    AppTheme {
        ShopItemTile(
            modifier = Modifier.padding(Dimens.padding_16),
            checkoutState = ShopCheckoutState.Initial,
            displayModel = purShopItemDisplayModel,
            showAgb = false,
            isPurchased = false,
            expandedByDefault = false,
            isItemCollapsable = true,
            isUpgradeFlow = false,
            onPurchase = { _, _ -> },
            onOpenUrl = {},
            onPurPaywallShown = {}
        )
    }
}

/**
 * Preview of the expanded PUR tile with the terms checkbox visible and the hide toggle, with the
 * chevron rotated to 180 degrees.
 */
@Preview
@Composable
private fun ShopItemTilePurExpandedPreview() {
    AppTheme {
        ShopItemTile(
            modifier = Modifier.padding(Dimens.padding_16),
            checkoutState = ShopCheckoutState.Initial,
            displayModel = purShopItemDisplayModel,
            showAgb = true,
            isPurchased = false,
            expandedByDefault = true,
            isItemCollapsable = true,
            isUpgradeFlow = false,
            onPurchase = { _, _ -> },
            onOpenUrl = {},
            onPurPaywallShown = {}
        )
    }
}

/**
 * The non-sale price row alone. The priceTextPerMonth set here is not drawn, because
 * ShopItemPriceRow ignores it.
 */
@Preview
@Composable
private fun ShopItemPriceRowNonSalePreview() {
    AppTheme {
        ShopItemPriceRow(
            StoreProduct(
                packageId = "plus|monthly",
                productSku = "plus.monthly",
                price = 4.99,
                priceText = "4,99 €",
                priceAmountMicros = 4990000L,
                currencyCode = "EUR",
                subscriptionType = SubscriptionType.MONTHLY,
                shopItemType = ShopItemType.PLUS,
                priceTextPerMonth = "entspricht 2,50 € / Monat",
                isSaleProduct = false
            )
        )
    }
}

/**
 * Sale layout with an original price of 9,99 € struck through, and a badge of 20.
 * shouldCalculatePrice keeps its default of false, so no coupon is applied to the displayed price.
 */
@Preview
@Composable
private fun ShopItemPriceRowSalePreview() {
    AppTheme {
        ShopItemPriceRowSale(
            StoreProduct(
                packageId = "plus|monthly",
                productSku = "plus.monthly",
                price = 4.99,
                priceText = "4,99 €",
                priceAmountMicros = 4990000L,
                currencyCode = "EUR",
                priceNonSale = 9.99,
                priceNonSaleText = "9,99 €",
                subscriptionType = SubscriptionType.MONTHLY,
                shopItemType = ShopItemType.PLUS,
                priceTextPerMonth = "entspricht 2,50 € / Monat",
                isSaleProduct = true
            ),
            discountPercentage = 20
        )
    }
}

/**
 * Draws the selected or unselected radio look, with two animated visibilities whose conditions are
 * opposite. The caller's Box stacks them, so during a switch one fades out over the other. The
 * selected state uses a 6 dp primary ring; the unselected state uses a 2 dp onSurface ring with
 * the icon tinted in the surface colour.
 */
@Composable
private fun ProductRadioButton(selected: Boolean) {
    CkAnimatedVisibility(visible = selected) {
        Box(
            modifier = Modifier.border(
                width = 6.dp,
                color = MaterialTheme.colors.primary,
                shape = CircleShape
            )
        ) {
            // The icons pass a null contentDescription because the enclosing clickable box already
            // reports the selection through stateDescription.
            Icon(
                imageVector = Icons.Filled.RadioButtonChecked,
                contentDescription = null,
                tint = MaterialTheme.colors.primary
            )
        }
    }

    CkAnimatedVisibility(visible = !selected) {
        Box(
            modifier = Modifier.border(
                width = 2.dp,
                color = MaterialTheme.colors.onSurface,
                shape = CircleShape
            )
        ) {
            Icon(
                imageVector = Icons.Filled.RadioButtonUnchecked,
                contentDescription = null,
                tint = MaterialTheme.colors.surface
            )
        }
    }
}
