/*
 * Renders the imprint page from the view model's state: a toolbar with a back button on top, and
 * below it a CKSkeleton whose success, loading and error visibility come from the AsyncResult
 * flags of the content. The loading and error slots are empty lambdas, so only the success slot
 * draws anything. In that slot each content module is laid out in a LazyColumn according to its
 * type. Link taps go straight to the onOpenLink callback and not through the view model.
 */
package de.tellero.feature.cms.ui.imprint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.feature.cms.R
import de.tellero.feature.cms.model.CmsContent
import de.tellero.feature.cms.ui.composables.CmsHeading
import de.tellero.feature.cms.ui.composables.CmsMarkdownText
import de.tellero.feature.cms.ui.composables.CmsWarning
import de.tellero.foundation.data.async.isFailure
import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.data.async.isSuccess
import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.placeholder.CKSkeleton
import de.tellero.foundation.dsy.res.Dimens

@Composable
fun CmsImprintScreen(viewModel: CmsImprintViewModel, onBack: () -> Unit, onOpenLink: (String) -> Unit) {
  // Collection follows the lifecycle, pausing while the screen is below STARTED; every read of
  // viewState.value below subscribes recomposition to it.
  val viewState = viewModel.viewState.collectAsStateWithLifecycle()

  Scaffold(
      topBar = {
        CkToolbar(
            title = stringResource(R.string.cms_title),
            navigationIcon = { CkBackButton(onBack) }
        )
      },
  ) {
    CKSkeleton(
        modifier = Modifier.padding(it),
        successVisible = viewState.value.content.isSuccess,
        loadingVisible = viewState.value.content.isLoading,
        errorVisible = viewState.value.content.isFailure,
        loadingState = {},
        errorState = {},
        successState = {
          viewState.value.content.result?.let { modules ->
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding),
                contentPadding = PaddingValues(bottom = Dimens.defaultPadding)
            ) {
              // Only paragraphs get horizontal grid padding here. Headings use whatever spacing
              // CmsHeading applies, and a warning is drawn without any data from its module.
              items(modules) { module ->
                when (module) {
                  is CmsContent.Module.Heading -> CmsHeading(module)
                  is CmsContent.Module.Paragraph -> CmsMarkdownText(
                      text = module.text,
                      onOpenLink = onOpenLink,
                      modifier = Modifier
                          .fillMaxWidth()
                          .padding(horizontal = Dimens.padding_Grid)
                  )
                  is CmsContent.Module.Warning -> CmsWarning()
                }
              }
            }
          }
        },
    )
  }
}
