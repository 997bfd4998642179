/*
 * An extension that any Play services Task can use from a coroutine.
 */
package com.tortarix.firebase

import com.google.android.gms.tasks.Task
import com.tortarix.Result
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.tasks.await

/** Suspends until the task completes; its failure comes back as [Result.Failure]. */
suspend fun <T> Task<T>.tryAwait(): Result<T> =
    try {
      Result.Success(await())
    } catch (e: CancellationException) {
      // CancellationException is itself an Exception, so it is caught first and rethrown, which
      // keeps coroutine cancellation working.
      throw e
    } catch (e: Exception) {
      Result.Failure(e)
    }
