/*
 * Shared stateless callback whose invoke has no effect, for use wherever a handler must be
 * supplied.
 */
package com.tortarix.promos

private object CashDragInsightsSeekbarNoOp : () -> Unit {
  override fun invoke() {
    // Do nothing
  }
}
