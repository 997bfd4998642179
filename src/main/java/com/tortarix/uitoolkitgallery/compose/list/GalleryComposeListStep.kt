package com.tortarix.uitoolkitgallery.compose.list

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.toaster.Toaster
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding

import dagger.Reusable

import javax.inject.Inject

@Reusable
@Mockable
open class GalleryComposeListStep @Inject constructor(private val toaster: Toaster) : ComposeStep() {
  override fun onShow(context: Context, binding: ComposeViewBinding) {
    setContent {
      GalleryComposeListComposable()
    }
  }
}
