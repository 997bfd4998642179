/*
 * Gallery step that shows the skeleton sample composable. The top-level lambdas expose that
 * composable plainly and wrapped in TortarixTheme.
 */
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

internal val galleryComposeSkeletonContent: @Composable () -> Unit = @Composable {
  GalleryComposeSkeletonComposable()
}

/**
 * Must stay below galleryComposeSkeletonContent: top-level vals initialize in file order, otherwise content is null.
 */
internal val galleryComposeSkeletonThemedContent: @Composable () -> Unit = @Composable {
  TortarixTheme(
      content = galleryComposeSkeletonContent
  )
}

@Reusable
@Mockable
class GalleryComposeSkeletonStep @Inject constructor(
  private val toaster: Toaster
) : ComposeStep() {

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    // Unlike the themed lambda above, onShow sets the skeleton composable without a TortarixTheme
    // wrapper.
    setContent { GalleryComposeSkeletonComposable() }
  }
}
