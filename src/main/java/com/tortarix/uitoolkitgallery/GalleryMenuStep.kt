/*
 * Shows the gallery menu as a Compose step under a toolbar with a close-style navigation icon, and
 * forwards each menu selection to the listener passed in when the step is created.
 */
package com.tortarix.uitoolkitgallery

import android.content.Context
import com.tortarix.basis.composeui.ToolkitPageNavigationBarParams
import com.tortarix.composeui.magellan.ComposeStep
import com.tortarix.composeui.toolbar.ToolbarStateFactory
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class GalleryMenuStep @AssistedInject constructor(
  private val toolbarStateFactory: ToolbarStateFactory,
  @Assisted private val listener: GalleryMenuSelectionListener,
) : ComposeStep() {
  override fun onShow(context: Context, binding: ComposeViewBinding) {
    setContentWithToolbar(
      toolbarStateFactory.createToolbarStateWithBackNavigation(
        ToolkitPageNavigationBarParams.NavigationIconStyle.CLOSE
      )
    ) {
      // Arguments are positional, so this order must match GalleryMenu's parameter order; each
      // bound reference calls the listener directly.
      GalleryMenu(
        listener::onChartColorsSelected,
        listener::onXmlGallerySelected,
        listener::onComposeStepSelected
      )
    }
  }
}
