/*
 * Renders a promotion for Plus from the shop state held in PlusPromoDialogViewModel, in two forms.
 * One is a centered modal built from a CkBlockInterstitialArgument that hands its body to
 * PlusPromoCard. The other is a full-size screen with a remote background image. In the full-size
 * form the theme follows which background URLs are present, and a failed image load sets a
 * remembered flag that switches to the light theme and the bundled background drawable.
 * Server-provided body text passes through a small brace tag parser that yields bold spans and an
 * inline Plus logo; when parsing throws, the exception goes to Crashlytics and the default text is
 * shown.
 */
package de.zendenia.tellero.app.screen.home.dialogs

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import de.tellero.feature.shop.model.PlusSalePromoDialogConfiguration
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.feature.shop.model.PlusSaleConfiguration
import de.tellero.foundation.dsy.R as Cd
import de.tellero.foundation.dsy.dialog.CkResponsiveDestination
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.CkSystemBarsStyle
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.CkForceSystemBarsStyle
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.DarkAppTheme
import de.tellero.foundation.dsy.res.LightAppTheme
import de.tellero.foundation.dsy.res.isPortrait
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.redux.shop.ShopState
import kotlinx.collections.immutable.persistentMapOf
import org.obratra.createStore

/**
 * Generic plus promo dialog which is shown in various situation to advertise for Plus.
 *
 * If a discount for new Plus purchases is active, it will be mentioned,
 * otherwise the regular CTA will be shown. Always possible to navigate to Shop screen or viewing
 * the Plus landing page.
 */
@Composable
fun PlusPromoDialog(
    arg: CkBlockInterstitialArgument,
    viewModel: PlusPromoDialogViewModel = hiltViewModel(),
) {
    // The state is collected with lifecycle awareness, so store updates reach this composable only
    // while the lifecycle is at least started.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // When the local context is not an Activity the composable returns before emitting anything,
    // so no dialog is drawn.
    val context = LocalContext.current as? Activity ?: return

    // Children read LocalContentColor, so text and icons inside the card default to the surface's
    // content color instead of an inherited one.
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colors.onSurface) {
        // sku falls back to "blocker_interstitial" when the argument carries no
        // trackingRelevantValue1. Both calls to action dispatch their tracking action first and
        // then call onNavigate, which does nothing when it is null.
        PlusPromoDialog(
            discountPercentage = viewState.discountPercentage,
            config = viewState.config,
            sku = arg.trackingRelevantValue1 ?: "blocker_interstitial",
            onBecomeCtaClicked = {
                viewModel.trackShopClick()
                arg.onNavigate?.invoke()
            },
            onLearnMoreCtaClicked = {
                viewModel.trackLandingPageClick()
                arg.onNavigate?.invoke()
            },
            onClose = arg.onDismiss,
            trackImpression = { viewModel.trackPI() }
        )
    }
}

/**
 * Stateless body of the modal: all data and callbacks arrive as parameters, which is what lets the
 * preview below call it without a view model.
 */
@Composable
private fun PlusPromoDialog(
    discountPercentage: Int?,
    config: PlusSalePromoDialogConfiguration?,
    sku: String,
    onBecomeCtaClicked: () -> Unit,
    onLearnMoreCtaClicked: () -> Unit,
    onClose: () -> Unit,
    trackImpression: () -> Unit
) {
    // Back press and a tap outside the modal both end in onClose, the same callback the card's
    // close button receives.
    CenterModal(
        config = CenterModalConfig(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        ),
        onDismiss = onClose
    ) {
        Box {
            PlusPromoCard(
                discountPercentage = discountPercentage,
                dialogConfig = config,
                sku = sku,
                onCloseClicked = onClose,
                onBecomeCtaClicked = onBecomeCtaClicked,
                onLearnMoreCtaClicked = onLearnMoreCtaClicked,
                trackImpression = trackImpression
            )
        }
    }
}

/**
 * Preview with a 75 percent discount and a filled configuration, so the sale info and every server
 * text render.
 */
