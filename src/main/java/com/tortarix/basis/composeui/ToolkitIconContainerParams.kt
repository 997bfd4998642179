package com.tortarix.basis.composeui

object ToolkitIconContainerParams {
  /**
   * Picks both the tint and the background color.
   */
  enum class Variant {
    DEFAULT,
    INVERSE,
    INTERACTIVE,
  }

  /**
   * Drawn only when tint is null.
   */
  enum class BackgroundShape {
    CIRCLE,
    ROUNDED_SQUARE,
  }
}
