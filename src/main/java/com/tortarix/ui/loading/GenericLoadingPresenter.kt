/*
 * Binds a GenericLoadingViewModel to the loading layout: it shows the toolbar, then renders every
 * emitted loading state as a delayed result.
 */
package com.tortarix.ui.loading

import com.tortarix.ViewModelPresenter
import com.tortarix.common.databinding.CommonGenericLoadingBinding
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.views.StandardLoadingLayout
import com.tortarix.views.renderDelayedResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GenericLoadingPresenter(
  private val toolbarHelper: ToolbarHelper,
) : ViewModelPresenter<CommonGenericLoadingBinding, GenericLoadingViewModel> {
  override fun present(
    scope: CoroutineScope,
    viewBinding: CommonGenericLoadingBinding,
    viewModel: GenericLoadingViewModel,
  ) {
    toolbarHelper.setToolbarConfig(ToolbarConfig(shown = true))
    val context = viewBinding.root.context
    // Collection lives in the given scope and stops when that scope is cancelled; the cast throws
    // if loadingLayout is not a StandardLoadingLayout.
    scope.launch {
      viewModel.loadingState.collect {
        (viewBinding.loadingLayout as StandardLoadingLayout).renderDelayedResult(context = context, delayedResult = it)
      }
    }
  }
}
