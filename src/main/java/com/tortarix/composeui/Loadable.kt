/*
 * Models content as loading, loaded, or failed with details for showing the error.
 */
package com.tortarix.composeui

import com.tortarix.composeui.LoadingLayoutParams.ErrorDisplayState

/**
 * State of a loadable content.
 */
sealed interface Loadable<out T> {
  /**
   * Data defaults to null, so loading can start with or without an earlier value.
   */
  data class Loading<T> internal constructor(
    val data: T? = null,
  ) : Loadable<T>

  data class Loaded<T> internal constructor(
    val data: T,
  ) : Loadable<T>

  data class Error<T> internal constructor(
    val throwable: Throwable?,
    val displayState: ErrorDisplayState = ErrorDisplayState(),
  ) : Loadable<T>
}
