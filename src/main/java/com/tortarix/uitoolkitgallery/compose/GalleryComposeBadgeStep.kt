/*
 * A navigation step that shows the badge gallery beneath a toolbar titled "Badge" with back
 * navigation.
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
public open class GalleryComposeBadgeStep @Inject constructor(private val toolbarStateFactory: ToolbarStateFactory) :
    ComposeStep() {
  /**
   * Built once at construction, so every showing of this step reuses the same toolbar state.
   */
  private val toolbarState: ToolbarState =
      toolbarStateFactory.createToolbarStateWithBackNavigation(title = "Badge")

  /**
   * On each show, both the toolbar and the badge composable are set as the step's content.
   */
  override fun onShow(context: Context, binding: ComposeViewBinding) {
    setContentWithToolbar(toolbarState) { GalleryComposeBadgeComposable() }
  }
}
