/*
 * Models a delayed result as loading, failed, succeeded with a value, or finished empty, each
 * optionally carrying a RequestTag.
 */
package com.tortarix.model

sealed class DelayedResultOptional<T> {
  data class Loading<T>(
    val loadingMessage: Int,
    val requestTag: RequestTag? = null
  ) : DelayedResultOptional<T>()

  data class Error<T>(
    val throwable: Throwable,
    val requestTag: RequestTag? = null,
    val refreshAction: (() -> Unit)? = null
  ) : DelayedResultOptional<T>()

  /**
   * The T : Any bound keeps item non-null, so an empty result must use None.
   */
  data class Success<T : Any>(
    val item: T,
    val requestTag: RequestTag? = null
  ) : DelayedResultOptional<T>()

  data class None<T>(
    val requestTag: RequestTag? = null
  ) : DelayedResultOptional<T>()
}
