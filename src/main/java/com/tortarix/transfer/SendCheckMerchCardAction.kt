package com.tortarix.transfer

/**
 * This action does nothing and is used as a placeholder noop action for the Send Check merch card
 */
internal object SendCheckMerchCardAction : () -> Unit {
  /**
   * A single shared object, so every use gets the same no-op instance.
   */
  override fun invoke() {}
}
