/*
 * Builds loading navigables by wrapping caller-supplied suspend loaders with two injected
 * factories. The journey-factory variants turn the loaded data into a follow-up navigable, while
 * the step-factory variants only run a side effect on it. Each two-loader variant runs both loads
 * concurrently in the scope the factory supplies and merges the two results with combine. Data
 * reaches the callbacks untyped, so each one casts it back to the caller's type.
 */
package com.tortarix.ui.loading

import com.tortarix.api.ApiResult
import com.tortarix.api.combine
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.navigation.GenericLoadingPortal
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.async

@Reusable
class GenericLoadingPortalImpl @Inject constructor(
  private val genericLoadingJourneyFactory: GenericLoadingJourneyFactory,
  private val genericLoadingStepFactory: GenericLoadingStepFactory
) : GenericLoadingPortal {

  override fun <T> getLoadingNavigable(
    load: suspend () -> ApiResult<T>,
    createSuccessNavigable: (T) -> NavigableCompat?
  ): Navigable {
    return genericLoadingJourneyFactory.create(
      load = { load() },
      createSuccessNavigable = { data -> createSuccessNavigable(data as T) }
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun <T1, T2> getLoadingNavigableCombine2(
    load1: suspend () -> ApiResult<T1>,
    load2: suspend () -> ApiResult<T2>,
    createSuccessNavigable: (Pair<T1, T2>) -> NavigableCompat
  ): Navigable {
    return genericLoadingJourneyFactory.create(
      load = { scope ->
        val result1 = scope.async { load1() }
        val result2 = scope.async { load2() }

        combine(result1.await(), result2.await())
      },
      createSuccessNavigable = { pair -> createSuccessNavigable(pair as Pair<T1, T2>) }
    )
  }

  override fun <T> getLoadingNavigableWithSideEffect(
    load: suspend () -> ApiResult<T>,
    onSuccessSideEffect: (T) -> Unit
  ): Navigable {
    return genericLoadingStepFactory.create(
      load = { load() },
      onSuccess = { apiResult ->
        onSuccessSideEffect(apiResult.data as T)
        true
      }
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun <T1, T2> getLoadingNavigableWithSideEffectCombine2(
    load1: suspend () -> ApiResult<T1>,
    load2: suspend () -> ApiResult<T2>,
    onSuccessSideEffect: (Pair<T1, T2>) -> Unit
  ): Navigable {
    return genericLoadingStepFactory.create(
      load = { scope ->
        val result1 = scope.async { load1() }
        val result2 = scope.async { load2() }

        combine(result1.await(), result2.await())
      },
      onSuccess = { apiResult ->
        onSuccessSideEffect(apiResult.data as Pair<T1, T2>)
        true
      }
    )
  }
}
