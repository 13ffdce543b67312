/*
 * Shows a full-screen, swipeable pager of recipe images with an info overlay, plus a bottom sheet
 * for rating the current image. ImageDetailScreen collects the view model's state and holds three
 * pieces of UI state: the selected image id, the vote result for that image, and whether the
 * overlay is hidden. It hands these to ImageDetailScreenBody. ImageDetailContent drives the pager
 * and reports each page change back through callbacks, together with the ids whose votes should be
 * loaded. RatingSheet turns a vote result into rating bar state and either posts the chosen rating
 * or starts the login flow.
 */
package de.zendenia.tellero.app.screen.recipeimage.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.element.bottomsheet.bottomSheetShape
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.modifier.click.noRippleClickable
import de.tellero.foundation.dsy.res.CkForceSystemBarsStyle
import de.tellero.foundation.dsy.res.CkSystemBarsStyle
import de.tellero.foundation.dsy.res.DarkAppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.imageDarkenerGradient
import de.tellero.foundation.dsy.res.imagePagerScreenBackground
import de.tellero.foundation.util.collection.persistentListOfNotNull
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.R
import de.zendenia.tellero.app.model.vote.Vote
import de.zendenia.tellero.app.screen.compose.composables.elements.CkRatingBarForVoting
import de.zendenia.tellero.app.screen.compose.composables.elements.CkRatingBarState
import de.zendenia.tellero.app.screen.compose.composables.elements.rememberCkRatingBarState
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun ImageDetailScreen(
    model: AbstractImageDetailViewModel,
    onBack: () -> Unit,
) {
    CkOnResumeHandler(model::trackPi)

    CkForceSystemBarsStyle(CkSystemBarsStyle.Dark)

    val viewState = model.viewState.collectAsStateWithLifecycle()
    // The selection is seeded from initialSelectedImageId only on the first composition, because
    // remember has no key here. Later changes come through this MutableState, which the body
    // receives. It uses plain remember, so unlike hideOverlay it is not restored after recreation.
    val selectedImageId = remember {
        mutableStateOf(viewState.value.initialSelectedImageId)
    }
    // Reading the map entry here makes it a key of the remember below. A new vote result for the
    // selected image therefore resets currentVote, just as a change of selection does.
    val result = viewState.value.recipeVotes[selectedImageId.value]
    // When the selected id has no entry in recipeVotes, currentVote falls back to
    // AsyncResult.Init(). For example, swiping to an image whose votes were never requested yields
    // Init until a result arrives.
    val currentVote = remember(selectedImageId.value, result) {
        mutableStateOf(viewState.value.recipeVotes.getOrDefault(selectedImageId.value, AsyncResult.Init()))
    }
    // rememberSaveable keeps the hidden or shown overlay choice across configuration changes and
    // process recreation.
    val hideOverlay = rememberSaveable { mutableStateOf(false) }

    // The screen always renders in the dark theme, which matches the dark system bars forced
    // above.
    DarkAppTheme {
        Scaffold {
            ImageDetailScreenBody(
                paddingValues = it,
                viewModel = model,
                hideOverlay = hideOverlay,
                viewState = viewState,
                selectedImageId = selectedImageId,
                currentVote = currentVote,
                onBack = onBack,
            )
        }
    }
}

@Composable
private fun ImageItem(
    displayModel: ImageDetailDisplayModel,
    hideOverlay: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background fills the space around the image, because ContentScale.Fit letterboxes images
    // whose aspect ratio differs from the screen.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.imagePagerScreenBackground),
    ) {
        // The content description is built from the 1-based position and the total count, for
        // example 2 and 5 for the second of five images. Tapping the image fires onClick without a
        // ripple.
        AsyncImage(
            model = displayModel.imageUrl,
            contentDescription = stringResource(
                id = R.string.contentDescription_recipeImage,
                displayModel.imagePosition,
                displayModel.imageCount,
            ),
            modifier = Modifier
                .fillMaxSize()
                .noRippleClickable(onClick = onClick),
            contentScale = ContentScale.Fit,
        )
        // The info panel sits in the top-right corner and animates out while hideOverlay is true.
        CkAnimatedVisibility(
            visible = !hideOverlay,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(Dimens.padding_16),
        ) {
            Column(
                horizontalAlignment = Alignment.End,
            ) {
                Surface(shape = MaterialTheme.shapes.medium, elevation = Dimens.raisedElevation) {
                    ImageItemInfo(displayModel)
                }
                // The spacer and the caption surface appear only when credits exist, so an image
                // without credits shows just the info panel.
                displayModel.imageCredits?.let {
                    Spacer(Modifier.height(Dimens.padding_12))
                    Surface(shape = MaterialTheme.shapes.medium, elevation = Dimens.raisedElevation) {
                        ImageItemCaption(text = it)
                    }
                }
            }
        }
    }
}

