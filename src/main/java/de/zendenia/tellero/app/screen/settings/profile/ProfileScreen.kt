/*
 * Builds the profile tab of the settings area as one scrolling Compose column. It shows a login
 * prompt or an account header, then grouped tiles for recipes, Plus content, newsletter,
 * subscription, support, privacy and legal pages, an optional logout button and an app version
 * footer. ProfileScreen reads a single view state from ProfileViewModel and decides from its flags
 * which sections appear. Navigation goes to callbacks supplied by the caller, while external
 * actions such as rating, FAQ or licenses go to view-model methods. Nearly every tile passes
 * through CkSettingsTileTrackingWrapper, which sends the tile's localized title to the view
 * model's tracking method before running the click.
 */
package de.zendenia.tellero.app.screen.settings.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Inventory2
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButtonOffset
import de.tellero.foundation.dsy.image.getCkUserPictureImageByUserIdRequest
import de.tellero.foundation.dsy.modifier.click.clickableScale
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.R
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.MainActivity
import de.zendenia.tellero.app.screen.settings.CkPlusSettingsTile
import de.zendenia.tellero.app.screen.settings.CkSettingsHeader
import de.zendenia.tellero.app.screen.settings.CkSettingsTile
import de.zendenia.tellero.app.util.getAreDevSettingsAvailable

/**
 * The function parameters are navigation hooks owned by the caller; everything else the screen
 * does is routed through viewModel, whose method references are wrapped in remember(viewModel) so
 * the same reference survives recompositions.
 */
