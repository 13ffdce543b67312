/*
 * Builds login prompts in Jetpack Compose in three forms. The first is a dialog-style block with a
 * visual, a message and one button. The second is a full screen with a headline, a visual, a
 * bullet list, a login button and an optional cancel button. The third adds a single-slide info
 * box above that full-screen content. The full screen and the info-box variant both delegate their
 * body to the private CkLoginScreenContent, so any layout change there shows up in both. The
 * info-box variant chooses a separate layout for portrait tablets, and the previews render the
 * screens inside AppTheme.
 */
package de.zendenia.tellero.app.screen.compose.composables.placeholder

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.infobox.CkInfoBox
import de.tellero.foundation.dsy.element.infobox.InfoBoxDisplayModel
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.isPortrait
import de.tellero.foundation.dsy.res.isTablet
import de.zendenia.R

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The ctaText default is read from a string resource during composition, so callers pass it only
 * to override the label. No padding is applied here, so spacing around the block must come through
 * modifier.
 */
@Composable
fun CkDialogLoginScreen(
  visual: @Composable () -> Unit,
  text: String,
  ctaAction: () -> Unit,
  modifier: Modifier = Modifier,
  ctaText: String = stringResource(id = R.string.default_loggedOutState_cta)
) {
  Surface(modifier = modifier) {
    Column(
      modifier = Modifier
        .verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The caller's visual slot is drawn first, above the message, with 16dp before the text and
      // 24dp before the button.
      visual.invoke()

      Spacer(modifier = Modifier.height(Dimens.padding_16))
      Text(
        text = text,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1
      )

      Spacer(modifier = Modifier.height(Dimens.padding_24))
      CkPrimaryButton(text = ctaText, onClick = ctaAction)
    }
  }
}

/**
 * Wraps the shared login content in a scrolling column with 24dp padding on every side. Leaving
 * onCancel null removes the cancel button and its spacer.
 */
@Composable
fun CkLoginScreen(
  headLine: String,
  visual: @Composable () -> Unit,
  bulletPoints: ImmutableList<String>,
  ctaLabel: String,
  onLogin: () -> Unit,
  modifier: Modifier = Modifier,
  onCancel: (() -> Unit)? = null
) {
  Surface(modifier = modifier) {
    Column(
      modifier = Modifier
        .verticalScroll(rememberScrollState())
        .padding(Dimens.padding_24),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      CkLoginScreenContent(
        headLine = headLine,
        visual = visual,
        bulletPoints = bulletPoints,
        ctaLabel = ctaLabel,
        onLogin = onLogin,
        onCancel = onCancel
      )
    }
  }
}

/**
 * Lays out the headline, the visual, the bullets, the primary login button and the optional
 * tertiary cancel button, all in that fixed order. Both public full-screen variants call this, so
 * it holds no state and does no scrolling of its own.
 */
@Composable
private fun CkLoginScreenContent(
  headLine: String,
  visual: @Composable () -> Unit,
  bulletPoints: ImmutableList<String>,
  ctaLabel: String,
  onLogin: () -> Unit,
  onCancel: (() -> Unit)? = null
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Text(
      text = headLine,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.h2
    )

    Spacer(modifier = Modifier.height(Dimens.padding_16))
    visual.invoke()

    Spacer(modifier = Modifier.height(Dimens.padding_16))
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Each bullet is preceded by its own 16dp spacer, so the gap from the visual to the first
      // bullet is 16 + 16 = 32dp. With an empty list only the outer 16dp remains, followed by the
      // 24dp before the button.
      bulletPoints.forEach {
        Spacer(modifier = Modifier.height(Dimens.padding_16))
        Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
        ) {
          // The icon is decorative with a null description, so accessibility services read only
          // the bullet text.
          Icon(
            imageVector = Icons.Default.Add,
            contentDescription = null,
            tint = MaterialTheme.colors.primary
          )
          Spacer(modifier = Modifier.width(Dimens.padding_8))

          Text(
            text = it,
            style = MaterialTheme.typography.body1
          )
        }
      }
    }

    Spacer(modifier = Modifier.height(Dimens.padding_24))
    CkPrimaryButton(
      text = ctaLabel,
      onClick = onLogin
    )
    // The cancel button and its 8dp spacer appear only when a callback is supplied, and the
    // callback is forwarded unchanged.
    if (onCancel != null) {
      Spacer(modifier = Modifier.height(Dimens.padding_8))

      CkTertiaryButton(
        text = stringResource(id = R.string.common_cancel),
        onClick = onCancel
      )
    }
  }
}

