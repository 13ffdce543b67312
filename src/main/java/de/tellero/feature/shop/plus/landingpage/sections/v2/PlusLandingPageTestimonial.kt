/*
 * Renders a testimonial section: a centered title and subtitle, then a collage of drawable images,
 * quote tiles and one info tile, with the collage layout chosen by device form. The entry
 * composable resolves the header strings and then picks the phone or tablet layout through
 * isPhone; the tablet path picks portrait or landscape through isPortrait. Every layout is built
 * from the same few blocks: a plain image, an image with a dimmed overlay and quote text, the info
 * image with PlusLandingPageAiDescriptionDialog, and a plus icon. The plus icon is laid over a
 * tile in a Box and shifted by half its size so that it sits centered on a tile edge or corner.
 * The onOpenUrl callback from the display model is passed down unchanged to the dialog inside the
 * info tile.
 */
package de.tellero.feature.shop.plus.landingpage.sections.v2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import de.tellero.feature.shop.R
import de.tellero.feature.shop.plus.landingpage.KeepFontSize
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isPortrait
import de.tellero.foundation.dsy.res.textContrast
import de.tellero.foundation.dsy.res.textPlus

/**
 * Only onOpenUrl is read from displayModel. Everything else comes from fixed resources, and the
 * layout branch is chosen again on each composition.
 */
@Composable
fun PlusLandingPageTestimonial(
    displayModel: PlusLandingPageTestimonialDisplayModel,
) {
    // Both strings are resolved once here, so the same values feed the visible Texts and the
    // merged content description below.
    val title = stringResource(R.string.landing_page_testimonial_title)
    val subtitle = stringResource(R.string.landing_page_testimonial_subtitle)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // widthIn caps the header at 800dp on wide screens, and the outer Column keeps that capped
        // block centered.
        Column(
            modifier = Modifier
                .widthIn(max = 800.dp)
                .padding(horizontal = Dimens.padding_Grid, vertical = 0.dp)
                .clearAndSetSemantics {
                    contentDescription = "$title\n$subtitle"
                },
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                color = MaterialTheme.colors.textPlus,
                textAlign = TextAlign.Center,
                style = CkTextStyle.H1.SansBold.style,
            )

            Text(
                text = subtitle,
                color = MaterialTheme.colors.textPlus,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )
        }
        Spacer(modifier = Modifier.height(48.dp))
        // The phone layout is a single column of full-width tiles; every other device goes through
        // the tablet orientation split.
        if (isPhone()) {
            TestimonialPhone(
                onOpenUrl = displayModel.onOpenUrl
            )
        } else {
            TestimonialTablet(
                onOpenUrl = displayModel.onOpenUrl
            )
        }
    }
}

/**
 * The tiles are stacked in a fixed order: quote 1, quote 5, the info tile, and then two rows of
 * two images each. Tiles wrapped in TestimonialPhoneContentWithPlus get the plus icon across their
 * top edge.
 */
@Composable
private fun TestimonialPhone(
    onOpenUrl: (url: String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TestimonialImageQuote(
            R.drawable.landingpage_testimonial_1,
            R.string.landing_page_testimonial_1,
            Modifier.fillMaxWidth()
        )
        // The wrapper draws the plus after its content and moves it up by half its size. The
        // icon's center therefore lands on the border between this tile and the one above it.
        TestimonialPhoneContentWithPlus {
            TestimonialImageQuote(
                R.drawable.landingpage_testimonial_5,
                R.string.landing_page_testimonial_5,
                Modifier.fillMaxWidth()
            )
        }
        TestimonialImageInfo(
            modifier = Modifier.fillMaxWidth(),
            onOpenUrl = onOpenUrl,
        )
        TestimonialPhoneContentWithPlus { TestimonialPhoneRow(R.drawable.landingpage_testimonial_8, R.drawable.landingpage_testimonial_2) }
        TestimonialPhoneContentWithPlus { TestimonialPhoneRow(R.drawable.landingpage_testimonial_4, R.drawable.landingpage_testimonial_3) }
    }
}

@Composable
private fun TestimonialTablet(
    onOpenUrl: (url: String) -> Unit,
) {
    if (isPortrait()) {
        TestimonialTabletPortrait(
            onOpenUrl = onOpenUrl,
        )
    } else {
        TestimonialTabletLandscape(
            onOpenUrl = onOpenUrl,
        )
    }
}

/**
 * Three full-width rows. The top and bottom rows hold three tiles each, while the middle row holds
 * the info tile next to a column of two images.
 */