@Composable
@Preview
@Suppress("ktlint:standard:function-naming")
private fun PlusPromoDialogPreview() {
    AppTheme {
        PlusPromoDialog(
            discountPercentage = 75,
            config = PlusSalePromoDialogConfiguration(
                title = "Preview: Test Plus Promo",
                text = "Preview: Hier ist mein Subheadttle",
                cta = "Jetzt testen!",
                backgroundImage = "https://loremflickr.com/300/300/food"
            ),
            sku = "SKU",
            onClose = {},
            onBecomeCtaClicked = {},
            onLearnMoreCtaClicked = {},
            trackImpression = { }
        )
    }
}

/**
 * Composable lambda that draws the Plus badge drawable untinted, filling the bounds it is given.
 */
private val PlusBadgeIcon: @Composable (String) -> Unit = {
    Icon(
        modifier = Modifier.fillMaxSize(),
        painter = painterResource(id = R.drawable.logo_plus_badge),
        contentDescription = null,
        tint = Color.Unspecified
    )
}

/**
 * Full-size variant. forceLightMode is held with remember and starts false. The content sets it to
 * true when the background image fails to load, which recomposes with the light theme and no
 * remote URL.
 */
@Composable
fun PlusPromotionDialog(
    viewModel: PlusPromoDialogViewModel,
    onClose: () -> Unit,
    onOpenShop: () -> Unit,
    onOpenPlusLandingPage: () -> Unit,
) {
    // Hands the view model's impression tracking to CkOnResumeHandler.
    CkOnResumeHandler(viewModel::trackPI)
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    var forceLightMode by remember { mutableStateOf(false) }
    // Only the configured URLs and the flag decide the theme here. The isDark value handed back
    // says which variant was picked, and it drives both the system bars style and which URL is
    // loaded.
    PlusPromoDialogTheme(
        darkImageUrl = state.config?.backgroundImageDark,
        lightImageUrl = state.config?.backgroundImage,
        forceLightMode = forceLightMode
    ) { isDark ->
        CkForceSystemBarsStyle(if (isDark) CkSystemBarsStyle.Dark else CkSystemBarsStyle.Light)
        // Example: both URLs are set and the system is in dark mode, so isDark is true and
        // backgroundImageDark loads. After an image error forceLightMode is true, so null is
        // passed and the bundled drawable is shown.
        PlusPromotionDialogContent(
            viewState = state,
            // in case of a forced light mode send a null so the default background image is shown
            backgroundImageUrl = if (forceLightMode) null else if (isDark) state.config?.backgroundImageDark else state.config?.backgroundImage,
            onClose = onClose,
            onOpenShop = onOpenShop,
            onOpenPlusLandingPage = onOpenPlusLandingPage,
            onForceLightMode = { forceLightMode = true }
        )
    }
}

/**
 * Chooses one of three themes and tells content whether the chosen one is dark.
 */
@Composable
private fun PlusPromoDialogTheme(
    darkImageUrl: String?,
    lightImageUrl: String?,
    forceLightMode: Boolean,
    content: @Composable (isDeviceDarkMode: Boolean) -> Unit
) {
    // The use-cases:
    // - if no dark mode background image is available use the "normal" dsy theme. Same for the light mode background image respectively.
    // - only when both images are available use the "adaptive" dsy colors (which switch the colors based on bright / dark mode)
    // - in case of an error while the images are loaded keep it simple and force the simple Light Mode
    //   => this is handled by forceLightMode which comes here from outside
    if (forceLightMode.not() && !darkImageUrl.isNullOrBlank() && !lightImageUrl.isNullOrBlank()) {
        // Reached only with both URLs non-blank and no forcing; content then gets the system's
        // current dark flag, so the colors follow the device setting.
        AppTheme { content(isSystemInDarkTheme()) }
    } else if (forceLightMode.not() && !darkImageUrl.isNullOrBlank() && lightImageUrl.isNullOrBlank()) {
        // Only the dark URL is present, so the dark theme is fixed whatever the system setting,
        // and content always receives true.
        DarkAppTheme { content(true) }
    } else {
        // Reached when forced, when only the light URL exists, or when both are null or blank;
        // content always receives false.
        LightAppTheme { content(false) }
    }
}

/**
 * Stateless layout of the full-size variant. It never picks the theme itself and only reports
 * image errors through onForceLightMode.
 */
