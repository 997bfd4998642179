/*
 * Defines a cancellation exception that carries an optional cause and Job, and that
 * kotlinx.coroutines can copy through createCopy.
 */
package com.tortarix.api

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CopyableThrowable
import kotlinx.coroutines.Job

class ApiErrorCancellationException(
    message: String,
    cause: Throwable?,
    @JvmField @Transient val coroutine: Job? = null
) : CancellationException(message), CopyableThrowable<ApiErrorCancellationException> {

  /**
   * CancellationException's constructor takes only a message, so a non-null cause is attached
   * here.
   */
  init {
    if (cause != null) initCause(cause)
  }

  override fun createCopy(): ApiErrorCancellationException =
      ApiErrorCancellationException(message ?: "", cause, coroutine)
}
