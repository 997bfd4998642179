package com.tortarix.uitoolkitgallery.compose

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.R as BasisR
import com.tortarix.basis.composeui.ToolkitImage
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
open class GalleryComposeImageStep @Inject constructor() : ComposeStep() {

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    setContent {
      ToolkitImage(BasisR.drawable.basis_image_compose_mountain)
    }
  }
}