@Composable
fun PlusPromotionDialogContent(
    viewState: PlusPromoDialogViewModel.ViewState,
    backgroundImageUrl: String?,
    onClose: () -> Unit,
    onOpenShop: () -> Unit,
    onOpenPlusLandingPage: () -> Unit,
    onForceLightMode: () -> Unit,
) {
    CkResponsiveDestination {
        // On tablets the box takes full width and 80 percent of the height in portrait or all of
        // it in landscape; on other devices it fills the screen.
        Box(
            modifier = Modifier.then(
                if (isTablet()) {
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(fraction = if (isPortrait()) .8f else 1f)
                } else {
                    Modifier.fillMaxSize()
                },
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            // If loading the image fails, the rendering of the light version is forced
            // and the default image is displayed instead.
            AsyncImage(
                modifier = Modifier.fillMaxSize(),
                model = if (backgroundImageUrl.isNullOrBlank()) {
                    // A null or blank URL loads the bundled drawable directly, so no network
                    // request is built.
                    R.drawable.plus_promo_dialog_background
                } else {
                    // The remote request crossfades in. The same bundled drawable serves as the
                    // error painter, and onError then asks the caller to force light mode.
                    ImageRequest.Builder(LocalContext.current)
                        .data(backgroundImageUrl)
                        .crossfade(enable = true)
                        .build()
                },
                contentDescription = null,
                contentScale = ContentScale.Crop,
                error = painterResource(id = R.drawable.plus_promo_dialog_background),
                onError = {
                    onForceLightMode()
                },
            )

            // The text block is centered in the box and scrolls vertically, so it stays reachable
            // when it is taller than the available space.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(horizontal = Dimens.padding_Grid)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier
                        // this makes compose declaring all children as one "Accessibility Object"
                        // to improve readability by screen reader
                        .semantics(mergeDescendants = true) {},
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The logo's description names the Plus subscription and becomes part of the
                    // merged accessibility node.
                    Image(
                        modifier = Modifier
                            .padding(16.dp)
                            .height(40.dp),
                        painter = painterResource(id = Cd.drawable.logo_plus),
                        contentDescription = stringResource(id = R.string.subscription_tellero_plus),
                        contentScale = ContentScale.FillHeight,
                    )

                    Spacer(Modifier.height(20.dp))

                    // Uses the server title when the configuration has one, else the bundled title
                    // string; the button label below follows the same fallback.
                    Text(
                        text = viewState.config?.title ?: stringResource(R.string.plus_promo_dialog_title),
                        style = MaterialTheme.typography.h1,
                        textAlign = TextAlign.Center,
                    )

                    Spacer(Modifier.height(24.dp))

                    // A null text makes SaleText build its default sentence with the inline logo.
                    SaleText(viewState.config?.text)

                    // The sale line appears only with a non-null percentage; for 20, the value 20
                    // is passed as the format argument of plus_promo_dialog_sale_info.
                    viewState.discountPercentage?.let {
                        Spacer(Modifier.height(26.dp))
                        Text(
                            text = stringResource(R.string.plus_promo_dialog_sale_info, it),
                            style = CkTextStyle.H2.Sans.style,
                            textAlign = TextAlign.Center,
                        )
                    }
                }

                Spacer(Modifier.height(16.dp))

                // Opens the shop; the label comes from the server cta when present.
                CkPrimaryButton(
                    text = viewState.config?.cta ?: stringResource(R.string.plus_promo_dialog_cta),
                    onClick = onOpenShop,
                    colors = CkButtonDefaults.conversionPrimaryColors(),
                )
                Spacer(Modifier.height(8.dp))

                // The second button always uses the bundled label and opens the landing page.
                CkTertiaryButton(
                    text = stringResource(R.string.plus_promo_dialog_landingpage_cta),
                    onClick = onOpenPlusLandingPage,
                    colors = CkButtonDefaults.tertiaryColors(),
                )
            }

            // Declared last in the Box, so it draws above the image and the text;
            // statusBarsPadding keeps it below the status bar.
            CkIconButton(
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(8.dp),
                contentDescription = stringResource(R.string.common_close),
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_promo_dialog_close),
                onClick = onClose,
                tint = Color.Unspecified,
            )
        }
    }
}

/**
 * Shows server text parsed through the tag parser, or a default sentence when the text is null or
 * parsing fails, because the parser returns null in that case.
 */
