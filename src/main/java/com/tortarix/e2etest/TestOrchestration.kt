package com.tortarix.e2etest

/**
 * E2E Waiter for monitoring async operations during E2E tests.
 */
interface TestOrchestration {
  /**
   * Increments the count of async operations that are being monitored.
   * This should be called when starting a potentially long-running operation
   * that you want tests to wait for completion.
   * @param key The operation that is being worked on
   */
  fun incrementWaiter(key: String)

  /**
   * Decrements the count of async operations that are being monitored.
   * This should be called when an operation has completed.
   * @param key The operation that has resolved
   */
  fun decrementWaiter(key: String)
}
