package com.tortarix.uitoolkitgallery.compose

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.Reusable
import javax.inject.Inject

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
