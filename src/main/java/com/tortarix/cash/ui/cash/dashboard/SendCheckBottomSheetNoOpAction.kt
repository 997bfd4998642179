package com.tortarix.cash.ui.cash.dashboard

// Action for the send check bottom sheet that does nothing.
internal object SendCheckBottomSheetNoOpAction : () -> Unit {
  /**
   * An object, not a class, since it holds no state.
   */
  override fun invoke() = Unit
}
