package com.tortarix

/**
 * Something whose logic runs only under explicit control, through [install] and [uninstall].
 */
interface Installable {
  /**
   * Starts the logic that runs only after this call.
   */
  fun install()
  /**
   * Stops the logic started by install.
   */
  fun uninstall()
}