@Composable
fun ProfileScreen(
  viewModel: ProfileViewModel,
  onClickRecentRecipes: () -> Unit,
  onClickContactSupport: () -> Unit,
  onClickSettings: () -> Unit,
  onOpenCookStars: () -> Unit,
  onOpenTopicOfTheMonth: () -> Unit,
  onOpenMagazineRecipes: () -> Unit,
  onOpenDevSettings: () -> Unit,
  onOpenMySubscription: (Origin) -> Unit,
  onOpenRecipeOfTheDayArchive: () -> Unit,
  onOpenDataPrivacyPolicy: () -> Unit,
  onOpenImprint: () -> Unit,
  onOpenAgb: () -> Unit,
  onOpenShop: () -> Unit,
) {
  // Collection is lifecycle-aware, so state updates are only observed while the screen's lifecycle
  // is at least started.
  val viewState by viewModel.viewState.collectAsStateWithLifecycle()

  // Page-impression tracking is tied to resume events, so it is sent again whenever the user
  // returns to this screen, not just once per composition.
  CkOnResumeHandler(onResume = remember(viewModel) { viewModel::trackPI })

  Scaffold(
    modifier = Modifier.fillMaxSize(),
  ) { scaffoldPadding ->
    Column(
      modifier = Modifier
        .verticalScroll(rememberScrollState())
        .padding(scaffoldPadding),
    ) {

      // Both conditions are needed: a logged-in state with a null username falls through to the
      // login prompt, and the non-null check is what the `!!` below relies on; a null userId
      // becomes an empty string for the picture request.
      if(viewState.isUserLoggedIn && viewState.username != null) {
        LoggedInBox(
          username = viewState.username!!,
          userId = viewState.userId.orEmpty(),
        )
      }
      else {
        NotLoggedInBox(onLogin = remember(viewModel) { viewModel::login })
      }

      Spacer(Modifier.height(Dimens.padding_Grid))

      // Recent recipes is shown to every user regardless of login or access flags.
      CkSettingsTileTrackingWrapper(
        title = stringResource(R.string.profile_recent_recipes),
        onTrack = remember(viewModel) { viewModel::trackProfileItemClicked },
        onClick = onClickRecentRecipes,
        icon = Icons.Outlined.History,
        iconColor = MaterialTheme.colors.onBackground,
      )

      // The archive tile only appears when the view state grants archive access; otherwise the
      // tiles below move up.
      if (viewState.hasRecipeOfTheDayArchiveAccess) {
        CkSettingsTileTrackingWrapper(
          title = stringResource(R.string.recipe_of_the_day_archive),
          onClick = onOpenRecipeOfTheDayArchive,
          onTrack = remember(viewModel) { viewModel::trackProfileItemClicked },
          icon = Icons.Outlined.Inventory2,
          iconColor = MaterialTheme.colors.onBackground,
        )
      }
      CkSettingsTileTrackingWrapper(
        title = stringResource(R.string.profile_settings),
        onClick = onClickSettings,
        onTrack = remember(viewModel) { viewModel::trackProfileItemClicked },
        icon = Icons.Outlined.Settings,
        iconColor = MaterialTheme.colors.onBackground,
      )

      // The Plus group is shown only with Plus access and reuses the same tracking reference, so
      // Plus tiles are tracked like the others.
      if (viewState.hasPlusAccess) {
        PlusSection(
          onOpenCookStars = onOpenCookStars,
          onOpenTopicOfTheMonth = onOpenTopicOfTheMonth,
          onOpenMagazineRecipes = onOpenMagazineRecipes,
          onTrack = remember(viewModel) { viewModel::trackProfileItemClicked },
        )
      }

      CkSettingsHeader(title = stringResource(R.string.settings_newsletter_header))
      // Tiles that leave the app get a spoken description built from a format string plus the
      // tile's own title; tiles without one use the tile's default semantics.
      CkSettingsTileTrackingWrapper(
        title = stringResource(R.string.settings_newsletter_link),
        onTrack = remember(viewModel) { viewModel::trackProfileItemClicked },
        onClick = remember(viewModel) { viewModel::openNewsletterOverview },
        contentDescription = stringResource(
          R.string.profile_open_external_link_content_description,
          stringResource(R.string.settings_newsletter_link)
        )
      )

      CkSettingsHeader(title = stringResource(R.string.settings_subscription_header))
      // Title and destination both depend on hasPurchases, so tracking records "my subscription"
      // or "new subscription" to match the target opened.
      CkSettingsTileTrackingWrapper(
        title = if (viewState.hasPurchases)
          stringResource(R.string.settings_subscription_my)
        else
          stringResource(R.string.subscription_action_new_subscription),
        onTrack = remember(viewModel) { viewModel::trackProfileItemClicked },
        onClick = {
          if(viewState.hasPurchases) {
            // The subscription screen is told it was opened from "settings" so it can attribute
            // the visit.
            onOpenMySubscription(Origin.from("settings"))
          } else {
            onOpenShop()
          }
        },
      )

      CkSettingsHeader(title = stringResource(R.string.profile_app_support))
      CkSettingsTileTrackingWrapper(
        title = stringResource(R.string.profile_app_rate),
        onTrack = remember(viewModel) { viewModel::trackProfileItemClicked },
        onClick = remember(viewModel) { viewModel::rateApp },
        contentDescription = stringResource(
          R.string.profile_open_external_link_content_description,
          stringResource(R.string.profile_app_rate)
        )
      )
      CkSettingsTileTrackingWrapper(
        title = stringResource(R.string.nav_recommend_app),
        onTrack = remember(viewModel) { viewModel::trackProfileItemClicked },
        onClick = remember(viewModel) { viewModel::recommendApp },
        contentDescription = stringResource(
          R.string.profile_open_external_link_content_description,
          stringResource(R.string.nav_recommend_app)
        )
      )
      CkSettingsTileTrackingWrapper(
        title = stringResource(R.string.profile_app_contact),
        onClick = onClickContactSupport,
        onTrack = remember(viewModel) { viewModel::trackProfileItemClicked }
      )
      CkSettingsTileTrackingWrapper(
        title = stringResource(R.string.profile_app_faqs),
        onTrack = remember(viewModel) { viewModel::trackProfileItemClicked },
        onClick = remember(viewModel) { viewModel::openFAQ },
        contentDescription = stringResource(
          R.string.profile_open_external_link_content_description,
          stringResource(R.string.profile_app_faqs)
        )
      )

      // The developer tile bypasses the tracking wrapper, so clicks on it are never reported to
      // the view model.
      if (getAreDevSettingsAvailable()) {
        CkSettingsTile(
          text = stringResource(R.string.dev_Settings),
          onClick = onOpenDevSettings,
        )
      }
      CkSettingsHeader(title = stringResource(R.string.profile_privacy))
      CkSettingsTileTrackingWrapper(
        title = stringResource(R.string.profile_privacy_policy),
        onClick = onOpenDataPrivacyPolicy,
        onTrack = remember(viewModel) { viewModel::trackProfileItemClicked },
      )

      // The context is captured during composition because composition locals cannot be read
      // inside the click lambda.
      val context = LocalContext.current

      // If the context is not a MainActivity, the safe cast yields null and the click only records
      // tracking without showing the consent UI.
      CkSettingsTileTrackingWrapper(
        title = stringResource(R.string.profile_privacy_settings),
        onTrack = remember(viewModel) { viewModel::trackProfileItemClicked },
        onClick = {
          val activity = context as? MainActivity
          activity?.forceShowConsentUI()
        }
      )

      CkSettingsHeader(title = stringResource(R.string.profile_legal))
      CkSettingsTileTrackingWrapper(
        title = stringResource(R.string.profile_open_source_licences),
        onTrack = remember(viewModel) { viewModel::trackProfileItemClicked },
        onClick = remember(viewModel) { viewModel::openLicenses }
      )
      CkSettingsTileTrackingWrapper(
        title = stringResource(R.string.profile_agb),
        onTrack = remember(viewModel) { viewModel::trackProfileItemClicked },
        onClick = onOpenAgb,
      )
      CkSettingsTileTrackingWrapper(
        title = stringResource(R.string.profile_imprint),
        onTrack = remember(viewModel) { viewModel::trackProfileItemClicked },
        onClick = onOpenImprint,
      )
      CkSettingsTileTrackingWrapper(
        title = stringResource(R.string.profile_report_content),
        onTrack = remember(viewModel) { viewModel::trackProfileItemClicked },
        onClick = remember(viewModel) { viewModel::openReportingForm },
      )

      // Only the login flag is checked here, so a logged-in state with a null username shows both
      // the login prompt and the logout button.
      if (viewState.isUserLoggedIn) {
        Spacer(Modifier.height(Dimens.defaultPadding))
        LogoutButton(onLogout = remember(viewModel) { viewModel::logout })
      }

      Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = Dimens.padding_Grid)
          .padding(horizontal = Dimens.padding_Grid)
      ) {
        // The raw version string is clickable but hidden from accessibility services; the caption
        // below carries the spoken description instead.
        Text(
          text = viewState.appVersion,
          style = MaterialTheme.typography.caption,
          textAlign = TextAlign.Center,
          modifier = Modifier
            .clickableScale(remember(viewModel) { viewModel::appVersionClicked })
            .semantics { invisibleToUser() },
        )
        // Resolved here because stringResource is composable and cannot be called inside the
        // semantics block.
        val appVersionContentDescription = stringResource(R.string.profile_app_version_text_content_description)
        Text(
          text = stringResource(R.string.profile_app_version_text),
          style = MaterialTheme.typography.caption,
          textAlign = TextAlign.Center,
          modifier = Modifier
            .padding(top = Dimens.padding_12)
            .semantics {
              contentDescription = appVersionContentDescription
            },
        )
      }

      Spacer(Modifier.height(Dimens.defaultPadding))
    }
  }
}

