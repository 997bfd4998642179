/*
 * Navigation step that inflates the generic loading layout and attaches a view model and presenter
 * to it. Both are built from the injected app scope, the toolbar helper, and the assisted load and
 * onSuccess callbacks.
 */
package com.tortarix.ui.loading

import com.squareup.anvil.annotations.optional.ForScope
import com.tortarix.api.ApiResult
import com.tortarix.attachViewModelComponent
import com.tortarix.common.databinding.CommonGenericLoadingBinding
import com.tortarix.di.AppScope
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope

class GenericLoadingStep @AssistedInject constructor(
  @ForScope(AppScope::class) parentScope: CoroutineScope,
  toolbarHelper: ToolbarHelper,
  @Assisted load: suspend (scope: CoroutineScope) -> ApiResult<*>,
  @Assisted onSuccess: (ApiResult.Success<*>) -> Boolean,
) : Step<CommonGenericLoadingBinding>(CommonGenericLoadingBinding::inflate) {
  /**
   * The view model and presenter are created when the delegate is set up during construction, not
   * on first read of the property.
   */
  @Suppress("DEPRECATION")
  val viewModelComponent by attachViewModelComponent(
    this,
    parentScope,
    GenericLoadingViewModel(parentScope, load, onSuccess),
    GenericLoadingPresenter(toolbarHelper),
  )
}