@Composable
private fun TestimonialTabletPortrait(
    onOpenUrl: (url: String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TestimonialTabletPortraitTopRow(
            R.drawable.landingpage_testimonial_7,
            R.drawable.landingpage_testimonial_1,
            R.string.landing_page_testimonial_1,
            R.drawable.landingpage_testimonial_2,
            Modifier.fillMaxWidth()
        )
        TestimonialTabletPortraitMidRow(
            R.drawable.landingpage_testimonial_8,
            R.drawable.landingpage_testimonial_6,
            onOpenUrl,
            Modifier.fillMaxWidth()
        )
        TestimonialTabletPortraitBottomRow(
            R.drawable.landingpage_testimonial_4,
            R.drawable.landingpage_testimonial_5,
            R.string.landing_page_testimonial_5,
            R.drawable.landingpage_testimonial_3,
            Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun TestimonialTabletPortraitTopRow(
    @DrawableRes imageRes1: Int,
    @DrawableRes imageRes2: Int,
    @StringRes quoteRes: Int,
    @DrawableRes imageRes3: Int,
    modifier: Modifier = Modifier,
) {
    // Each tile has weight 1f, so each gets a third of the row width; for example, a 900dp row
    // gives 300dp per tile. Alignment.Top keeps tiles of different heights aligned at their tops.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        TestimonialImage(imageRes1, Modifier.weight(1f))
        TestimonialImageQuote(imageRes2, quoteRes, Modifier.weight(1f))
        TestimonialImage(imageRes3, Modifier.weight(1f))
    }
}

@Composable
private fun TestimonialTabletPortraitMidRow(
    @DrawableRes imageRes1: Int,
    @DrawableRes imageRes2: Int,
    onOpenUrl: (url: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The weights 2f and 1f split the row into two thirds and one third. On a 900dp row the
        // info tile gets 600dp and the image column gets 300dp, which matches one tile width in
        // the rows above and below.
        TestimonialImageInfo(
            modifier = Modifier.weight(2f),
            onOpenUrl = onOpenUrl,
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The Box stacks the plus over the first image. Shifting it by minus half its size on
            // both axes puts the icon's center on that image's top-left corner, which is the
            // meeting point with the info tile and the row above.
            Box(contentAlignment = Alignment.TopStart) {
                TestimonialImage(imageRes1)
                TestimonialPlus(modifier = Modifier.align(Alignment.TopStart).offset(-TestimonialPlusOffset, -TestimonialPlusOffset))
            }
            TestimonialImage(imageRes2)
        }
    }
}

@Composable
private fun TestimonialTabletPortraitBottomRow(
    @DrawableRes imageRes1: Int,
    @DrawableRes imageRes2: Int,
    @StringRes quoteRes: Int,
    @DrawableRes imageRes3: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The Box takes two thirds of the row, and the inner weights split that space in half.
        // Each of the three tiles therefore ends up with a third of the row, lining up with the
        // top row.
        Box(modifier = Modifier.weight(2f), contentAlignment = Alignment.TopStart) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                TestimonialImage(imageRes1, Modifier.weight(1f))
                TestimonialImageQuote(imageRes2, quoteRes, Modifier.weight(1f))
            }
            // TopCenter of the two-tile Box is the seam between its two tiles. Moving up by half
            // the icon size centers the plus on that seam's top edge.
            TestimonialPlus(modifier = Modifier.align(Alignment.TopCenter).offset(y = -TestimonialPlusOffset))
        }
        TestimonialImage(imageRes3, Modifier.weight(1f))
    }
}

/**
 * The row is split into three equal columns: a 2x2 grid, the info tile, and a second 2x2 grid.
 */
@Composable
private fun TestimonialTabletLandscape(
    onOpenUrl: (url: String) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        TestimonialTabletLandscapeGrid(
            imageRes1 = R.drawable.landingpage_testimonial_7,
            imageRes2 = R.drawable.landingpage_testimonial_1,
            quoteRes = R.string.landing_page_testimonial_1,
            imageRes3 = R.drawable.landingpage_testimonial_8,
            imageRes4 = R.drawable.landingpage_testimonial_2,
            modifier = Modifier.weight(1f),
        )
        TestimonialImageInfo(
            Modifier.weight(1f),
            onOpenUrl,
        )
        TestimonialTabletLandscapeGrid(
            imageRes1 = R.drawable.landingpage_testimonial_3,
            imageRes2 = R.drawable.landingpage_testimonial_5,
            quoteRes = R.string.landing_page_testimonial_5,
            imageRes3 = R.drawable.landingpage_testimonial_4,
            imageRes4 = R.drawable.landingpage_testimonial_6,
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
private fun TestimonialTabletLandscapeGrid(
    @DrawableRes imageRes1: Int,
    @DrawableRes imageRes2: Int,
    @StringRes quoteRes: Int,
    @DrawableRes imageRes3: Int,
    @DrawableRes imageRes4: Int,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // aspectRatio(1f) asks each grid cell to be square. One modifier value is reused for
            // all four cells.
            val cellModifier = Modifier.weight(1f).aspectRatio(1f)
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                TestimonialImage(imageRes1, cellModifier)
                TestimonialImageQuote(imageRes2, quoteRes, cellModifier)
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                TestimonialImage(imageRes3, cellModifier)
                TestimonialImage(imageRes4, cellModifier)
            }
        }
        // The plus is drawn last in a Box with Center alignment, so it lies over the middle of the
        // 2x2 grid.
        TestimonialPlus()
    }
}

