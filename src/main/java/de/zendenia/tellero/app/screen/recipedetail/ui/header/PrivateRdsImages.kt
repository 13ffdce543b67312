/*
 * Shows the image header of a recipe detail screen, with a private badge drawn over the top-left
 * corner. When the display model reports no image, a single image is loaded from its preview URL
 * template. Otherwise a horizontal pager shows one image per URL in the model's list, followed by
 * either a page indicator or a spacer. One modifier, chosen by device type, shapes every image.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import coil.compose.AsyncImage

import de.tellero.foundation.dsy.element.icons.PrivateIcon
import de.tellero.foundation.dsy.image.getCkRecipeImageRequest
import de.tellero.foundation.dsy.pager.HorizontalPagerIndicator
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionInactive
import de.tellero.foundation.dsy.res.isTablet
import de.tellero.foundation.dsy.shape.EdgeSize
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape
import de.zendenia.R

@Composable
fun PrivateRdsImages(
  displayModel: PrivateRdsImagesDisplayModel
) {

  // On tablets each image is clipped to the rounded edge shape; on other devices the bare Modifier
  // makes the later then call change nothing.
  val contentModifier = if (isTablet()) {
    Modifier.clip(ckRoundedCornerWithEdgeShape(EdgeSize.REGULAR))
  } else {
    Modifier
  }

  // Box draws children in order, so the badge box declared last sits above whichever image branch
  // ran.
  Box(contentAlignment = Alignment.TopStart) {
    // This branch reads only previewImageUrlTemplate; the images list is not read here.
    if (displayModel.noImage) {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // The 16:9 ratio with Crop makes the image height depend only on the available width,
        // whatever the source size.
        AsyncImage(
          model = getCkRecipeImageRequest(displayModel.previewImageUrlTemplate),
          contentDescription = stringResource(R.string.contentDescription_noRecipeImage),
          modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .then(contentModifier),
          contentScale = ContentScale.Crop
        )
        // This gives the same bottom gap as the pager branch when no indicator is shown.
        Spacer(Modifier.height(Dimens.size_16))
      }
    } else {
      // The page count is a lambda, so the pager reads images.size again on each recomposition
      // instead of keeping a fixed count.
      val pagerState = rememberPagerState(pageCount = { displayModel.images.size })
      Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        HorizontalPager(
          state = pagerState,
          verticalAlignment = Alignment.Top
        ) { pageNumber ->
          val imageUrl = displayModel.images[pageNumber]
          // Page numbers start at 0, so the description gets a position from 1: the second of
          // three images is described with 2 and 3.
          AsyncImage(
            model = getCkRecipeImageRequest(imageUrl),
            contentDescription = stringResource(
              R.string.contentDescription_recipeImage,
              pageNumber + 1,
              displayModel.images.size
            ),
            modifier = Modifier
              .fillMaxWidth()
              .aspectRatio(16f / 9f)
              .then(contentModifier),
            contentScale = ContentScale.Crop
          )
        }
        // The indicator takes a required height of 48, while the other path adds a 16 spacer
        // instead.
        if (displayModel.showIndicator) {
          Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomCenter,
          ) {
            // The indicator follows the same pager state as the pager and uses images.size for its
            // page count, so its dots match the pager's pages.
            HorizontalPagerIndicator(
              pagerState = pagerState,
              pageCount = displayModel.images.size,
              modifier = Modifier
                .requiredHeight(Dimens.size_48)
                .align(alignment = Alignment.BottomCenter),
              activeColor = MaterialTheme.colors.primary,
              inactiveColor = MaterialTheme.colors.interactionInactive,
              indicatorWidth = Dimens.size_12,
              spacing = Dimens.size_8
            )
          }
        } else {
          Spacer(Modifier.height(Dimens.size_16))
        }
      }
    }
    // The 12 padding keeps the badge away from the image corner.
    Box(modifier = Modifier.padding(Dimens.padding_12)) {
      PrivateIcon(isPlus = false)
    }
  }
}

@Preview
@Composable
private fun RdsImagesPreview() {
  // With no images, this preview renders the template image and ignores the images list.
  AppTheme {
    PrivateRdsImages(
      displayModel = PrivateRdsImagesDisplayModel(
        recipeId = "1",
        images = listOf(),
        previewImageUrlTemplate = "image.jpg",
        isExternalRecipe = true
      )
    )
  }
}
