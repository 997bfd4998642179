package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.modal.BottomSheetDialogScope
import com.tortarix.basis.composeui.modal.MultiUiBottomSheetScope

/**
 * The BottomSheetDialogScope argument is ignored; the dialog content needs no scope.
 */
internal val galleryComposeDialogLambda1: @Composable (BottomSheetDialogScope) -> Unit = @Composable {
  GalleryComposeDialogContent()
}

/**
 * Collapsed and expanded content each receive the same MultiUiBottomSheetScope they are invoked
 * with.
 */
internal val galleryComposeDialogLambda2: @Composable (MultiUiBottomSheetScope) -> Unit = @Composable {
  MerchDialogCollapsed(it)
}

internal val galleryComposeDialogLambda3: @Composable (MultiUiBottomSheetScope) -> Unit = @Composable {
  MerchDialogExpanded(it)
}
