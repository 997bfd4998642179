/*
 * Gallery step that shows one mountain drawable through ToolkitImage. The top-level lambdas expose
 * the image sample composable in two forms, plain and wrapped in TortarixTheme.
 */
package com.tortarix.uitoolkitgallery.compose

import androidx.compose.runtime.Composable
import unnamed.TortarixTheme
import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.R as BasisR
import com.tortarix.basis.composeui.ToolkitImage
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.Reusable
import javax.inject.Inject

internal val galleryComposeImageContent: @Composable () -> Unit = @Composable {
  GalleryComposeImageComposable()
}

/**
 * Must stay below galleryComposeImageContent: top-level vals initialize in file order, otherwise content is null.
 */
internal val galleryComposeImageThemedContent: @Composable () -> Unit = @Composable {
  TortarixTheme(
      content = galleryComposeImageContent
  )
}

@Mockable
@Reusable
open class GalleryComposeImageStep @Inject constructor() : ComposeStep() {

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    setContent {
      // Unlike the themed lambda above, this content is set without a TortarixTheme wrapper.
      ToolkitImage(BasisR.drawable.basis_image_compose_mountain)
    }
  }
}
