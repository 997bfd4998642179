/*
 * Shows the stack gallery screen: onShow places GalleryComposeStackComposable under a toolbar with
 * back navigation, and that toolbar's state is built once for each step instance.
 */
package com.tortarix.uitoolkitgallery.compose

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.composeui.toolbar.ToolbarStateFactory
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
open class GalleryComposeStackStep @Inject constructor(
  private val toolbarStateFactory: ToolbarStateFactory
) : ComposeStep() {

  /**
   * Built in the constructor, so every onShow call reuses this same toolbar state.
   */
  private val toolbarState = toolbarStateFactory.createToolbarStateWithBackNavigation(title = "Badge")

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    setContentWithToolbar(toolbarState) {
      GalleryComposeStackComposable()
    }
  }
}
