package com.tortarix.model

import androidx.annotation.StringRes

/**
 * Generic response wrapper to communicate different states of UI result handling. Meant to cover three main states that are required for UI visual communication:
 * successes - data presented to screen when the request is successful
 * errors - status message representing that expected UI visual changes, will not be triggered (eg an error card)
 * loading - status message representing that some UI visual changes, will be triggered (eg a loading indicator / skeleton placeholder)
 */
public sealed class DelayedResult<out T : Any> {

  /**
   * The Success type wraps the object representing the UI content, that will be used by the consumer for rendering.
   */
  public data class Success<out T : Any> @JvmOverloads constructor(
    val item: T,
    val requestTag: RequestTag? = null,
  ) : DelayedResult<T>()

  /**
   * Generic error result, will have a retry action exposed to act on a failure.
   */
  public data class Error<out T : Any> @JvmOverloads constructor(
    val throwable: Throwable,
    val requestTag: RequestTag? = null,
    val refreshAction: (() -> Unit)? = null,
  ) : DelayedResult<T>()

  /**
   * Generic loading result, the consumer is responsible for mapping the result to the component UI.
   * loadingMessage parameter represents a UI content override value for customization. This is a string resource id so we don't have to deal with UI framework implementation details,
   * and must map it to the unified UI offering.
   */
  public data class Loading<out T : Any> @JvmOverloads constructor(
    @StringRes
    val loadingMessage: Int,
    val requestTag: RequestTag? = null,
  ) : DelayedResult<T>()
}
