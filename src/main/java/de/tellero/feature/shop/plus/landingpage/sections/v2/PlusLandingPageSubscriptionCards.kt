/*
 * Renders a subscription comparison section: a centred title above one card per item of
 * PlusLandingPageSubscriptionCardsDisplayModel, shown in a swipeable pager on phones and in a
 * single row on tablets. Each card is built by SubscriptionCardItem, which places an image, two
 * icon lists, an optional sale badge and a footer in a ConstraintLayout. Where the footer goes in
 * that layout depends on isTablet. Many visual choices are driven by the item's ContentType: FREE
 * and PLUS pick different borders, list emphasis, icons, footer colours and call-to-action
 * callbacks. The login and subscription flags travel from the display model down to the footers,
 * where they replace the price or button with a plain message.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import de.tellero.feature.shop.R
import de.tellero.feature.shop.plus.landingpage.KeepFontSize
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageSubscriptionCardsDisplayModel.Item
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageSubscriptionCardsDisplayModel.Item.ContentType
import de.tellero.feature.shop.plus.landingpage.sections.v2.PlusLandingPageSubscriptionCardsDisplayModel.Item.SaleInfo
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkSecondaryButton
import de.tellero.foundation.dsy.element.card.subscription.CkSubscriptionCard
import de.tellero.foundation.dsy.element.card.subscription.SubscriptionCardType
import de.tellero.foundation.dsy.element.grid.getGridTileWidth
import de.tellero.foundation.dsy.pager.HorizontalPagerIndicator
import de.tellero.foundation.dsy.res.brandPlus
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionDisabled
import de.tellero.foundation.dsy.res.interactionInactive
import de.tellero.foundation.dsy.res.plusSecondaryBackground
import de.tellero.foundation.dsy.res.signalSuccessBackground
import de.tellero.foundation.dsy.res.textContrast
import de.tellero.foundation.dsy.res.textPlus
import de.tellero.foundation.dsy.res.transparent
import de.tellero.foundation.dsy.res.isTablet
import kotlinx.collections.immutable.ImmutableList

/**
 * Public entry point that stacks the title and the card slider with 16.dp between them. The two
 * callbacks are not called here; they are passed down until a card's type selects one of them.
 */
@Composable
fun PlusLandingPageSubscriptionCards(
    displayModel: PlusLandingPageSubscriptionCardsDisplayModel,
    onOpenShop: () -> Unit,
    onOpenRegistration: () -> Unit
) = Column(
    modifier = Modifier.fillMaxWidth(),
    horizontalAlignment = CenterHorizontally,
    verticalArrangement = Arrangement.spacedBy(16.dp)
) {

    // displayModel.title is a string resource id, resolved here so the text follows the current
    // locale.
    Text(
        text = stringResource(id = displayModel.title),
        modifier = Modifier
            .padding(horizontal = Dimens.padding_Grid),
        color = MaterialTheme.colors.textPlus,
        textAlign = TextAlign.Center,
        style = CkTextStyle.H1.Sans.style
    )

    SubscriptionCardsSlider(
        model = displayModel,
        onOpenShop = onOpenShop,
        onOpenRegistration = onOpenRegistration
    )
}

/**
 * Chooses only the arrangement; both branches receive the same model and callbacks, so card
 * content is identical and only the layout differs. isTablet is checked again inside
 * SubscriptionCardItem to place the footer, so both checks need to agree.
 */
@Composable
private fun SubscriptionCardsSlider(
    model: PlusLandingPageSubscriptionCardsDisplayModel,
    onOpenShop: () -> Unit,
    onOpenRegistration: () -> Unit
) {
    if (isTablet()) {
        SubscriptionCardsSliderTablet(
            model = model,
            onOpenShop = onOpenShop,
            onOpenRegistration = onOpenRegistration
        )
    } else {
        SubscriptionCardsSliderPhone(
            displayModel = model,
            onOpenShop = onOpenShop,
            onOpenRegistration = onOpenRegistration
        )
    }
}

