/*
 * Runs a supplied suspend load and publishes its outcome as a flow of DelayedResult states.
 * Loading begins in onCreate, and every failure path offers a retry that repeats the same load.
 */
package com.tortarix.ui.loading

import android.content.Context
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.common.R
import com.tortarix.magellan.coroutines.CreatedLifecycleChildScope
import com.tortarix.magellan.lifecycle.LifecycleAwareComponent
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.model.DelayedResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

public class GenericLoadingViewModel(
  parentScope: CoroutineScope,
  private val load: suspend CoroutineScope.() -> ApiResult<*>,
  private val onSuccess: (ApiResult.Success<*>) -> Boolean
) : LifecycleAwareComponent() {
  /**
   * Child scope of parentScope tied to this component's lifecycle; each load attempt is launched
   * in it.
   */
  private val created by attachFieldToLifecycle(
    CreatedLifecycleChildScope(this, parentScope)
  )
  private val mutableLoadingState = MutableStateFlow<DelayedResult<Nothing>>(
    DelayedResult.Loading(R.string.common_generic_loading_message)
  )
  public val loadingState: Flow<DelayedResult<Nothing>> = mutableLoadingState

  override fun onCreate(context: Context) {
    tryLoad(context)
  }

  internal fun tryLoad(context: Context) {
    created.launch {
      // Reset to Loading first, so a retry started from an Error state shows the loading message
      // again.
      mutableLoadingState.value = DelayedResult.Loading(R.string.common_generic_loading_message)
      when (val result = load()) {
        is ApiResult.Success -> {
          // A false return turns a successful response into a retryable Error; a true return
          // leaves the state at Loading.
          if (!onSuccess(result)) {
            mutableLoadingState.value = DelayedResult.Error(
              throwable = RuntimeException(),
              refreshAction = { tryLoad(context) }
            )
          }
        }
        is ApiResult.NetworkError -> {
          // Each refresh action calls tryLoad again with the same context, which launches a fresh
          // attempt.
          mutableLoadingState.value = DelayedResult.Error(
            throwable = result.networkErrorThrowable,
            refreshAction = { tryLoad(context) }
          )
        }
        is ApiResult.Failure -> {
          mutableLoadingState.value = DelayedResult.Error(
            throwable = result.networkErrorThrowable,
            refreshAction = { tryLoad(context) }
          )
        }
      }
    }
  }
}
