/*
 * Holds composable lambdas as single shared instances: two empty ones, a spacer the size of the
 * sheet's drag handle, and an AnimatedContent body that shows an image resource. Keeping them in
 * an object lets callers pass the same lambda on every recomposition.
 */
package com.tortarix.basis.composeui.modal

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.tortarix.basis.composeui.ToolkitImage

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsComposeStepBottomSheetKt {
  val lambda1: @Composable (() -> Unit) = @Composable {}

  val lambda2: @Composable (() -> Unit) = @Composable {}

  /**
   * Reserves the drag handle's width and height without drawing anything in it.
   */
  val dragHandleSpacer: @Composable (() -> Unit) = @Composable {
    Box(
        modifier = Modifier.size(
            width = ToolkitBottomSheetDefaults.dragHandleWidth,
            height = ToolkitBottomSheetDefaults.dragHandleHeight,
        ),
    )
  }

  /**
   * A null target emits nothing. Otherwise the image spans the full width, and FillWidth scales
   * its height to keep the aspect ratio.
   */
  val targetImage: @Composable (AnimatedContentScope.(targetState: Int?) -> Unit) = { target ->
    target?.let {
      ToolkitImage(
          imageRes = target,
          modifier = Modifier.fillMaxWidth(),
          contentScale = ContentScale.FillWidth,
      )
    }
  }
}