@Composable
private fun SubscriptionCardsSliderPhone(
    displayModel: PlusLandingPageSubscriptionCardsDisplayModel,
    onOpenShop: () -> Unit,
    onOpenRegistration: () -> Unit
) {
    // initialPage = 1 opens the pager on the second item, so with two items the second card is
    // centred first and the first one peeks in from the start edge. pageCount is a lambda, so the
    // pager reads the current items size whenever it asks.
    val pagerState = rememberPagerState(initialPage = 1, pageCount = { displayModel.items.size })

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // beyondViewportPageCount = 1 keeps one extra page composed on each side of the visible
        // one. The horizontal contentPadding leaves room for neighbouring cards to show at the
        // edges, and pageSpacing uses the same grid padding so gaps and margins match.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            beyondViewportPageCount = 1,
            pageSpacing = Dimens.padding_Grid,
            verticalAlignment = Alignment.Top,
            contentPadding = PaddingValues(horizontal = Dimens.padding_Grid)
        ) { page ->
            val item = displayModel.items[page]

            // Each page maps its item's type to a callback: FREE cards open registration and PLUS
            // cards open the shop. The when is an expression, so a new ContentType needs a branch
            // here before this compiles.
            SubscriptionCardItem(
                displayModel = item,
                userIsLoggedIn = displayModel.userIsLoggedIn,
                hasPlusSubscription = displayModel.hasPlusSubscription,
                onCtaClick = when (item.type) {
                    Item.ContentType.FREE -> onOpenRegistration
                    Item.ContentType.PLUS -> onOpenShop
                }
            )
        }
        // The indicator gets the same item count as the pager's pageCount, so dots and pages stay
        // aligned; it reads pagerState to highlight the current page.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            pageCount = displayModel.items.size,
            activeColor = MaterialTheme.colors.primary,
            inactiveColor = MaterialTheme.colors.interactionInactive
        )
    }
}

@Composable
private fun SubscriptionCardsSliderTablet(
    model: PlusLandingPageSubscriptionCardsDisplayModel,
    onOpenShop: () -> Unit,
    onOpenRegistration: () -> Unit
) {
    // The width comes from getGridTileWidth called with 4 and 0.dp and is shared by all cards, so
    // every card gets the same width regardless of its content.
    val cardWidth = getGridTileWidth(4, 0.dp)
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // All items are placed side by side in one Row with 8.dp gaps, and the callback choice per
        // type matches the phone pager. padding is applied after width, so the 16.dp inset is
        // taken out of cardWidth rather than added to it.
        model.items.forEach { item ->
            SubscriptionCardItem(
                displayModel = item,
                userIsLoggedIn = model.userIsLoggedIn,
                hasPlusSubscription = model.hasPlusSubscription,
                onCtaClick = when (item.type) {
                    Item.ContentType.FREE -> onOpenRegistration
                    Item.ContentType.PLUS -> onOpenShop
                },
                modifier = Modifier
                    .width(cardWidth)
                    .padding(16.dp)
            )
        }
    }
}

/**
 * Builds one card. The type selects the card style and border. Content is positioned by
 * constraints rather than a Column so that on tablets the footer can sit beside the second list
 * instead of below it.
 */