/**
 * Adapts the screen's (title, onClick, onTrack) calls to the three tile variants and attaches
 * tracking to every click.
 */
@Composable
private fun CkSettingsTileTrackingWrapper(
  title: String,
  onClick: () -> Unit,
  onTrack: (String) -> Unit,
  modifier: Modifier = Modifier,
  icon: ImageVector? = null,
  isPlus: Boolean = false,
  iconColor: Color = Color.Unspecified,
  contentDescription: String? = null
) {
  // Tracks the tile title before running the actual click action
  val onClickWithOriginParam = remember(title, onTrack, onClick) {
    {
      // Tracking runs first, so the event is recorded even if the click action navigates away or
      // throws.
      onTrack(title)
      onClick()
    }
  }

  // isPlus wins over every other option; modifier, icon, iconColor and contentDescription are
  // ignored for Plus tiles.
  if (isPlus) {
   CkPlusSettingsTile(
      text = title,
      onClick = onClickWithOriginParam,
    )
  }

  else if (icon == null) {
    // Without an icon the plain tile is used and iconColor is ignored.
    CkSettingsTile(
      text = title,
      onClick = onClickWithOriginParam,
      modifier = modifier,
      description = contentDescription,
    )
  }
  else {
    // With an icon, the default Color.Unspecified tint leaves the colour choice to the tile.
    CkSettingsTile(
      text = title,
      icon = icon,
      onClick = onClickWithOriginParam,
      modifier = modifier,
      iconTint = iconColor,
      description = contentDescription,
    )
  }
}