@Composable
private fun SaleText(rawServerText: String?) {

    // Build the display text which is directly shown in the screen
    val displayAnnotatedString = rawServerText?.let { buildAnnotatedStringFromTextWithTags(it) }
        ?: buildAnnotatedString {
            // The default sentence is the prefix, a line break, the Plus logo placeholder, a space
            // and the suffix.
            append(stringResource(R.string.plus_promo_dialog_info_prefix))
            append("\n")
            // The alternate text stands in for the logo inside the string itself, so toString
            // below reads the Plus wording where the icon is drawn.
            appendInlineContent(
                id = InlineContentId,
                alternateText = stringResource(R.string.plus_promo_dialog_info_plus)
            )
            append(" ")
            append(stringResource(R.string.plus_promo_dialog_info_suffix))
        }

    // Build a special text representation for Accessibility
    val accessibilityContentDescription = displayAnnotatedString.toString().replace("\n", " ")

    // Screen readers get the same words with line breaks turned into spaces. For example,
    // "prefix\nPlus suffix" is read as one line.
    Text(
        modifier = Modifier.semantics { contentDescription = accessibilityContentDescription },
        text = displayAnnotatedString,
        textAlign = TextAlign.Center,
        fontWeight = FontWeight.Normal,
        inlineContent = inlineContent,
    )
}

/**
 * Inline content which shows the PLUS logo within a text.
 */
private val inlineContent = persistentMapOf(
    InlineContentId to InlineTextContent(
        placeholder = Placeholder(
            width = 3.2.em,
            height = 1.2.em,
            placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
        )
    ) {
        // The placeholder reserves 3.2 em by 1.2 em in the line, centered vertically, and the icon
        // is fixed at 20 dp tall inside it. Both the default sentence and the {{PLUS}} tag reach
        // this entry through InlineContentId.
        Icon(
            modifier = Modifier.height(20.dp),
            painter = painterResource(id = Cd.drawable.logo_plus),
            contentDescription = stringResource(id = R.string.contentDescription_plus_badge),
            tint = Color.Unspecified,
        )
    }
)

/**
 * Text structure is:<br></br>
 * - `{*Text to highlight*}` → **Text Highlighted** <br></br>
 * - `{{PLUS}}` → an inline text content with the PLUS icon <br></br>
 * - all other tags are appended with their inner text only
 *
 * @param textWithTags Formatted text with defined markups to style the text
 * @return the styled text or null if the text could not be processed
 */
@Composable
private fun buildAnnotatedStringFromTextWithTags(textWithTags: String): AnnotatedString? {
    // Any exception inside the block is recorded to Crashlytics and turned into null, which
    // SaleText treats like missing text.
    return runCatching {
        // Group 1 matches a tag made of an opening brace, any one marker char, one or more
        // non-brace chars, another marker char and a closing brace, so the shortest tag is five
        // chars, such as {*a*}. The second alternative matches runs of plain text. A brace that
        // fits neither form is skipped by findAll and dropped from the output.
        val regex = """(\{.[^{}]+.\})|[^{}]+""".toRegex()
        buildAnnotatedString {
            regex.findAll(textWithTags).forEach {
                // Plain runs are copied unchanged, so asterisks outside braces, like *Hallo*, stay
                // literal.
                if (it.groups[1] == null) {
                    append(it.value)
                } else {
                    appendCustomTextWithTags(this, it.value)
                }
            }
        }
    }.onFailure {
        // Log problems while processing the text
        Firebase.crashlytics.recordException(it)
    }.getOrNull()
}