@Composable
private fun SubscriptionCardItem(
    displayModel: Item,
    userIsLoggedIn: Boolean,
    hasPlusSubscription: Boolean,
    onCtaClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // mergeDescendants = true joins the card's child semantics into a single node, so
    // accessibility services treat the whole card as one element.
    CkSubscriptionCard(
        modifier = modifier.semantics(mergeDescendants = true) {

        },
        subscriptionType = when (displayModel.type) {
            Item.ContentType.FREE -> SubscriptionCardType.FREE
            Item.ContentType.PLUS -> SubscriptionCardType.PLUS
        },
        stroke = when (displayModel.type) {
            // FREE gets a zero-width transparent stroke so both types pass a BorderStroke; only
            // PLUS shows the brandPlus outline of size_4.
            Item.ContentType.FREE -> BorderStroke(Dimens.size_0, MaterialTheme.colors.transparent)
            Item.ContentType.PLUS -> BorderStroke(Dimens.size_4, MaterialTheme.colors.brandPlus)
        }
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // All five references are created up front; sale is only attached to a composable when
            // the item has a sale.
            val (
                image,
                checkedList,
                minusList,
                sale,
                footer
            ) = createRefs()

            // The image is pinned to the top and centred between the parent edges. height is
            // applied before padding, so of the 107.dp, 24.dp on each side is padding and the
            // image itself gets 59.dp.
            AsyncImage(
                model = displayModel.image,
                contentDescription = null,
                modifier = Modifier
                    .height(height = 107.dp)
                    .padding(vertical = Dimens.padding_24)
                    .constrainAs(image) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
            )

            // The first list always shows the checked items with a checkmark. FREE renders it
            // SemiBold and PLUS renders it Normal, so the emphasised list flips between card
            // types.
            SubscriptionCardContentList(
                modifier = Modifier
                    .constrainAs(checkedList) {
                        start.linkTo(parent.start, margin = Dimens.padding_24)
                        end.linkTo(parent.end)
                        top.linkTo(image.bottom)
                        width = Dimension.preferredWrapContent
                        height = Dimension.wrapContent
                        horizontalChainWeight = 1f
                    },
                list = displayModel.checked,
                icon = R.drawable.ic_list_checkmark,
                iconDescription = displayModel.checkedDescription,
                color = MaterialTheme.colors.onBackground,
                weight = when (displayModel.type) {
                    Item.ContentType.FREE -> FontWeight.SemiBold
                    Item.ContentType.PLUS -> FontWeight.Normal
                }
            )

            // Only on tablets are minusList and footer chained horizontally with SpreadInside,
            // which puts the first at the start and the second at the end. Their
            // horizontalChainWeight values of 1f take part only through this chain.
            if (isTablet()) {
                createHorizontalChain(minusList, footer, chainStyle = ChainStyle.SpreadInside)
            }

            // The second list shows what FREE lacks (minus icon, interactionDisabled colour,
            // Normal weight) or what PLUS adds (plus icon, onBackground colour, SemiBold). It sits
            // 24.dp below the first list and is start-inset by padding_24 like it.
            SubscriptionCardContentList(
                modifier = Modifier
                    .constrainAs(minusList) {
                        start.linkTo(parent.start, margin = Dimens.padding_24)
                        end.linkTo(parent.end)
                        top.linkTo(checkedList.bottom, margin = Dimens.padding_24)
                        width = Dimension.preferredWrapContent
                        height = Dimension.wrapContent
                        horizontalChainWeight = 1f
                    },
                list = when (displayModel.type) {
                    Item.ContentType.FREE -> displayModel.minus
                    Item.ContentType.PLUS -> displayModel.plus
                },
                icon = when (displayModel.type) {
                    Item.ContentType.FREE -> R.drawable.ic_list_minus
                    Item.ContentType.PLUS -> R.drawable.ic_list_plus
                },
                iconDescription = when (displayModel.type) {
                    Item.ContentType.FREE -> displayModel.minusDescription
                    Item.ContentType.PLUS -> displayModel.plusDescription
                },
                color = when (displayModel.type) {
                    Item.ContentType.FREE -> MaterialTheme.colors.interactionDisabled
                    Item.ContentType.PLUS -> MaterialTheme.colors.onBackground
                },
                weight = when (displayModel.type) {
                    Item.ContentType.FREE -> FontWeight.Normal
                    Item.ContentType.PLUS -> FontWeight.SemiBold
                }
            )

            // Footer placement differs by device. On tablets it starts at the end of minusList,
            // spans from the bottom of the first list to the card bottom and fills that height. On
            // phones it spans the full width below minusList and wraps its content.
            SubscriptionCardFooter(
                userIsLoggedIn = userIsLoggedIn,
                hasPlusSubscription = hasPlusSubscription,
                modifier = Modifier
                    .then(
                        when (isTablet()) {
                            true -> Modifier.constrainAs(footer) {
                                start.linkTo(minusList.end)
                                end.linkTo(parent.end)
                                top.linkTo(checkedList.bottom)
                                bottom.linkTo(parent.bottom)
                                height = Dimension.fillToConstraints
                                horizontalChainWeight = 1f
                            }

                            false -> Modifier.constrainAs(footer) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                top.linkTo(minusList.bottom)
                                bottom.linkTo(parent.bottom)
                                height = Dimension.wrapContent
                            }
                        }
                    ),
                displayModel = displayModel,
                onCtaClick = onCtaClick
            )

            // The badge is composed only when sale is non-null. It comes after the other children,
            // so it is drawn over the image at the top end, offset by the Dimensions values.
            if (displayModel.sale != null) SubscriptionCardSaleBox(
                info = displayModel.sale,
                modifier = Modifier
                    .size(Dimensions.saleBadgeSize)
                    .constrainAs(sale) {
                        top.linkTo(parent.top, margin = Dimensions.saleBadgeVerticalOffset)
                        end.linkTo(parent.end, margin = Dimensions.saleBadgeHorizontalOffset)
                    }
            )
        }

    }
}

/**
 * Dispatches on type so each footer gets only the flag it uses: FREE reads userIsLoggedIn and PLUS
 * reads hasPlusSubscription. The same modifier is forwarded, so the constraints set by the caller
 * reach the footer's root Column.
 */
