/*
 * Wraps a Boolean callback in a named function class so that a checked-state listener can be
 * passed around as a single object.
 */
package com.tortarix.transfer.moneytransfer

/**
 * Passes the Boolean answer unchanged to the wrapped callback.
 */
internal class OneTransferInstructionsSelectorApplyToPlocCheckChanged(
  private val callBack: (Boolean) -> Unit
) : (Boolean) -> Unit {  override fun invoke(isChecked: Boolean) { 
    callBack.invoke(isChecked) } 
}