@Composable
@Suppress("TransitionPropertiesLabel")
internal fun ImageDetailContent(
    selectedImageId: String,
    imageList: ImmutableList<ImageDetailDisplayModel>,
    hideOverlay: Boolean,
    isUserLoggedIn: Boolean,
    onImageChanged: (imageId: String) -> Unit,
    onLoadVotesForIds: (imageIds: ImmutableList<String>) -> Unit,
    onImageTap: () -> Unit
) {
    // This index is used only when the pager state is first created, because rememberPagerState
    // keeps its state after that. Later changes to selectedImageId do not move the pager.
    val initialPage = imageList.indexOfFirst { displayModel -> displayModel.imageId == selectedImageId }
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { imageList.size }
    )
    // derivedStateOf lets this value change only when the pager's current page actually changes,
    // not on every scroll frame.
    val currentPage by remember { derivedStateOf { pagerState.currentPage } }
    // The effect runs again on a page change or a login change. It reports the new image id and,
    // for logged-in users, asks for the votes of the current page and its neighbours. For example,
    // at page 0 of 3 getOrNull(-1) gives null for the previous neighbour, while pages 0 and 1
    // supply ids.
    LaunchedEffect(currentPage, isUserLoggedIn) {
        onImageChanged(imageList[currentPage].imageId)
        if (isUserLoggedIn) {
            val imageIdsForVoting =
                persistentListOfNotNull(imageList.getOrNull(currentPage - 1)?.imageId,
                    imageList.getOrNull(currentPage)?.imageId,
                    imageList.getOrNull(currentPage + 1)?.imageId,
                )
            onLoadVotesForIds(imageIdsForVoting)
        }
    }
    // Keying pages by imageId ties each page's composition state to its image rather than to its
    // position in the list.
    HorizontalPager(
        state = pagerState,
        verticalAlignment = Alignment.CenterVertically,
        key = { imageList[it].imageId },
    ) { page ->
        ImageItem(
            displayModel = imageList[page],
            hideOverlay = hideOverlay,
            onClick = onImageTap,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * Show a bottom sheet that provides the image rating functionality.
 */
@Composable
internal fun RatingSheet(
    visible: Boolean,
    imageId: String,
    result: AsyncResult<Vote?>,
    isUserLoggedIn: Boolean,
    onPostImageVote: (imageId: String, rating: Int) -> Unit,
    onLogin: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The rating bar state is built from the vote result, so it reflects any existing vote for the
    // image.
    val ratingBarState = rememberCkRatingBarState(result, CkRatingBarState.RatingType.RecipeImage)
    // Clipping to the bottom sheet shape rounds the sheet's top before the gradient background is
    // drawn.
    CkAnimatedVisibility(
        visible = visible,
        modifier = modifier.clip(MaterialTheme.shapes.bottomSheetShape),
    ) {
        // The background runs from the darkener colour at 35% alpha at the top to full strength at
        // the bottom, which keeps text and controls readable over the image.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            MaterialTheme.colors.imageDarkenerGradient
                                .copy(alpha = 0.35f),
                            MaterialTheme.colors.imageDarkenerGradient

                        ),
                    )
                )
                .padding(vertical = Dimens.padding_16),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(Dimens.padding_8),
        ) {
            // Logged-in users get the interactive rating bar, and each change updates the local
            // state only. Logged-out users see an explanatory text instead.
            if (isUserLoggedIn) {
                CkRatingBarForVoting(
                    ratingBarState,
                    onRatingChanged = {
                        ratingBarState.updateRating(it)
                    },
                )
            } else {
                Text(
                    text = stringResource(id = R.string.image_rating_not_logged_in_text),
                    modifier = Modifier.padding(horizontal = Dimens.padding_Grid),
                    textAlign = TextAlign.Center,
                )
            }
            val buttonText =
                if (isUserLoggedIn) {
                    stringResource(id = R.string.rate)
                } else {
                    stringResource(id = R.string.default_loggedOutState_cta)
                }
            // When logged in, the button posts the rating currently held in ratingBarState.
            // Otherwise it calls onLogin. When a vote already exists, alpha 0 hides the button but
            // keeps its layout space. When logged in, the button is enabled only if
            // ratingCanBeSaved; when logged out, it is always enabled.
            CkPrimaryButton(
                text = buttonText,
                onClick = {
                    if (isUserLoggedIn) {
                        onPostImageVote(imageId, ratingBarState.rating)
                    } else {
                        onLogin()
                    }
                },
                modifier = Modifier.graphicsLayer { alpha = if (ratingBarState.hasAlreadyVoted) 0f else 1f },
                enabled = ratingBarState.ratingCanBeSaved || !isUserLoggedIn,
            )
        }
    }
}

@Suppress("UnusedPrivateMember")
@PreviewLightDark
@Composable
private fun ImageItemPreview() {
    // Sample data for the preview. The non-null imageCredits makes the caption surface appear
    // below the info panel.
    val displayModel = ImageDetailDisplayModel(
        imageId = "1474449",
        imageUrl = "https://api.recipes.example/v2/recipes/2137491343574649/images/1474449/fit-960x720-lq",
        imagePosition = 1,
        imageCount = 1,
        imageOwner = "Hulk",
        isSingleImage = false,
        imageCredits = "Spongebob Schwammkopf, Spannende Reisen durch Bikini Bottom Teil 5",
    )
    DarkAppTheme {
        ImageItem(displayModel = displayModel, hideOverlay = false, onClick = {}, modifier = Modifier.fillMaxSize())
    }
}
