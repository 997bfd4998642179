/*
 * Shows the spinner gallery as a navigation step with a titled toolbar that has back navigation.
 */
package com.tortarix.uitoolkitgallery.compose

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.composeui.toolbar.ToolbarState
import com.tortarix.composeui.toolbar.ToolbarStateFactory
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
class GalleryComposeSpinnerStep @Inject constructor(
  private val toolbarStateFactory: ToolbarStateFactory
) : ComposeStep() {
  /**
   * Built once when the step is constructed, so every onShow reuses the same toolbar state.
   */
  private val toolbarState: ToolbarState = toolbarStateFactory.createToolbarStateWithBackNavigation(
    title = "Spinner"
  )

  override fun onShow(context: Context, binding: ComposeViewBinding) {
    // Hands the toolbar state and the gallery composable together to the base step for display.
    setContentWithToolbar(toolbarState) {
      GalleryComposeSpinnerComposable()
    }
  }
}
