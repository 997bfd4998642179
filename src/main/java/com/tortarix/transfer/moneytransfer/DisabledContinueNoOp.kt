/*
 * Continue action that intentionally does nothing.
 */
package com.tortarix.transfer.moneytransfer

internal object DisabledContinueNoOp : () -> Unit {
  override fun invoke(): Unit = Unit
}
