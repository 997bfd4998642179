@file:JvmName("TestOrchestrationKt")

package com.tortarix.e2etest

/**
 * Use to track an asynchronous operation for which the test needs to wait for.
 */
suspend fun <T> TestOrchestration.withWaiter(
    key: String,
    block: suspend () -> T,
): T = try {
  incrementWaiter(key)
  block()
} finally {
  // Runs even when block throws or is cancelled, so each increment gets its decrement.
  decrementWaiter(key)
}