@Composable
internal fun SubscriptionCardFooter(
    displayModel: Item,
    userIsLoggedIn: Boolean,
    hasPlusSubscription: Boolean,
    modifier: Modifier = Modifier,
    onCtaClick: () -> Unit
) {
    when (displayModel.type) {
        Item.ContentType.FREE -> {
            SubscriptionCardFooterFree(
                modifier = modifier,
                displayModel = displayModel,
                userIsLoggedIn = userIsLoggedIn,
                onCtaClick = onCtaClick
            )
        }

        Item.ContentType.PLUS -> {
            SubscriptionCardFooterPlus(
                modifier = modifier,
                displayModel = displayModel,
                hasPlusSubscription = hasPlusSubscription,
                onCtaClick = onCtaClick
            )
        }
    }
}

/**
 * Stacks the same image and two lists as SubscriptionCardItem, but in a plain Column with 8.dp
 * gaps and 16.dp image padding. It has no footer, badge or device-dependent placement, and its
 * type-based choices of icon, colour and weight match the card.
 */
@Composable
internal fun SubscriptionCardContent(
    item: Item,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        AsyncImage(
            model = item.image,
            contentDescription = null,
            modifier = Modifier
                .height(height = 107.dp)
                .padding(vertical = 16.dp)
        )

        SubscriptionCardContentList(
            list = item.checked,
            icon = R.drawable.ic_list_checkmark,
            iconDescription = item.checkedDescription,
            color = MaterialTheme.colors.onBackground,
            weight = when (item.type) {
                ContentType.FREE -> FontWeight.SemiBold
                ContentType.PLUS -> FontWeight.Normal
            }
        )

        SubscriptionCardContentList(
            list = when (item.type) {
                ContentType.FREE -> item.minus
                ContentType.PLUS -> item.plus
            },
            icon = when (item.type) {
                ContentType.FREE -> R.drawable.ic_list_minus
                ContentType.PLUS -> R.drawable.ic_list_plus
            },
            iconDescription = when (item.type) {
                ContentType.FREE -> item.minusDescription
                ContentType.PLUS -> item.plusDescription
            },
            color = when (item.type) {
                ContentType.FREE -> MaterialTheme.colors.interactionDisabled
                ContentType.PLUS -> MaterialTheme.colors.onBackground
            },
            weight = when (item.type) {
                ContentType.FREE -> FontWeight.Normal
                ContentType.PLUS -> FontWeight.SemiBold
            }
        )
    }
}

/**
 * Draws a circular brandPlus badge with the discount and an annotation. fillMaxSize fills whatever
 * size the caller sets, e.g. Dimensions.saleBadgeSize of 88.dp in the card, and the clip keeps the
 * background inside the circle.
 */