/**
 * The content is drawn first and the icon second, so the icon paints on top. Its offset is
 * measured from the Box's TopCenter.
 */
@Composable
private fun TestimonialPhoneContentWithPlus(content: @Composable () -> Unit) {
    Box(contentAlignment = Alignment.TopCenter) {
        content()
        TestimonialPlus(Modifier.offset(y = -TestimonialPlusOffset))
    }
}

/**
 * fillMaxWidth is added after the caller's modifier. Each of the two images then takes half of the
 * full width through weight 1f.
 */
@Composable
internal fun TestimonialPhoneRow(
    @DrawableRes imageRes1: Int,
    @DrawableRes imageRes2: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        TestimonialImage(imageRes1, Modifier.weight(1f))
        TestimonialImage(imageRes2, Modifier.weight(1f))
    }
}

/**
 * The quote tile shows an image with the quote text centered on top of it.
 */
@Composable
internal fun TestimonialImageQuote(
    @DrawableRes imageRes: Int,
    @StringRes quoteRes: Int,
    modifier: Modifier = Modifier,
) {
    val quote = stringResource(quoteRes)
    // The tile exposes only the quote text to accessibility; the image under it has a null
    // description.
    Box(modifier = modifier.clearAndSetSemantics { contentDescription = quote }, contentAlignment = Alignment.Center) {
        // With alpha 0.6 over a black background, the image is drawn darkened behind the quote
        // text.
        AsyncImage(
            model = imageRes,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Black),
            contentScale = ContentScale.FillWidth,
            alpha = 0.6f,
        )

        KeepFontSize {
            // Text that does not fit is cut off with an ellipsis.
            Text(
                text = quote,
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 2.dp),
                color = MaterialTheme.colors.textContrast,
                overflow = TextOverflow.Ellipsis,
                style = if (isPhone()) {
                    CkTextStyle.LandingPageQuote.TestimonialPhone.style
                } else {
                    CkTextStyle.LandingPageQuote.TestimonialTablet.style
                },
            )
        }
    }
}

/**
 * The info tile is a fixed image with PlusLandingPageAiDescriptionDialog anchored to its
 * bottom-end corner.
 */
@Composable
private fun TestimonialImageInfo(
    modifier: Modifier = Modifier,
    onOpenUrl: (url: String) -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        AsyncImage(
            model = R.drawable.landingpage_testimonial_9,
            contentDescription = null,
            modifier = modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        // The dialog receives onOpenUrl unchanged. This is the only place in the section where the
        // callback is used.
        PlusLandingPageAiDescriptionDialog(
            Modifier.align(Alignment.BottomEnd),
            onOpenUrl,
        )
    }
}

/**
 * The image has a null content description, so plain tiles are skipped by accessibility services.
 */
@Composable
private fun TestimonialImage(
    @DrawableRes imageRes: Int,
    modifier: Modifier = Modifier,
) {
    AsyncImage(
        model = imageRes,
        contentDescription = null,
        modifier = modifier,
    )
}

/**
 * The plus icon is decorative: it has a null content description and is tinted with textContrast
 * at a fixed TestimonialPlusSize.
 */
@Composable
private fun TestimonialPlus(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(R.drawable.ic_testimonial_plus),
        contentDescription = null,
        modifier = modifier.size(TestimonialPlusSize),
        tint = MaterialTheme.colors.textContrast,
    )
}

/**
 * Every plus overlay takes its offset from this size. Changing the value resizes the icon and
 * moves all overlays together, so the icons stay centered on their edges.
 */
private val TestimonialPlusSize = 92.dp

// Half the icon size, so the icon is centered on the edge it is shifted onto.
private val TestimonialPlusOffset = TestimonialPlusSize / 2
