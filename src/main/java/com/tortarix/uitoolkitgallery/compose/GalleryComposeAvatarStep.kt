/*
 * Shows the Avatar gallery as a ComposeStep: one back-navigating toolbar titled "Avatar" is built
 * at construction, and each onShow sets it with GalleryComposeAvatarComposable as content.
 */
package com.tortarix.uitoolkitgallery.compose

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.composeui.toolbar.ToolbarStateFactory
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding

import dagger.Reusable

import javax.inject.Inject

@Reusable
@Mockable
open class GalleryComposeAvatarStep @Inject constructor(
  private val toolbarStateFactory: ToolbarStateFactory
) : ComposeStep() {
  /**
   * Held in a field, so every onShow reuses this same toolbar state.
   */
  private val toolbarState = toolbarStateFactory.createToolbarStateWithBackNavigation(
    title = "Avatar"
  )

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    setContentWithToolbar(toolbarState) {
      GalleryComposeAvatarComposable()
    }
  }
}
