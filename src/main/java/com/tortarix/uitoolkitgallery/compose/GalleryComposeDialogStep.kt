/*
 * Gallery step that draws a themed screen and hands it two callbacks, one opening a single bottom
 * sheet and one opening a multi-UI bottom sheet. The multi-UI sheet switches between a collapsed
 * and an expanded merch composable. The top-level lambdas adapt those composables to the
 * scope-taking signature the sheet params expect.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.modal.BottomSheetDialogScope
import com.tortarix.basis.composeui.modal.MultiUiBottomSheetScope
import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.composeui.modal.ToolkitBottomSheetParams
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.Reusable
import javax.inject.Inject
import unnamed.TortarixTheme

internal val galleryComposeDialogContent: @Composable (BottomSheetDialogScope) -> Unit = @Composable {
  GalleryComposeDialogContent()
}

/**
 * Forwards the sheet scope unchanged to MerchDialogCollapsed so it can be used as the shortUi of
 * the multi-UI sheet.
 */
internal val merchDialogCollapsed: @Composable (MultiUiBottomSheetScope) -> Unit = @Composable {
  MerchDialogCollapsed(it)
}

internal val merchDialogExpanded: @Composable (MultiUiBottomSheetScope) -> Unit = @Composable {
  MerchDialogExpanded(it)
}

@Mockable
@Reusable
class GalleryComposeDialogStep
@Inject
constructor(private val toaster: Toaster) : ComposeStep() {

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    setContent {
      TortarixTheme {
        // The callbacks are passed by position: the first opens the performance sheet and the
        // second opens the multi-UI sheet.
        GalleryComposeDialogComposable(
          { showPerformanceDialog() },
          { showMultiUi() }
        )
      }
    }
  }

  open fun showPerformanceDialog() {
    showBottomSheet(
      ToolkitBottomSheetParams.BottomSheet(
        content = { Dialog4Content(this) }
      )
    )
  }

  // shortUi and longUi reuse the top-level lambdas, so each call passes the same lambda instances
  // instead of creating new ones.
  open fun showMultiUi() {
    showMultiUiBottomSheet(
      ToolkitBottomSheetParams.MultiUiBottomSheet(
        shortUi = merchDialogCollapsed,
        longUi = merchDialogExpanded
      )
    )
  }
}