@Composable
internal fun SubscriptionCardSaleBox(
    info: SaleInfo,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(CircleShape)
            .background(MaterialTheme.colors.brandPlus),
        contentAlignment = Alignment.Center
    ) {
        // The text column is rotated 11 degrees about its centre, and its 10.dp horizontal padding
        // keeps the text off the circle edge.
        Column(
            modifier = Modifier
                .rotate(11f)
                .padding(horizontal = 10.dp),
            horizontalAlignment = CenterHorizontally
        ) {
            val textColor = MaterialTheme.colors.textContrast
            KeepFontSize {
                // A percentage of 25 renders as "-25%"; maxLines = 1 keeps the value on a single
                // line at 40.sp.
                Text(
                    text = "-${info.percentage}%",
                    color = textColor,
                    maxLines = 1,
                    style = MaterialTheme.typography.body1.copy(
                        fontSize = 40.sp,
                        lineHeight = 44.sp,
                        fontWeight = FontWeight.Bold
                    )
                )

                // annotation is a string resource id; centred alignment lets it wrap neatly under
                // the percentage.
                Text(
                    text = stringResource(id = info.annotation),
                    color = textColor,
                    style = MaterialTheme.typography.body1.copy(
                        fontSize = 14.sp,
                        lineHeight = 16.sp,
                    ),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Renders one row per string resource id in list, each with the same icon, tint and
 * contentDescription; an empty list yields an empty Column. icon and iconDescription are drawable
 * and string resource ids.
 */
@Composable
private fun SubscriptionCardContentList(
    list: ImmutableList<Int>,
    icon: Int,
    iconDescription: Int,
    color: Color,
    weight: FontWeight,
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        list.forEach {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = stringResource(id = iconDescription),
                    modifier = Modifier.size(24.dp),
                    tint = color
                )

                // Text and icon share one colour, so a dimmed FREE list dims both.
                Text(
                    text = stringResource(id = it),
                    color = color,
                    fontSize = 18.sp,
                    fontWeight = weight
                )
            }
        }
    }

}

/**
 * The FREE footer always shows the price in the primary colour. A logged-in user sees a fixed
 * message instead of the button, so onCtaClick can only be triggered when logged out.
 */
@Composable
private fun SubscriptionCardFooterFree(
    displayModel: Item,
    userIsLoggedIn: Boolean,
    modifier: Modifier = Modifier,
    onCtaClick: () -> Unit
) {
    SubscriptionCardFooterContent(
        backgroundColor = MaterialTheme.colors.signalSuccessBackground,
        modifier = modifier
    ) {
        SubscriptionCardFooterPrice(
            color = MaterialTheme.colors.primary,
            price = displayModel.price,
            periodOfTime = displayModel.periodOfTime
        )
        when (userIsLoggedIn) {
            true -> {
                Text(
                    text = stringResource(id = R.string.landing_page_subscription_cards_logged_in)
                )
            }

            false -> {
                CkSecondaryButton(
                    text = stringResource(id = displayModel.cta),
                    onClick = onCtaClick
                )
            }
        }
    }
}

/**
 * With an active subscription the footer shows only a message, without price, annotation or
 * button. Otherwise it shows the price, the optional period annotation and the shop-styled primary
 * button.
 */
@Composable
private fun SubscriptionCardFooterPlus(
    displayModel: Item,
    hasPlusSubscription: Boolean,
    modifier: Modifier = Modifier,
    onCtaClick: () -> Unit
) {
    SubscriptionCardFooterContent(
        backgroundColor = MaterialTheme.colors.plusSecondaryBackground,
        modifier = modifier
    ) {
        when (hasPlusSubscription) {
            true -> {
                Text(
                    text = stringResource(id = R.string.landing_page_plus_upgrade_button_has_subscription),
                    modifier = Modifier
                        .padding(vertical = 24.dp)
                )
            }

            false -> {
                SubscriptionCardFooterPrice(
                    color = when (isSystemInDarkTheme()) {
                        true -> Color.Unspecified
                        false -> MaterialTheme.colors.brandPlus
                    },
                    price = displayModel.price,
                    periodOfTime = displayModel.periodOfTime
                )

                // periodOfTimeAnnotation is optional; null composes nothing, so no extra 16.dp gap
                // appears in the footer.
                displayModel.periodOfTimeAnnotation?.let { annotation ->
                    Text(
                        text = stringResource(id = annotation),
                        style = MaterialTheme.typography.body1.copy(
                            fontSize = 12.sp
                        )
                    )
                }

                CkPrimaryButton(
                    text = stringResource(id = displayModel.cta),
                    onClick = onCtaClick,
                    colors = CkButtonDefaults.shopColors()
                )
            }
        }
    }
}

/**
 * Shared footer frame. The background is applied before the padding, so the 24.dp vertical padding
 * sits inside the coloured area. The content lambda runs in the ColumnScope with 16.dp spacing and
 * centred children.
 */
@Composable
private fun SubscriptionCardFooterContent(
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = CenterHorizontally,
        content = content
    )
}

@Composable
private fun SubscriptionCardFooterPrice(
    color: Color,
    price: String,
    periodOfTime: Int
) {

    val textStyle = MaterialTheme.typography.body1

    // Only the price gets the 60.sp bold span; the space and the resolved period string use body1.
    // For example, price "9,99 €" with a period resolving to "per month" gives one text in which
    // just "9,99 €" is large.
    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                fontSize = 60.sp,
                fontWeight = FontWeight.Bold
            )
        ) {
            append(price)
        }

        append(" ")

        append(stringResource(id = periodOfTime))
    }

    // color applies to the whole string, including the large price span, because that span sets
    // only size and weight.
    Text(
        text = annotatedString,
        color = color,
        style = textStyle,
    )
}

/**
 * Badge geometry used by SubscriptionCardItem: the badge is 88.dp square and inset 11.dp from the
 * card's top and padding_16 from its end.
 */
private object Dimensions {
    val saleBadgeSize: Dp = 88.dp
    val saleBadgeHorizontalOffset: Dp = Dimens.padding_16
    val saleBadgeVerticalOffset: Dp = 11.dp
}