/**
 * Groups the three Plus tiles under one header; each tile forwards its localized title to onTrack
 * before navigating.
 */
@Composable
internal fun PlusSection(
  onOpenCookStars: () -> Unit,
  onOpenTopicOfTheMonth: () -> Unit,
  onOpenMagazineRecipes: () -> Unit,
  onTrack: (String) -> Unit,
) {
  Column {
    CkSettingsHeader(title = stringResource(R.string.profile_plus))
    CkSettingsTileTrackingWrapper(
      title = stringResource(R.string.profile_plus_profiles),
      onClick = onOpenCookStars,
      onTrack = onTrack,
      isPlus = true,
    )
    CkSettingsTileTrackingWrapper(
      title = stringResource(R.string.plus_topic_of_the_month),
      onClick = onOpenTopicOfTheMonth,
      onTrack = onTrack,
      isPlus = true,
    )
    CkSettingsTileTrackingWrapper(
      title = stringResource(R.string.plus_magazine_recipes),
      onClick = onOpenMagazineRecipes,
      onTrack = onTrack,
      isPlus = true,
    )
  }
}

/**
 * Logout uses the monochrome tertiary style, aligned to the start, with the same horizontal grid
 * padding as the other rows.
 */
@Composable
private fun LogoutButton(onLogout: () -> Unit) {
  CkTertiaryButton(
    text = stringResource(R.string.profile_logout),
    imageVector = Icons.AutoMirrored.Filled.Logout,
    onClick = onLogout,
    modifier = Modifier.padding(horizontal = Dimens.padding_Grid),
    offset = CkTertiaryButtonOffset.Start,
    colors = CkButtonDefaults.tertiaryMonochromaticColors(),
  )
}

/**
 * The whole block is a single accessibility node: clearAndSetSemantics drops the image and text
 * semantics and speaks only the account description built from the username.
 */
@Composable
internal fun LoggedInBox(
  username: String,
  userId: String,
) {
  val accountDescription = stringResource(id = R.string.account_profile_content_description, username)
  Column(
    modifier = Modifier
      .padding(top = Dimens.defaultPadding)
      .padding(horizontal = Dimens.padding_Grid)
      .clearAndSetSemantics {
        contentDescription = accountDescription
      }
  ) {
    // The avatar is loaded asynchronously from a request keyed by userId and clipped to a circle;
    // it has no description of its own because the parent replaces semantics.
    AsyncImage(
      model = getCkUserPictureImageByUserIdRequest(userId = userId),
      contentDescription = null,
      modifier = Modifier
        .size(Dimens.size_64)
        .clip(CircleShape),
    )
    Text(
      text = username,
      style = CkTextStyle.H2.Sans.style,
      modifier = Modifier.padding(top = Dimens.defaultPadding)
    )
  }
}

/**
 * Shown when there is no usable logged-in user, with an intro text and a full-width login button.
 */
@Composable
internal fun NotLoggedInBox(
  onLogin: () -> Unit,
) {
  Column(
    modifier = Modifier
      .padding(top = Dimens.defaultPadding)
      .padding(horizontal = Dimens.padding_Grid),
  ) {
    Text(
      style = MaterialTheme.typography.body1,
      text = stringResource(R.string.profile_intro_logged_out),
    )
    CkPrimaryButton(
      text = stringResource(R.string.profile_login),
      onClick = onLogin,
      modifier = Modifier
        .padding(vertical = Dimens.defaultPadding)
        .fillMaxWidth()
    )
    // The divider separates the login prompt from the tiles that follow.
    Divider()
  }
}

/**
 * Preview of the logged-out prompt with a no-op login action.
 */
@Preview
@Composable
private fun NotLoggedInBoxPreview() {
  AppTheme {
    NotLoggedInBox(
      onLogin = {},
    )
  }
}

/**
 * Preview with fixed sample values; the picture request still receives the userId.
 */
@Preview
@Composable
private fun LoggedInBoxPreview() {
  AppTheme {
    LoggedInBox(
      username = "Sample User",
      userId = "1",
    )
  }
}

/**
 * Preview of the Plus group with no-op navigation and tracking.
 */
@Preview
@Composable
private fun PlusSectionPreview() {
  AppTheme {
    PlusSection(
      onOpenCookStars = {},
      onOpenTopicOfTheMonth = {},
      onOpenMagazineRecipes = {},
      onTrack = {},
    )
  }
}
