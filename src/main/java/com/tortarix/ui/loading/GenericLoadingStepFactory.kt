/*
 * Dagger assisted factory creating a GenericLoadingStep from a load function and a Boolean success
 * callback.
 */
package com.tortarix.ui.loading

import com.tortarix.api.ApiResult
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineScope

@AssistedFactory
interface GenericLoadingStepFactory {
  fun create(
    load: suspend (scope: CoroutineScope) -> ApiResult<*>,
    onSuccess: (ApiResult.Success<*>) -> Boolean,
  ): GenericLoadingStep
}
