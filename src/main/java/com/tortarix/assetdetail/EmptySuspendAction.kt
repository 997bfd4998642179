/*
 * A suspending no-argument action that does nothing and returns Unit at once.
 */
package com.tortarix.assetdetail

internal class EmptySuspendAction : suspend () -> Unit {
  override suspend fun invoke() = Unit
}
