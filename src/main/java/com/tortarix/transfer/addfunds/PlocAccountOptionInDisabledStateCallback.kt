/*
 * Supplies one shared (Boolean) -> Unit instance for callers that need a callback with no effect.
 */
package com.tortarix.transfer.addfunds

internal object PlocAccountOptionInDisabledStateCallback : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
    // Intentionally does nothing
  }
}