/**
 * When showInfoBox is true, the box receives exactly one slide built from infoBoxTitle,
 * infoBoxText and infoBoxIcon. Closing it passes an id from CkInfoBox to onInfoBoxClose, and
 * whether the box stays hidden is up to the caller's state feeding showInfoBox.
 */
@Composable
fun CkLoginScreenWithInfoBox(
  headLine: String,
  visual: @Composable () -> Unit,
  bulletPoints: ImmutableList<String>,
  ctaLabel: String,
  onLogin: () -> Unit,
  infoBoxTitle: String,
  infoBoxText: String,
  showInfoBox: Boolean,
  onInfoBoxClose: (id: Int) -> Unit,
  modifier: Modifier = Modifier,
  onCancel: (() -> Unit)? = null,
  infoBoxIcon: Int? = null
) {
  // On portrait tablets, the login content is centred in whatever height is left below the info
  // box. On all other devices the two are simply stacked.
  if (isTablet() && isPortrait()) {
    // BoxWithConstraints exposes maxHeight. The scrolling column below uses it as a minimum height
    // so it fills at least the visible area.
    BoxWithConstraints(modifier = modifier, contentAlignment = Alignment.TopCenter) {
    Column(
      modifier = Modifier
        .verticalScroll(rememberScrollState())
        .heightIn(min = if (constraints.hasBoundedHeight) maxHeight else 0.dp)
        .padding(Dimens.padding_24),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      if (showInfoBox) {
        Column(
          modifier = Modifier.fillMaxWidth(),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          CkInfoBox(
            infoBoxSlides = persistentListOf(
              InfoBoxDisplayModel(
                title = infoBoxTitle,
                text = infoBoxText,
                icon = infoBoxIcon
              )
            ),
            onClose = onInfoBoxClose
          )
        }
      }
      // weight(1f) lets this column take the height the stretched parent has left after the info
      // box, and Center then places the login content in the middle of that space.
      Column(
        modifier = Modifier
          .weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        CkLoginScreenContent(
          headLine = headLine,
          visual = visual,
          bulletPoints = bulletPoints,
          ctaLabel = ctaLabel,
          onLogin = onLogin,
          onCancel = onCancel
        )
      }
    }
    }
  } else {
    // This path has no minimum height, so the info box and the content scroll together as one
    // stack. A 32dp gap separates them only when the box is shown.
    Column(
      modifier = modifier
        .verticalScroll(rememberScrollState())
        .padding(Dimens.padding_24),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      if (showInfoBox) {
        CkInfoBox(
          infoBoxSlides = persistentListOf(
            InfoBoxDisplayModel(
              title = infoBoxTitle,
              text = infoBoxText,
              icon = infoBoxIcon
            )
          ),
          onClose = onInfoBoxClose
        )
        Spacer(modifier = Modifier.height(Dimens.size_32))
      }
      CkLoginScreenContent(
        headLine = headLine,
        visual = visual,
        bulletPoints = bulletPoints,
        ctaLabel = ctaLabel,
        onLogin = onLogin,
        onCancel = onCancel
      )
    }
  }
}

/**
 * The preview message contains explicit line breaks to check how centred, multi-line text wraps in
 * the dialog variant.
 */
@Preview
@Composable
private fun CkDialogLoginScreenPreview() {
  AppTheme {
    CkDialogLoginScreen(
      visual = { Image(painterResource(R.drawable.vector_poi), contentDescription = null) },
      text = "Melde Dich an, um zu sehen, \nwelche Zutaten du\nnoch benötigst!",
      ctaAction = {}
    )
  }
}

@Preview
@Composable
private fun CkLoginScreenPreview() {
  AppTheme {
    CkLoginScreen(
      headLine = "Melde dich jetzt an!",
      visual = { Image(painterResource(R.drawable.vector_poi), contentDescription = null) },
      bulletPoints = persistentListOf(
        "Always grateful",
        "Always tired",
        "Always thriving",
        "Tumblers of vivacity",
      ),
      ctaLabel = "Jetzt anmelden",
      onLogin = {},
      onCancel = {}
    )
  }
}

/**
 * Reuses the full-screen preview with the night UI mode flag set, so the same content renders in
 * dark mode.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun CkLoginScreenPreviewDarkMode() {
  CkLoginScreenPreview()
}
