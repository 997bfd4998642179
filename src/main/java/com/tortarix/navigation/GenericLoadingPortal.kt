package com.tortarix.navigation

import com.tortarix.api.ApiResult
import com.tortarix.magellan.core.Navigable
import com.tortarix.magellan.navigation.NavigableCompat
import kotlin.Pair

/**
 * The bound T: Any means every load must produce a non-null value on success. The Combine2
 * variants hand over both results as one Pair, with load1's value first. The side-effect variants
 * give the caller no next screen; they only pass along the loaded value.
 */
interface GenericLoadingPortal {
  /**
   * A generalized Loading Step that shows a loading screen while [load] runs.
   * [createSuccessNavigable] builds the next Navigable from the loaded result.
   */
  fun <T> getLoadingNavigable(
    load: suspend () -> ApiResult<T>,
    createSuccessNavigable: (T) -> NavigableCompat?
  ): Navigable

  /**
   * Same as [getLoadingNavigable], except this combines two async calls.
   */
  fun <T1, T2> getLoadingNavigableCombine2(
    load1: suspend () -> ApiResult<T1>,
    load2: suspend () -> ApiResult<T2>,
    createSuccessNavigable: (Pair<T1, T2>) -> NavigableCompat
  ): Navigable

  /**
   * A generalized Loading Step that shows a loading screen while [load] runs.
   * [onSuccessSideEffect] receives the loaded result.
   * @see [getLoadingNavigable] for a version that provides a hook to generate the [Navigable].
   */
  fun <T> getLoadingNavigableWithSideEffect(
    load: suspend () -> ApiResult<T>,
    onSuccessSideEffect: (T) -> Unit
  ): Navigable

  /**
   * Same as [getLoadingNavigableCombine2], except you provide a side-effect instead of a Navigable.
   */
  fun <T1, T2> getLoadingNavigableWithSideEffectCombine2(
    load1: suspend () -> ApiResult<T1>,
    load2: suspend () -> ApiResult<T2>,
    onSuccessSideEffect: (Pair<T1, T2>) -> Unit
  ): Navigable
}
