package com.tortarix.composeui.magellan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.LoadingLayout
import com.tortarix.composeui.Screen
import com.tortarix.composeui.toolbar.ToolbarState
import com.tortarix.magellan.core.Step
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding

/**
 * A [Step] whose view is a ComposeView. Subclasses set what it shows from onShow, with
 * [setContent] or one of its forms.
 */
abstract class ComposeStep : Step<ComposeViewBinding>(ComposeViewBinding::inflate) {

  /** Shows [content]; call while the step is shown. */
  fun setContent(content: @Composable () -> Unit) {
    checkNotNull(viewBinding) { "setContent is only possible while the step is shown" }.root.setContent(content)
  }

  /** Shows the loading, error or loaded state of [loadable]; [content] draws the loaded data. */
  fun <T> setLoadableContent(loadable: State<Loadable<T>>, content: @Composable (T) -> Unit) {
    setContent { LoadingLayout(uiState = loadable, loadedComposable = content) }
  }

  /** Shows [content] below a navigation bar built from [toolbarState]. */
  fun setContentWithToolbar(toolbarState: ToolbarState, content: @Composable () -> Unit) {
    setContent { Screen(toolbarState = toolbarState, content = content) }
  }
}
