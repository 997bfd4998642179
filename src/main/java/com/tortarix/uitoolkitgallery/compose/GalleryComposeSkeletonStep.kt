package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import unnamed.TortarixTheme
import android.content.Context
import com.tortarix.Mockable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.Reusable
import javax.inject.Inject

internal val galleryComposeSkeletonLambda1: @Composable () -> Unit = @Composable {
  GalleryComposeSkeletonComposable()
}

/**
 * Must stay below lambda1: top-level vals initialize in file order, otherwise content is null.
 */
internal val galleryComposeSkeletonLambda2: @Composable () -> Unit = @Composable {
  TortarixTheme(
      content = galleryComposeSkeletonLambda1
  )
}

@Reusable
@Mockable
class GalleryComposeSkeletonStep @Inject constructor(
  private val toaster: Toaster
) : ComposeStep() {

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    // Runs on every show, so the content is set again each time the step appears.
    setContent { GalleryComposeSkeletonComposable() }
  }
}
