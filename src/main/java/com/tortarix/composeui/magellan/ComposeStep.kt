/*
 * Base step that draws its screen with Compose inside the step's ComposeView binding. Every
 * content setter funnels into setContent, which also composes this step's two kinds of bottom
 * sheet after the content, so sheets added through showBottomSheet or showMultiUiBottomSheet
 * appear over whatever the subclass shows. The loadable variants wrap the content in LoadingLayout
 * and differ only in how they turn their source into Compose State.
 */
package com.tortarix.composeui.magellan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import com.tortarix.basis.composeui.modal.BottomSheetDialogScope
import com.tortarix.basis.composeui.modal.ComposeStepBottomSheet
import com.tortarix.basis.composeui.modal.MultiUiBottomSheet
import com.tortarix.basis.composeui.modal.MultiUiBottomSheetScope
import com.tortarix.basis.composeui.modal.ToolkitBottomSheetParams
import com.tortarix.composeui.Loadable
import com.tortarix.composeui.LoadingLayout
import com.tortarix.composeui.Screen
import com.tortarix.composeui.toolbar.ToolbarState
import com.tortarix.magellan.core.Step
import com.tortarix.ui.toolkit.databinding.ComposeViewBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import unnamed.TortarixTheme

/**
 * A [Step] whose view is a ComposeView. Subclasses set what it shows from onShow, with
 * [setContent] or one of its forms.
 */
abstract class ComposeStep : Step<ComposeViewBinding>(ComposeViewBinding::inflate), BottomSheetHost {

  /** The stack of bottom sheets shown over this step's content. */
  val bottomSheetDialogScope = BottomSheetDialogScope()

  /**
   * Holds the single multi UI sheet; it is private, so it changes only through
   * showMultiUiBottomSheet.
   */
  private val multiUiBottomSheetScope = MultiUiBottomSheetScope()

  /** Shows [content], with this step's bottom sheets over it; call while the step is shown. */
  fun setContent(content: @Composable () -> Unit) {
    // A null viewBinding makes checkNotNull throw IllegalStateException with the message below.
    checkNotNull(viewBinding) { "setContent is only possible while the step is shown" }.root.setContent {
      content()
      // The sheets are composed after the content, so they draw above it, and they are wrapped in
      // the app theme even when the content sets none.
      TortarixTheme {
        ComposeStepBottomSheet(bottomSheetDialogScope)
        // The multi UI sheet is composed only while its scope asks for it, so at other times it is
        // absent from the tree.
        if (multiUiBottomSheetScope.shouldShowBottomSheet()) {
          MultiUiBottomSheet(multiUiBottomSheetScope)
        }
      }
    }
  }

  /** Puts [bottomSheet] on top of this step's sheet stack. */
  override fun showBottomSheet(bottomSheet: ToolkitBottomSheetParams.BottomSheet) {
    bottomSheetDialogScope.addDialog(bottomSheet)
  }

  /** Shows [bottomSheet] in place of any multi UI sheet shown now. */
  fun showMultiUiBottomSheet(bottomSheet: ToolkitBottomSheetParams.MultiUiBottomSheet) {
    multiUiBottomSheetScope.showBottomSheet(bottomSheet)
  }

  /** Shows the loading, error or loaded state of [loadable]; [content] draws the loaded data. */
  fun <T> setLoadableContent(loadable: State<Loadable<T>>, content: @Composable (T) -> Unit) {
    setContent { LoadingLayout(uiState = loadable, loadedComposable = content) }
  }

  /** As above, showing [errorContent] instead of the default error view. */
  fun <T> setLoadableContent(
    uiState: State<Loadable<T>>,
    errorContent: @Composable () -> Unit,
    content: @Composable (T) -> Unit,
  ) {
    setContent { LoadingLayout(uiState = uiState, errorComposable = errorContent, loadedComposable = content) }
  }

  /** As above, for a loadable kept in a [StateFlow]. */
  fun <T> setLoadableContent(loadable: StateFlow<Loadable<T>>, content: @Composable (T) -> Unit) {
    // collectAsState on a StateFlow starts from the flow's current value, so no placeholder is
    // needed.
    setContent { LoadingLayout(uiState = loadable.collectAsState(), loadedComposable = content) }
  }

  /** As above, for a loadable that a [Flow] emits; it shows loading until the first value. */
  fun <T> setLoadableContent(loadable: Flow<Loadable<T>>, content: @Composable (T) -> Unit) {
    setContent { LoadingLayout(uiState = loadable.collectAsState(Loadable.Loading()), loadedComposable = content) }
  }

  /** Shows [content] below a navigation bar built from [toolbarState]. */
  fun setContentWithToolbar(toolbarState: ToolbarState, content: @Composable () -> Unit) {
    setContent { Screen(toolbarState = toolbarState, content = content) }
  }
}
