/*
 * Supplies the AnimatedContent transition for bottom sheet changes by asking the dialog scope for
 * its animation on each call; the transition scope's states are ignored.
 */
package com.tortarix.basis.composeui.modal

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform

private class BottomSheetAnimation(
  private val bottomSheetDialogScope: BottomSheetDialogScope,
) : (AnimatedContentTransitionScope<ToolkitBottomSheetParams.BottomSheet>) -> ContentTransform {
  override fun invoke(
    animatedContentScope: AnimatedContentTransitionScope<ToolkitBottomSheetParams.BottomSheet>,
  ): ContentTransform {
    return bottomSheetDialogScope.getAnimation()
  }
}