@Composable
private fun appendCustomTextWithTags(
    builder: AnnotatedString.Builder,
    tag: String
): AnnotatedString.Builder {
    // Index 1 is the start marker, and the char before the closing brace is the end marker. The
    // regex guarantees at least five chars, so these indexes and substring(2, length - 2) stay in
    // range. For example, "{{PLUS}}" gives the markers '{' and '}' and the content "PLUS".
    val startTagToCheck = tag[1]
    val endTagToCheck = tag[tag.length - 2]
    val tagContent = tag.substring(2, tag.length - 2)
    when (startTagToCheck) {
        // For a brace marker, only the exact content PLUS becomes the inline logo; anything else,
        // such as {{etwas anderes}}, is appended as its bare content.
        CHARACTER_BRACE_LEFT -> {
            // Inline Text content
            if (endTagToCheck == CHARACTER_BRACE_RIGHT) {
                when (tagContent) {
                    // Inline Text ↦ Icon
                    "PLUS" -> builder.appendInlineContent(
                        id = InlineContentId,
                        alternateText = stringResource(R.string.contentDescription_plus_badge)
                    )
                    // Unknown Inline Text ↦ Raw String
                    else -> builder.append(tagContent)
                }
            } else {
                // A mismatched end marker falls back to the bare content, just as in the asterisk
                // branch.
                builder.append(tagContent)
            }
        }
        // Special highlighted tags
        CHARACTER_ASTERISK -> {
            // "{*Test Testinger*}" gives the content "Test Testinger", which is appended in bold.
            if (endTagToCheck == CHARACTER_ASTERISK) {
                val spanStyle = SpanStyle(fontWeight = FontWeight.Bold)
                builder.withStyle(spanStyle) {
                    append(tagContent)
                }
            } else {
                builder.append(tagContent)
            }
        }
        else -> builder.append(tagContent)
    }
    // Returns the same builder it was given; the caller inside buildAnnotatedString ignores the
    // result.
    return builder
}

/**
 * Marker characters compared against tag[1] and against the char before the closing brace.
 */
private const val CHARACTER_BRACE_LEFT: Char = '{'
private const val CHARACTER_BRACE_RIGHT: Char = '}'
private const val CHARACTER_ASTERISK: Char = '*'

/**
 * Key that links each appendInlineContent call to the entry in the inlineContent map.
 */
private const val InlineContentId = "inlineContentPlus"

/**
 * Builds a real store from appReducer with a preloaded discountPercentage of 20, then constructs
 * the view model directly instead of through Hilt.
 */
@Composable
private fun PlusPromotionDialogPreview() {
    val store = createStore(
        reducer = appReducer,
        preloadedState = AppState(
            shopState = ShopState(
                plusSaleConfiguration = PlusSaleConfiguration(discountPercentage = 20),
            ),
        )
    )
    // Constructing the view model runs its init, so this preview store also receives a
    // PlusPromoDialogDismissed action.
    val model = PlusPromoDialogViewModel(store, SavedStateHandle())

    PlusPromotionDialog(
        viewModel = model,
        onClose = {},
        onOpenShop = {},
        onOpenPlusLandingPage = {},
    )
}

/**
 * Just a very quick test to check if (and how) custom configurable text works.
 */
@Composable
private fun PlusPromotionCustomDialogPreview() {
    // Sets both background URLs and a body text with one bold tag, which exercises the adaptive
    // theme branch and the tag parser.
    val store = createStore(
        reducer = appReducer,
        preloadedState = AppState(
            shopState = ShopState(
                plusSaleConfiguration = PlusSaleConfiguration(
                    promoDialog = PlusSalePromoDialogConfiguration(
                        title = "Richtig gutes Zeug",
                        text = "Tu mal saven dir {*ALLE ihm/ihr/es*} Vorteile vong PLUS her, Brudi",
                        cta = "1 PLUS bitte!",
                        backgroundImage = "someUrl",
                        backgroundImageDark = "anotherUrl",
                    ),
                    discountPercentage = 20,
                ),
            ),
        )
    )
    val model = PlusPromoDialogViewModel(store, SavedStateHandle())

    PlusPromotionDialog(
        viewModel = model,
        onClose = {},
        onOpenShop = {},
        onOpenPlusLandingPage = {},
    )
}

@Composable
private fun SaleTextPreview() {
    // A null text exercises the default sentence with the inline logo.
    SaleText(rawServerText = null)
}

@Composable
private fun SaleTextPreviewWithTags() {
    // Covers each parser case: a bold tag, literal asterisks, a newline, the PLUS logo, unknown
    // brace content shown raw as "etwas anderes", and "{_unbekannt_}" reduced to "unbekannt".
    SaleText(
        rawServerText = "{*Test Testinger*} *Hallo*, Welt!\n{{PLUS}} usw. usf. {{etwas anderes}} und {_unbekannt_}"
    )
}
