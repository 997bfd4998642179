/*
 * Stores two shared composable lambdas, each passing its BottomSheetDialogScope straight to
 * Dialog3 or Dialog4, which gives one reusable instance per dialog.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import com.tortarix.basis.composeui.modal.BottomSheetDialogScope

object `ComposableSingletons$GalleryComposeDialogComposableKt` {
    internal val dialog3: @Composable (BottomSheetDialogScope) -> Unit = 
        { it ->
            Dialog3(it)
        }
    internal val dialog4: @Composable (BottomSheetDialogScope) -> Unit = 
        { it ->
            Dialog4(it)
        }
}
