/*
 * Screen step for the alert gallery: it is built with a toolbar factory, and when shown it sets
 * Compose content that wraps GalleryComposeAlertComposable in a Screen with an "Alert" toolbar
 * that navigates back.
 */
package com.tortarix.uitoolkitgallery.compose

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.composeui.Screen
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.composeui.toolbar.ToolbarState
import com.tortarix.composeui.toolbar.ToolbarStateFactory
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding

import dagger.Reusable

import javax.inject.Inject

@Mockable
@Reusable
open class GalleryComposeAlertStep @Inject constructor(
  toolbarStateFactory: ToolbarStateFactory
) : ComposeStep() {

  /**
   * Created once per step instance, so every onShow reuses the same toolbar state.
   */
  val toolbarState: ToolbarState =
    toolbarStateFactory.createToolbarStateWithBackNavigation(title = "Alert")

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    setContent {
      Screen(toolbarState = toolbarState) {
        GalleryComposeAlertComposable()
      }
    }
  }
}
