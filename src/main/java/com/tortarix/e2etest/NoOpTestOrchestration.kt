/*
 * TestOrchestration that ignores every increment and decrement, so withWaiter tracks nothing.
 */
package com.tortarix.e2etest

class NoOpTestOrchestration : TestOrchestration {
  override fun incrementWaiter(key: String) {
    // No-op implementation
  }

  override fun decrementWaiter(key: String) {
    // No-op implementation
  }
}
